/*
 * Runs one of several unrelated single-argument operations, picked by the integer given at
 * construction, so one function type can serve in place of many lambdas. The low ids give a
 * fallback after a data-store corruption, a night-mode check on Resources, a null test and two
 * dispatcher lookups on a coroutine context element. The rest cast the argument to a property and
 * return a fixed key string. Any id outside 0 to 19, negatives included, falls to the else branch.
 */
package app.factory

import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log
import androidx.datastore.core.CorruptionException
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * Single-argument function whose behaviour is selected by [id].
 * Cases from 5 upwards map a delegated property to the name of its preference key.
 */
class PreferenceKeyFunction(private val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                // The cast throws ClassCastException for any other argument type. The corruption
                // is logged as a warning rather than rethrown, and the serializer's default
                // configs are returned as the replacement value.
                val ex = p1 as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex)
                SessionConfigsSerializer.defaultValue
            }
            1 -> {
                val resources = p1 as Resources
                // Masks uiMode down to its night bits and compares them with NIGHT_YES, so both
                // NIGHT_NO and NIGHT_UNDEFINED give false.
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            }
            2 -> p1 == null
            // A null argument gets through the nullable cast and yields null. The safe cast then
            // turns any element of another kind into null instead of throwing.
            3 -> (p1 as CoroutineContext.Element?) as? CoroutineDispatcher
            4 -> (p1 as CoroutineContext.Element?) as? ExecutorCoroutineDispatcher
            5 -> {
                // The cast result is discarded. It only makes an argument that is not a property
                // fail at once, and the key never depends on which property is passed.
                p1 as KProperty<*>
                "KEY_USER_OPEN_APP_COUNT"
            }
            6 -> {
                p1 as KProperty<*>
                "KEY_IS_SCHEDULE_NOTIFICATION"
            }
            7 -> {
                p1 as KProperty<*>
                "KEY_IS_SCHEDULE_NOTIFICATION_FIRST"
            }
            8 -> {
                p1 as KProperty<*>
                "KEY_SCHEDULE_DAILY_CONTENT_SCENARIO_VERSION"
            }
            9 -> {
                p1 as KProperty<*>
                "KEY_SCHEDULE_DAILY_IS_ENABLE"
            }
            10 -> {
                p1 as KProperty<*>
                "KEY_SCHEDULE_DAILY_NOTICE_FIRST_AFTER_NUMBER_OF_DAY"
            }
            11 -> {
                p1 as KProperty<*>
                "KEY_SCHEDULE_DAILY_NOTICE_HOUR_OF_DAY"
            }
            12 -> {
                p1 as KProperty<*>
                "KEY_RATED_APP"
            }
            13 -> {
                p1 as KProperty<*>
                "KEY_SCHEDULE_DAILY_NOTICE_MINUTE"
            }
            14 -> {
                p1 as KProperty<*>
                "KEY_SCHEDULE_DAILY_NOTICE_DAY_INTERVAL"
            }
            15 -> {
                p1 as KProperty<*>
                "KEY_IS_SCAN_FILE_FIRST_TIME"
            }
            16 -> {
                p1 as KProperty<*>
                "KEY_RESTORED_FILE_COUNT"
            }
            17 -> {
                p1 as KProperty<*>
                "KEY_IS_USER_RATING_ONE_STAR"
            }
            18 -> {
                p1 as KProperty<*>
                "KEY_NUMBER_OF_REQUEST_STORAGE_PERMISSION"
            }
            19 -> {
                p1 as KProperty<*>
                "KEY_COUNT_REQUEST_NOTIFICATION_PERMISSION"
            }
            else -> {
                // Reached for id 20 and for every id not listed above, so an unlisted id returns
                // this key rather than failing.
                p1 as KProperty<*>
                "KEY_USER_PAID_TO_REMOVE_ADS"
            }
        }
    }
}
