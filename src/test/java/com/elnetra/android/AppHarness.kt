package com.elnetra.android

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.app.LocaleManager
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.LocaleList
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import mediastore.PhoneMediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File
import java.time.Duration

/**
 * The device the app runs on in the start command and the tests, set up as a phone has it: the
 * manifest's providers created at process start, the phone's media store, an internet connection,
 * a primary external volume under target/ (no folder on its path is named like a cache, which the
 * scans skip) and, as the user grants it, all-files access. Then the app is started from the
 * launcher as Android starts it.
 */
object AppHarness {

    lateinit var app: Application

    /** The primary external volume's root (what the app sees as /storage/emulated/0). */
    lateinit var storage: File

    fun startProcess(storageAccess: Boolean = true): Application {
        app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        // Providers with a higher initOrder are created first.
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            // Created from the manifest's entry, so a provider reads its flags and meta-data.
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        // The phone's media store (the stand-in in stubs/).
        Robolectric.setupContentProvider(PhoneMediaStore::class.java, MediaStore.AUTHORITY)
        // Robolectric's default network has no capabilities.
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability, so the app sees a connection.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        // One root for the whole run (the app keeps paths under it in static fields), emptied at
        // each start.
        storage = File("target/phone/emulated/0").absoluteFile.apply { deleteRecursively(); mkdirs() }
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath())
        // Robolectric has no primary external volume unless one is listed.
        @Suppress("UNCHECKED_CAST")
        (ShadowEnvironment::class.java.getDeclaredField("externalDirs").apply { isAccessible = true }
            .get(null) as MutableList<File>).apply { clear(); add(storage) }
        // ... nor does the storage service know it (its size is Robolectric's default).
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(
            StorageVolumeBuilder("emulated", storage, "Internal storage", Process.myUserHandle(), "mounted").setIsPrimary(true).build()
        )
        setStorageAccess(storageAccess)
        startGraphics()
        return app
    }

    /** What the all-files access setting does when the user switches it. */
    fun setStorageAccess(granted: Boolean) {
        val mode = if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)
        // Fails fast if the op's mode does not turn into what the app reads through Environment.
        check(Environment.isExternalStorageManager() == granted)
    }

    /** A file on the phone's storage, [path] relative to its root, with [bytes] in it. */
    fun file(path: String, bytes: ByteArray = path.toByteArray()): File =
        File(storage, path).apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    /**
     * Runs the main looper and its clock for [millis], a step at a time, letting the background
     * dispatchers (which run in real time) finish their work between steps.
     */
    fun settle(millis: Long = 3000) {
        val looper = shadowOf(Looper.getMainLooper())
        // One step per 100 ms of looper time: 3000 gives 30 steps and about 300 ms of real sleep.
        // Below 100 nothing runs.
        repeat((millis / 100).toInt()) {
            // The real sleep is what gives the background threads time to work.
            Thread.sleep(10)
            looper.idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Runs the main looper as [settle] does until [done] holds (background work takes real time,
     * more on a busy machine); fails after [millis] of real time.
     */
    fun until(millis: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            // [done] is checked before each step, so a condition that already holds returns at
            // once.
            check(System.currentTimeMillis() < end) { "the app did not get there in ${millis / 1000} s" }
            settle(100)
        }
    }

    /** Runs the main looper until an activity is started; null when none is within [millis]. */
    fun nextActivity(millis: Long = 60_000): Intent? {
        val looper = shadowOf(Looper.getMainLooper())
        // 60_000 gives 600 steps of 100 ms, with about 12 s of real sleep between them.
        repeat((millis / 100).toInt()) {
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(100))
            // Takes the intent off the queue; the caller then starts it.
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }

    /**
     * Fails when the manifest has no MAIN/LAUNCHER activity.
     */
    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Starts the activity that [intent] names, as Android does. */
    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** A start after the first one (a language was saved): the splash hands over to home. */
    fun <T : Activity> returningStart(): T {
        app.getSystemService(LocaleManager::class.java).applicationLocales = LocaleList.forLanguageTags("en")
        // The earlier start counted its open too (the splash counts one per start).
        prefs.AppPreferences(app).openCount = 1
        start<Activity>(launcherIntent())
        val main = start<T>(nextActivity() ?: error("the splash started no screen"))
        settle()
        return main
    }

    /** The fragment shown last in [activity]'s fragment tree (the screen the user sees). */
    fun shown(activity: FragmentActivity): Fragment? = shown(activity.supportFragmentManager)

    private fun shown(fm: FragmentManager): Fragment? =
        fm.fragments.lastOrNull { it.isVisible }?.let { shown(it.childFragmentManager) ?: it }

    /** Taps the view with [id] in [root] and lets the app react. */
    fun tap(root: View, id: Int, millis: Long = 3000) {
        val view = root.findViewById<View>(id) ?: error("no view ${root.resources.getResourceName(id)}")
        // performClick returns false when the view has no click listener.
        check(view.performClick()) { "${root.resources.getResourceName(id)} has no click handler" }
        settle(millis)
    }

    /**
     * Sets up the graphics runtime's JNI class references on the main thread, as a phone does when
     * its process starts. Robolectric's native graphics (libandroid_runtime) set them up lazily, on
     * the first call that takes a FileDescriptor, with the caller's JNIEnv kept in a global that
     * each caller overwrites: when background threads make that first call together (the
     * duplicates scan decodes photos on four), one of them runs the setup with another thread's
     * JNIEnv, and the JVM aborts ("Class not found: java/nio/FloatBuffer") or stalls for good at a
     * safepoint (load 0, no answer to jstack or SIGQUIT).
     */
    private fun startGraphics() {
        // The decoded bitmap is discarded. Only the first FileDescriptor call matters, and it is
        // made here on the main thread before any scan starts.
        val probe = File.createTempFile("graphics", null)
        probe.inputStream().use { BitmapFactory.decodeFileDescriptor(it.fd) }
        probe.delete()
    }
}
