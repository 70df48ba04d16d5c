/*
 * Application base class that keeps process-wide state in static companion fields and wires up
 * startup instrumentation in onCreate. On Android P and later, each secondary process gets its own
 * WebView data directory suffix. For a foreground launch, onCreate picks a startup reference time
 * and registers StartupTimeCallbacks with it. It registers lifecycle timing and activity hierarchy
 * trackers in every process. onTrimMemory responds through Glide to the moderate and complete trim
 * levels only.
 */
package com.elnetra.base

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.util.Log
import android.webkit.WebView

import app.screen.ScreenType

import analytics.Trackers

import com.booking.perfsuite.startup.AppStartTimeProvider

import com.bumptech.glide.Glide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import hierarchy.ActivityHierarchyTracker

import lifecycle.LifecycleTimeTracker

import startup.StartupTimeCallbacks

import listeners.AppStartListener
import listeners.LifecycleListener

import app.util.ContentQueryHelper

open class BaseApp : Application() {

    companion object {
        @JvmField
        var isAppForeground = false
        @JvmField
        var statusBarInset = 0

        @JvmField
        var lastPauseTimeMillis = 0L

        @JvmField
        var isFirstLaunch = false
        @JvmField
        var isInitialized = false

        @JvmField
        var currentScreen: ScreenType = ScreenType.SPLASH

        @JvmField
        var isTrackingEnabled: Boolean = false
        @JvmField
        var isPrivacyAccepted: Boolean = false
        @JvmField
        var isNotificationsEnabled: Boolean = false
        @JvmField
        var isAdsEnabled: Boolean = false

        @JvmField
        var isWarmStart = false
    }

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    override fun onCreate() {
        super.onCreate()

        ContentQueryHelper.isDebug(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packageName = this.packageName
            val packageNameProcess = getProcessName()

            // WebView does not allow processes to share one data directory. So any process whose
            // name differs from the package name uses its name as a suffix, and this must happen
            // before that process creates a WebView.
            if (packageName != packageNameProcess) {
                WebView.setDataDirectorySuffix(packageNameProcess)
            }
        }

        // Startup time is only tracked when the process was started for a foreground launch;
        // if the process start lies too far back, the provider's creation time is used instead.
        val listener = AppStartListener
        val processInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(processInfo)
        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val processStartMillis = Process.getStartUptimeMillis()
            // Example: uptime 70000 ms and process start 5000 ms gives a gap of 65000, which is
            // over 60000, so the provider's time is used. With a process start of 20000 the gap is
            // 50000, so processStartMillis is kept.
            val startMillis = if (uptimeMillis - processStartMillis > 60000L) {
                AppStartTimeProvider.b
            } else {
                processStartMillis
            }
            registerActivityLifecycleCallbacks(StartupTimeCallbacks(this, startMillis, listener))
        }

        registerActivityLifecycleCallbacks(LifecycleTimeTracker(LifecycleListener))
        registerActivityLifecycleCallbacks(ActivityHierarchyTracker(Trackers.appTracker))
    }

    /**
     * Trim levels other than MODERATE and COMPLETE get only the handling done by super.
     */
    final override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        when (level) {
            ComponentCallbacks2.TRIM_MEMORY_MODERATE -> {
                Log.e("FUCK", "App TRIM_MEMORY_MODERATE")

                Glide.with(this)
            }
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                Log.e("FUCK", "App clearMemory")

                val glide = Glide.get(this)
                // Asserts the main thread, then empties the memory cache, the bitmap pool and the
                // array pool.
                glide.clearMemory()
            }
        }
    }

}
