/*
 * Ascending comparator that delegates to compareTo; reversed returns the ReverseOrder singleton.
 */
package sorting

object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
