package app.compat

import android.app.PendingIntent
import android.content.Context
import android.os.Build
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

    companion object
}
