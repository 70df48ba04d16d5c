package crash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Process
import android.util.Log
import navigation.ActivityRoutes
import kotlin.system.exitProcess

/**
 * The uncaught-exception handler installed when the remote config asks to avoid crashes
 * (config_app is_enable_avoid_crash): instead of the system crash dialog, the error is logged and
 * the app starts again on the main screen in a new task, then this process ends.
 */
class CrashHandler(activity: Activity) : Thread.UncaughtExceptionHandler {

    /**
     * The application context, so the handler keeps no reference to the activity.
     */
    private val context: Context = activity.applicationContext

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("CrashHandler", "Uncaught exception in ${thread.name}", throwable)
        val intent = Intent(context, ActivityRoutes.mainActivityClass).apply {
            // NEW_TASK is required when starting from a non-activity context. CLEAR_TASK drops the
            // crashed task's screens.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
        Process.killProcess(Process.myPid())
        exitProcess(10)
    }
}
