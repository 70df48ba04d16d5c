/*
 * Descending comparator that swaps the arguments; reversed returns the NaturalOrder singleton.
 */
package sorting

object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
