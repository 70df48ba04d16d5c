/*
 * Stores SessionData for a DataStore as JSON text. A read pulls the whole stream into one UTF-8
 * string and parses it, and a write encodes the value and emits its bytes in a single call. Any
 * exception during parsing is rethrown as CorruptionException, the type that DataStore corruption
 * handlers respond to.
 */
package app.factory

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

internal class SessionDataSerializer @Inject constructor(
    private val sessionGenerator: SessionGenerator
) : Serializer<SessionData> {
    /**
     * This is a getter, so each read of the default calls generate again instead of reusing one
     * instance.
     */
    override val defaultValue: SessionData
        get() = SessionData(sessionGenerator.generate(null), null, null)

    override suspend fun readFrom(input: InputStream): SessionData {
        try {
            return Json.decodeFromString(
                deserializer = SessionData.serializer(),
                string = input.readBytes().decodeToString(),
            )
        } catch (serialization: Exception) {
            throw CorruptionException("Cannot parse session data", serialization)
        }
    }

    override suspend fun writeTo(t: SessionData, output: OutputStream) {
        output.write(
            Json.encodeToString(
                serializer = SessionData.serializer(),
                value = t
            ).toByteArray(),
        )
    }
}
