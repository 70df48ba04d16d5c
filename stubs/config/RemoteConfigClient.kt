// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig), which
// the app reaches as config.RemoteConfigClient: that SDK is not served here. It keeps the values
// set as defaults and answers fetch/activate with them, so the app parses what it ships.
package config

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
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
     * The "fetched" values are the defaults; activating them answers true when the active values
     * changed.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val changed = synchronized(this) {
            val changed = active != defaults
            active.clear()
            active.putAll(defaults)
            changed
        }
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = synchronized(this) { active[key] ?: defaults[key] } ?: ""

    fun getBoolean(key: String): Boolean = getString(key).trim().toBoolean()

    fun getLong(key: String): Long = getString(key).trim().toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = getString(key).trim().toDoubleOrNull() ?: 0.0
}
