/*
 * A hand-written kotlinx serializer for TimeValue and its three Long fields, of which only ms is
 * required. Decoding takes fields in whatever order the decoder reports them and loops until
 * DECODE_DONE. Encoding always writes ms and leaves out the other two when they match the values
 * derived from ms.
 */
package app.factory

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object TimeSerializer : GeneratedSerializer<TimeValue> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.google.firebase.sessions.Time", this, 3).apply {
            // The second argument marks the element as optional, so ms is declared required while
            // us and seconds may be absent.
            addElement("ms", false)
            addElement("us", true)
            addElement("seconds", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), Long.serializer(), Long.serializer())

    override fun deserialize(decoder: Decoder): TimeValue = decoder.decodeStructure(descriptor) {
        // Bit 1 records ms, bit 2 records us and bit 4 records seconds. For input holding only ms
        // and seconds, seen ends as 1 or 4 = 5.
        var seen = 0
        var ms = 0L
        var us = 0L
        var seconds = 0L
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    ms = decodeLongElement(descriptor, index)
                    seen = seen or 1
                }
                1 -> {
                    us = decodeLongElement(descriptor, index)
                    seen = seen or 2
                }
                2 -> {
                    seconds = decodeLongElement(descriptor, index)
                    seen = seen or 4
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // The bit mask tells the constructor which fields were read, so missing ones get their defaults.
        TimeValue(seen, ms, us, seconds)
    }

    override fun serialize(encoder: Encoder, value: TimeValue): Unit =
        encoder.encodeStructure(descriptor) {
            val ms = value.ms
            val seconds = value.seconds
            val us = value.us
            encodeLongElement(descriptor, 0, ms)
            // us and seconds are only written when they differ from the values derived from ms,
            // unless the format asks for defaults to be encoded.
            if (shouldEncodeElementDefault(descriptor, 1) || us != ms * 1_000) {
                encodeLongElement(descriptor, 1, us)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || seconds != ms / 1000) {
                encodeLongElement(descriptor, 2, seconds)
            }
        }
}
