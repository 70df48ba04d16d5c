package app.codec

import java.io.Serializable

class Uuid2 constructor(
    val mostSignificantBits: Long,
    val leastSignificantBits: Long
) : Comparable<Uuid2>, Serializable {
    private fun writeReplace(): Any = SerializedUuid(mostSignificantBits,
        leastSignificantBits
    )
    /**
     * Compares high words first, then low words, both as unsigned values. For example, high word
     * -1 is 0xFFFFFFFFFFFFFFFF unsigned, so it sorts after high word 1, although -1 < 1 as a
     * signed value.
     */
    override fun compareTo(other: Uuid2): Int {
        return if (mostSignificantBits != other.mostSignificantBits) {
            mostSignificantBits.toULong().compareTo(
                other.mostSignificantBits.toULong()
            )
        } else leastSignificantBits.toULong().compareTo(
            other.leastSignificantBits.toULong()
        )
    }

    override fun equals(other: Any?): Boolean {
        return other is Uuid2 &&
                mostSignificantBits == other.mostSignificantBits &&
                leastSignificantBits == other.leastSignificantBits
    }

    /**
     * XORs the two halves and hashes the result, so swapping the halves gives the same hash.
     */
    override fun hashCode(): Int {
        return (mostSignificantBits xor leastSignificantBits).hashCode()
    }

    /**
     * Fills 36 bytes with dashes at indices 8, 13, 18 and 23. This leaves groups of 8, 4, 4, 4 and
     * 12 characters: the first three come from the high word and the last two from the low word.
     */
    override fun toString(): String = ByteArray(36).also { bytes ->
        mostSignificantBits.writeLongBytes(bytes, 0, 0, 4)
        bytes[8] = '-'.code.toByte()
        mostSignificantBits.writeLongBytes(bytes, 9, 4, 6)
        bytes[13] = '-'.code.toByte()
        mostSignificantBits.writeLongBytes(bytes, 14, 6, 8)
        bytes[18] = '-'.code.toByte()
        leastSignificantBits.writeLongBytes(bytes, 19, 0, 2)
        bytes[23] = '-'.code.toByte()
        leastSignificantBits.writeLongBytes(bytes, 24, 2, 8)
    }.decodeToString()

    companion object {
        /**
         * UUID with both most and least significant bits equal to zero.
         */
        val NIL = Uuid2(0L, 0L)

        fun of(mostSignificantBits: Long, leastSignificantBits: Long): Uuid2 =
            Uuid2(mostSignificantBits, leastSignificantBits)
    }
}
