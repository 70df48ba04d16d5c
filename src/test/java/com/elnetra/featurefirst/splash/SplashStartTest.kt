/*
 * Checks which screen the splash starts next under different process states: a first start, a
 * returning start, an uninstall shortcut and no network. Each test starts a fresh process through
 * the harness, starts SplashActivity with a launcher intent, then waits on the harness for the
 * next started activity and inspects its component, extras and flags.
 */
package com.elnetra.featurefirst.splash

import android.app.Application
import android.app.LocaleManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.LocaleList
import app.bottomsheet.RequireNetworkBottomSheet
import com.elnetra.android.AppHarness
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
import org.robolectric.Shadows.shadowOf
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R

/** The start: the launcher's splash hands over to the screen SplashNavigator picks. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    /**
     * The application from the harness; tests change its locale and connectivity services before
     * the splash starts.
     */
    private lateinit var app: Application

    @Before
    fun startProcess() {
        app = AppHarness.startProcess()
    }

    /** Starts the splash with [intent] and runs the main looper until it starts the next screen. */
    private fun handOver(intent: Intent): Intent {
        // setup() takes the splash through create, start and resume, so its hand-over logic runs.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Waits up to 18,000 on the harness clock for the splash to start a screen; null fails the
        // test.
        val next = AppHarness.nextActivity(18_000) ?: throw AssertionError("the splash started no screen")
        // The splash must finish itself when it hands over, so back does not return to it.
        assertTrue(splash.isFinishing)
        return next
    }

    @Test
    fun firstStartHandsOverToTheLanguageScreen() {
        val next = handOver(AppHarness.launcherIntent())
        // Either language screen is accepted, since the splash may pick LanguageActivity or
        // LanguageV2Activity.
        assertTrue(next.component!!.className in setOf(LanguageActivity::class.java.name, LanguageV2Activity::class.java.name))
        assertTrue(next.getBooleanExtra("KEY_IS_OPEN_FROM_SPLASH", false))
    }

    @Test
    fun returningStartGoesToMain() {
        // Setting app locales before the splash starts makes this a returning start, which goes
        // straight to main.
        app.getSystemService(LocaleManager::class.java).applicationLocales = LocaleList.forLanguageTags("en")
        val next = handOver(AppHarness.launcherIntent())
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun uninstallShortcutOpensTheSurvey() {
        val next = handOver(AppHarness.launcherIntent().putExtra("KEY_SHORTCUT_TARGET_SCREEN", "UNINSTALL"))
        assertEquals(UninstallActivity::class.java.name, next.component!!.className)
        // The survey starts with FLAG_ACTIVITY_CLEAR_TASK set, so it replaces the whole task.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun withoutANetworkCancelGoesOnWithoutIt() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // Null capabilities for the active network make the splash treat the device as offline and
        // show the network sheet.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, AppHarness.launcherIntent()).setup().get()
        AppHarness.settle(500)
        AppHarness.tap((AppHarness.shown(splash) as RequireNetworkBottomSheet).requireView(), R.id.tv_cancel, 0)
        val next = AppHarness.nextActivity(18_000) ?: throw AssertionError("the splash started no screen")
        // Cancel on that sheet still hands over, and to LanguageActivity specifically.
        assertEquals(LanguageActivity::class.java.name, next.component?.className)
    }
}
