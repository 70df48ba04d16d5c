package app.compat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import com.elnetra.base.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import javax.inject.Inject

class NotificationFactory @Inject constructor(
    @JvmField val context: Context
) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the other jobs in this scope.
     */
    @JvmField
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main
    )

    // Android 12+ requires an explicit mutability flag on pending intents
    @JvmField
    val pendingIntentFlags: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    init {
        // show (ShowNotificationAction.kt) posts to this channel; from Android 8 a notification on
        // a channel that does not exist is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "push_notification_channel_id",
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            PlatformCompat.enableLights(channel)
            PlatformCompat.enableVibration(channel)
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    companion object
}
