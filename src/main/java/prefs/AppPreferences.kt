package prefs

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's stored settings and counters, one SharedPreferences file ([PREFS_NAME]). Each
 * property reads its key on every get and writes it on every set (apply, so the write to disk
 * happens in the background).
 */
class AppPreferences(context: Context) {

    /**
     * The application context is used, so holding this object does not keep an activity alive.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    // Account, purchase and first-run state.
    var userLoggedIn: Boolean by BooleanPref("user_logged_in", false)
    var isPremium: Boolean by BooleanPref("is_premium", false)
    var userRated: Boolean by BooleanPref("user_rated", false)
    var showedRating: Boolean by BooleanPref("showed_rating", false)
    /**
     * Defaults to true, so a fresh install reads as a first open until this is set to false.
     */
    var isFirstOpen: Boolean by BooleanPref("is_first_open", true)
    var firstOpenAdClicked: Boolean by BooleanPref("first_open_ad_clicked", false)
    var setupCompleteCache: Boolean by BooleanPref("setup_complete_cache", false)

    // First-open funnel events (logFirstOpenEvent) are sent only while this is on.
    var isAnalyticsEnabled: Boolean by BooleanPref("is_analytics_enabled", true)

    // Rating prompt: shown while not rated and rateCount, which each finished restore raises, is
    // above 0; openCount picks the opens it is shown on.
    var isRated: Boolean by BooleanPref("is_rated", false)
    var rateCount: Int by IntPref("rate_count", 0)
    var openCount: Int by IntPref("open_count", 0)

    // Permission prompts shown so far.
    var storagePermissionShowCount: Int by IntPref("storage_permission_show_count", 0)
    var notificationPermissionRequestCount: Int by IntPref("notification_permission_request_count", 0)

    // Set back to 0 by the main screen's start task once storage access is granted.
    var getFlagCounter: Int by IntPref("get_flag_counter", 0)

    // The "scan_first" event is sent once, while this is still set.
    var firstScan: Boolean by BooleanPref("first_scan", true)

    // Daily reminder. The defaults are those the remote schedule config falls back to.
    var isSubscribed: Boolean by BooleanPref("is_subscribed", false)
    var isReminderEnabled: Boolean by BooleanPref("is_reminder_enabled", true)
    /**
     * With the defaults the reminder comes at 20:30 every day, with no delay before the first one.
     */
    var reminderHour: Int by IntPref("reminder_hour", 20)
    var reminderMinute: Int by IntPref("reminder_minute", 30)
    var firstReminderDelayDays: Int by IntPref("first_reminder_delay_days", 0)
    var reminderIntervalDays: Int by IntPref("reminder_interval_days", 1)
    var isFirstReminderScheduled: Boolean by BooleanPref("is_first_reminder_scheduled", false)
    // 0 picks a random text variant for each reminder.
    var remindNotiValue: Int by IntPref("remind_noti_value", 0)

    // Ad click limit (AdmobManager.countAdClick): the clicks of the current session, and when
    // that session began in seconds (moved ahead while ads are off after too many clicks).
    var preventAdClickFlag: Boolean by BooleanPref("prevent_ad_click_flag", false)
    var adClickCount: Int by IntPref("ad_click_count", 0)
    var lastTime: Long by LongPref("ad_click_last_time", 0L)

    // Install source.
    var isInstallFromGp: Boolean by BooleanPref("is_install_from_gp", false)
    var isInstallFromAppGallery: Boolean by BooleanPref("is_install_from_app_gallery", false)

    // Restore: the paths of the restored copies and of their sources (storage.StringListUtils).
    var recoveredPaths: Set<String>
        get() = prefs.getStringSet("recovered_paths", emptySet()) ?: emptySet()
        set(value) {
            // Callers should write a new set rather than change the one the getter returned, which
            // may be the stored instance itself.
            prefs.edit().putStringSet("recovered_paths", value).apply()
        }

    /**
     * Holds only the key and default, so every get reads the file and sees writes made through any
     * other AppPreferences.
     */
    private class BooleanPref(
        private val key: String,
        private val defaultValue: Boolean,
    ) : ReadWriteProperty<AppPreferences, Boolean> {
        override fun getValue(thisRef: AppPreferences, property: KProperty<*>): Boolean =
            thisRef.prefs.getBoolean(key, defaultValue)

        override fun setValue(thisRef: AppPreferences, property: KProperty<*>, value: Boolean) {
            // apply returns before the disk write. Reads in this process see the value at once,
            // but a process killed right after may lose it.
            thisRef.prefs.edit().putBoolean(key, value).apply()
        }
    }

    /**
     * Works like BooleanPref. If the key was stored with another type, getInt throws
     * ClassCastException.
     */
    private class IntPref(
        private val key: String,
        private val defaultValue: Int,
    ) : ReadWriteProperty<AppPreferences, Int> {
        override fun getValue(thisRef: AppPreferences, property: KProperty<*>): Int =
            thisRef.prefs.getInt(key, defaultValue)

        override fun setValue(thisRef: AppPreferences, property: KProperty<*>, value: Int) {
            thisRef.prefs.edit().putInt(key, value).apply()
        }
    }

    private class LongPref(
        private val key: String,
        private val defaultValue: Long,
    ) : ReadWriteProperty<AppPreferences, Long> {
        override fun getValue(thisRef: AppPreferences, property: KProperty<*>): Long =
            thisRef.prefs.getLong(key, defaultValue)

        override fun setValue(thisRef: AppPreferences, property: KProperty<*>, value: Long) {
            thisRef.prefs.edit().putLong(key, value).apply()
        }
    }

    companion object {
        /** Name of the SharedPreferences file that holds every value above. */
        const val PREFS_NAME = "app_preferences"
    }
}
