/*
 * Stores a version as an int array and exposes the first three numbers as major, minor and patch,
 * with -1 when a number is missing. Any further numbers become extraNumbers, up to 1024 numbers in
 * total. Versions are compared by major, then minor, then patch. Equality requires the same
 * runtime class and every number equal.
 */
package app.metadata

abstract class BinaryVersion(
    vararg numbers: Int,
) {
    protected val versionNumbers: IntArray = numbers
    val major: Int = numbers.getOrNull(0) ?: -1
    val minor: Int = numbers.getOrNull(1) ?: -1
    val patch: Int = numbers.getOrNull(2) ?: -1
    val extraNumbers: List<Int>

    init {
        if (numbers.size > 3) {
            // require throws IllegalArgumentException when more than 1024 numbers are given.
            require(numbers.size <= 1024) { "BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}." }
            extraNumbers = numbers.drop(3)
        } else {
            extraNumbers = emptyList()
        }
    }

    /**
     * Compares major first, then minor, then patch. For example, version 1.4.0 with isAtLeast(1,
     * 3, 9) returns true at the minor step.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false

        if (this.minor > minor) return true
        if (this.minor < minor) return false

        return this.patch >= patch
    }

    override fun equals(other: Any?): Boolean =
        other != null && javaClass == other.javaClass && (other as BinaryVersion).let {
            major == it.major && minor == it.minor && patch == it.patch && extraNumbers == it.extraNumbers
        }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraNumbers.hashCode()
        return result
    }

    override fun toString(): String {
        // Numbers are printed up to the first -1, so [1, 2, -1, 4] prints "1.2" and an empty array
        // prints "unknown".
        val result = versionNumbers.takeWhile { it != -1 }.toList()
        return if (result.isEmpty()) "unknown" else result.joinToString(".")
    }
}
