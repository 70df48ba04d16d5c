package com.elnetra.featurefirst.splash

import android.app.Application
import android.app.LocaleManager
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.LocaleList
import android.os.Looper
import com.elnetra.featurefirst.language.LanguageActivity
import com.elnetra.featurefirst.languagev2.LanguageV2Activity
import com.elnetra.featurefirst.uninstall.UninstallActivity
import com.elnetra.featuremain.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The start: the launcher's splash hands over to the screen SplashNavigator picks. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    private lateinit var app: Application

    @Before
    fun startProcess() {
        app = RuntimeEnvironment.getApplication()
        // Android creates the manifest's providers (Firebase's among them) before any activity.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
        // Online, as the splash expects (Robolectric's default network has no capabilities).
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Starts the splash with [intent] and runs the main looper until it starts the next screen. */
    private fun handOver(intent: Intent): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        repeat(900) {
            // The remote config fetch waits on a background dispatcher in real time.
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let {
                assertTrue(splash.isFinishing)
                return it
            }
        }
        throw AssertionError("the splash started no screen")
    }

    private fun launcherIntent() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Test
    fun firstStartHandsOverToTheLanguageScreen() {
        val next = handOver(launcherIntent())
        assertTrue(next.component!!.className in setOf(LanguageActivity::class.java.name, LanguageV2Activity::class.java.name))
        assertTrue(next.getBooleanExtra("KEY_IS_OPEN_FROM_SPLASH", false))
    }

    @Test
    fun returningStartGoesToMain() {
        app.getSystemService(LocaleManager::class.java).applicationLocales = LocaleList.forLanguageTags("en")
        val next = handOver(launcherIntent())
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun uninstallShortcutOpensTheSurvey() {
        val next = handOver(launcherIntent().putExtra("KEY_SHORTCUT_TARGET_SCREEN", "UNINSTALL"))
        assertEquals(UninstallActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
