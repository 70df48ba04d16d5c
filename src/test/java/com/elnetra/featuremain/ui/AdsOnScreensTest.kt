package com.elnetra.featuremain.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.duplicates.FileTypeFlowEmitter
import com.elnetra.android.AppHarness
import com.elnetra.android.AppHarness.shown
import com.elnetra.android.AppHarness.tap
import config.RemoteConfigClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R

/**
 * The ad places the console serves (stubs/config/remote_config.json) show on the Google Mobile Ads
 * stand-in: the splash's app-open ad, home's native slot, an action's interstitial.
 */
@RunWith(RobolectricTestRunner::class)
class AdsOnScreensTest {

    @Before
    fun startProcess() {
        AppHarness.startProcess()
    }

    @After
    fun restoreConsole() {
        // Edits made to the console outlive the test, so they are cleared and the next test sees
        // the served config.
        RemoteConfigClient.edits.clear()
    }

    /** The texts of the full-screen ads shown so far (the stand-in names each ad's unit). */
    private fun fullScreenAds(): List<String> = ShadowDialog.getShownDialogs().mapNotNull {
        (it.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? TextView)?.text?.toString()
    }

    @Test
    fun theSplashShowsItsAdThenHomesNativeSlotShowsAnAdBoundToItsHeadline() {
        // A returning start runs the splash, which shows the app-open ad before home is up.
        val main = AppHarness.returningStart<MainActivity>()
        // The app-open unit of config_format_ad_id, once.
        assertEquals(listOf("Ad ca-app-pub-3940256099942544/9257395921"), fullScreenAds())
        val slot = main.findViewById<ViewGroup>(R.id.layout_banner_native)
        assertEquals(View.VISIBLE, slot.visibility)
        // anchored_main_bottom is a small native ad: its unit is the native-small one.
        assertEquals("Ad ca-app-pub-3940256099942544/2247696110", slot.findViewById<TextView>(R.id.primary).text)
        // The call-to-action carries the unit too, so both the headline and the CTA views are
        // bound.
        assertEquals("Open ca-app-pub-3940256099942544/2247696110", slot.findViewById<TextView>(R.id.cta).text)
    }

    @Test
    fun anActionsInterstitialShowsAndTheActionGoesOn() {
        // Interstitials keep time_interval_after_show_open_ad seconds (of the phone's clock) away
        // from the splash's app-open ad; the console drops that distance here.
        RemoteConfigClient.edits["config_ads_interstitial"] =
            """{"is_wait_load_to_show":true,"time_interval_after_show_open_ad":0}"""
        // The edit must be in place before the start, so the app reads it along with the rest of
        // the config.
        val main = AppHarness.returningStart<MainActivity>()
        // Closing the paywall of the start is the action: "action_back_in_iap".
        tap(main.window.decorView, R.id.iv_close)
        // last(), because the splash's app-open ad was shown first.
        assertEquals("Ad ca-app-pub-3940256099942544/1033173712", fullScreenAds().last())
        // When the ad closes, the action still completes and home's screen is on top.
        assertTrue(shown(main) is FileTypeFlowEmitter)
    }
}
