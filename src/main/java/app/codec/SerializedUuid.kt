/*
 * Carries a Uuid2 through Java serialization as two raw longs. Uuid2.writeReplace hands the stream
 * this holder, writeExternal writes the most and then the least significant bits, readExternal
 * reads them back in that order, and readResolve returns a Uuid2 in place of the holder.
 */
package app.codec

import java.io.Externalizable
import java.io.IOException
import java.io.ObjectInput
import java.io.ObjectOutput

class SerializedUuid : Externalizable {
    private var mostSignificantBits: Long
    private var leastSignificantBits: Long
    private fun readResolve(): Any = Uuid2.of(mostSignificantBits, leastSignificantBits)

    constructor(mostSignificantBits: Long, leastSignificantBits: Long) {
        this.mostSignificantBits = mostSignificantBits
        this.leastSignificantBits = leastSignificantBits
    }

    /**
     * Externalizable reading needs a public no-arg constructor; readExternal overwrites these
     * zeros.
     */
    constructor() : this(0L, 0L)

    @Throws(IOException::class)
    override fun readExternal(input: ObjectInput) {
        mostSignificantBits = input.readLong()
        leastSignificantBits = input.readLong()
    }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(mostSignificantBits)
        output.writeLong(leastSignificantBits)
    }

    companion object
}
