package com.elnetra.android

import android.app.Activity
import android.app.LocaleManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.LocaleList
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): on a phone as AppHarness sets it up
 * (storage access granted), starts the app the way the launcher does, from the manifest's
 * MAIN/LAUNCHER activity, then follows every activity the app starts itself, running the main
 * looper (and its clock) until nothing is left to do. It prints each activity and fragment reached
 * and writes a PNG of the last screen to target/last-screen.png.
 * Not a test of its own (the name does not end in Test, so `mvn test` leaves it out).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = AppHarness.startProcess()
        // -Dstart=returning: a language was saved on an earlier start, so the splash goes home.
        if (System.getProperty("start") == "returning") {
            app.getSystemService(LocaleManager::class.java).applicationLocales = LocaleList.forLanguageTags("en")
            // The earlier start counted its open too (the splash counts one per start).
            prefs.AppPreferences(app).openCount = 1
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest has no MAIN/LAUNCHER activity")
        var last: Activity? = null
        var steps = 0
        // Stops after 10 activities, so activities that keep starting one another still end the
        // run.
        while (intent != null && steps++ < 10) {
            // Here an intent that names no component, such as a chooser, is printed, not started.
            val component = intent.component ?: run {
                println("START: intent with no activity of this app: $intent")
                // The app's screen goes on under it (its images load in the background).
                AppHarness.settle()
                break
            }
            println("START: activity ${component.className} <- $intent")
            // A class the build does not have ends the run instead of failing it.
            val cls = runCatching { Class.forName(component.className).asSubclass(Activity::class.java) }
                .getOrElse {
                    println("START: ${component.className} is not in the build yet; the start ends here")
                    break
                }
            val controller = Robolectric.buildActivity(cls, intent).setup()
            last = controller.get()
            // The intent the activity started next, or null when it started none within the wait.
            intent = settle(last)
            printFragments(last)
            // Printed only when the activity started nothing after it.
            if (intent == null && last.isFinishing) println("START: ${cls.simpleName} finished")
        }
        last?.let { screenshot(it, File("target/last-screen.png")) }
    }

    /** Runs the main looper, advancing its clock, until an activity is started or 60 s pass. */
    private fun settle(activity: Activity): Intent? {
        val looper = shadowOf(Looper.getMainLooper())
        // 600 steps of 100 ms give 60 s of looper time, with about 6 s of real sleep.
        repeat(600) {
            // Checked at every step, since the app can install its handler at any time after
            // start.
            printCrashes()
            Thread.sleep(10)
            looper.idleFor(Duration.ofMillis(100))
            shadowOf(activity.application).nextStartedActivity?.let { return it }
            // A finishing activity with nothing left on the looper starts nothing more.
            if (activity.isFinishing && looper.isIdle) return null
        }
        return null
    }

    /**
     * The app's crash.CrashHandler (installed when the remote config asks for it) ends the process
     * on an error in a background thread; the error is printed first.
     */
    private fun printCrashes() {
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // With no handler there is nothing to wrap, and the wrapper is installed only once.
        if (handler == null || handler is PrintingHandler) return
        Thread.setDefaultUncaughtExceptionHandler(PrintingHandler(handler))
    }

    private class PrintingHandler(val next: Thread.UncaughtExceptionHandler) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, error: Throwable) {
            println("START: uncaught error in ${thread.name}, the app's handler ends the process:")
            error.printStackTrace(System.out)
            // The app's handler still runs after the print.
            next.uncaughtException(thread, error)
        }
    }

    private fun printFragments(activity: Activity) {
        if (activity is FragmentActivity) printFragments(activity.supportFragmentManager, "  ")
    }

    private fun printFragments(fm: FragmentManager, indent: String) {
        for (f in fm.fragments) {
            println("START: ${indent}fragment ${f.javaClass.name}")
            printFragments(f.childFragmentManager, "$indent  ")
        }
    }

    private fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // A view never laid out has no size, and a bitmap cannot be created with zero width or
        // height.
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // A first frame starts the cross-fades of the images loaded since, as a phone's display does.
        root.draw(Canvas(bitmap))
        // 500 ms of looper time lets the cross-fades end before the second frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // The quality argument does not affect PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: screenshot of ${activity.javaClass.simpleName} -> ${file.path}")
    }
}
