package com.elnetra.android

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): starts the app the way the launcher
 * does, from the manifest's MAIN/LAUNCHER activity, then follows every activity the app starts
 * itself, running the main looper (and its clock) until nothing is left to do. It prints each
 * activity and fragment reached and writes a PNG of the last screen to target/last-screen.png.
 * Not a test of its own (the name does not end in Test, so `mvn test` leaves it out).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        startProviders(app)
        goOnline(app)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest has no MAIN/LAUNCHER activity")
        var last: Activity? = null
        var steps = 0
        while (intent != null && steps++ < 10) {
            val component = intent.component ?: run {
                println("START: intent with no activity of this app: $intent")
                break
            }
            println("START: activity ${component.className} <- $intent")
            val cls = runCatching { Class.forName(component.className).asSubclass(Activity::class.java) }
                .getOrElse {
                    println("START: ${component.className} is not in the build yet; the start ends here")
                    break
                }
            val controller = Robolectric.buildActivity(cls, intent).setup()
            last = controller.get()
            intent = settle(last)
            printFragments(last)
            if (intent == null && last.isFinishing) println("START: ${cls.simpleName} finished")
        }
        last?.let { screenshot(it, File("target/last-screen.png")) }
    }

    /**
     * Android creates the manifest's content providers when the process starts (Firebase's init
     * provider, the start-time provider, androidx.startup); Robolectric leaves them to the test.
     */
    private fun startProviders(app: android.app.Application) {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            println("START: provider ${it.name}")
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
    }

    /** A device with an internet connection (Robolectric's default network has no capabilities). */
    private fun goOnline(app: android.app.Application) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Runs the main looper, advancing its clock, until an activity is started or 60 s pass. */
    private fun settle(activity: Activity): Intent? {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(600) {
            looper.idleFor(Duration.ofMillis(100))
            shadowOf(activity.application).nextStartedActivity?.let { return it }
            if (activity.isFinishing && looper.isIdle) return null
        }
        return null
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
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: screenshot of ${activity.javaClass.simpleName} -> ${file.path}")
    }
}
