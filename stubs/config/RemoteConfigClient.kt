// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig), which
// the app reaches as config.RemoteConfigClient, and for its server: that SDK is not served here.
// It keeps the values set as defaults; a fetch serves what the console holds, the settings file
// remote_config.json beside this file (on the class path as config/remote_config.json), and
// activating makes those the values the app reads, as a real fetch does.
package config

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.FileNotFoundException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

class RemoteConfigClient internal constructor() {

    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()

    /**
     * Reads a defaults XML resource (`<defaultsMap><entry><key/><value/></entry>...`) of the app
     * the default FirebaseApp belongs to.
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId)
        val read = HashMap<String, String>()
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        try {
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) read[key] = value ?: ""
                        if (parser.name == "entry") { key = null; value = null }
                        tag = null
                    }
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        synchronized(this) {
            defaults.clear()
            defaults.putAll(read)
        }
        return Tasks.forResult(null)
    }

    /**
     * Fetches the console's values and activates them; answers true when the active values
     * changed. With no settings file the fetch fails and the active values stay as they were.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = try {
            console()
        } catch (e: Exception) {
            return Tasks.forException(e)
        }
        val changed = synchronized(this) {
            val changed = active != fetched
            active.clear()
            active.putAll(fetched)
            changed
        }
        return Tasks.forResult(changed)
    }

    /**
     * The console's parameters: each key of the settings file with its value as the console hands
     * it out, a JSON object or array as its JSON text, then the [edits] made since.
     */
    private fun console(): Map<String, String> {
        val stream = RemoteConfigClient::class.java.getResourceAsStream("remote_config.json")
            ?: throw FileNotFoundException("config/remote_config.json")
        val json = JSONObject(stream.bufferedReader().use { it.readText() })
        val values = HashMap<String, String>()
        json.keys().forEach { key -> values[key] = json.get(key).toString() }
        synchronized(edits) { values.putAll(edits) }
        return values
    }

    fun getString(key: String): String = synchronized(this) { active[key] ?: defaults[key] } ?: ""

    /**
     * Only "true", in any case, reads as true here, unlike Firebase, which also takes 1, t, yes, y
     * and on.
     */
    fun getBoolean(key: String): Boolean = getString(key).trim().toBoolean()

    /**
     * An active value that does not parse gives 0 here, unlike Firebase, which then tries the
     * default.
     */
    fun getLong(key: String): Long = getString(key).trim().toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = getString(key).trim().toDoubleOrNull() ?: 0.0

    companion object {
        /** Parameters changed on the console after the settings file was written, by key. */
        @JvmField
        val edits = HashMap<String, String>()
    }
}
