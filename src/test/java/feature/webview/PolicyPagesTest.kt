/*
 * Opens the privacy policy from settings and the terms from the paywall. For each, the test checks
 * the page the web view loaded by reading that asset file back, and back presses return towards
 * the screen it was opened from. page asserts the web view fragment is on screen before it reads
 * Robolectric's record of the last URL loaded.
 */
package feature.webview

import android.webkit.WebView
import com.elnetra.android.AppHarness
import com.elnetra.android.AppHarness.shown
import com.elnetra.android.AppHarness.tap
import com.elnetra.featuremain.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R
import subscription.SubscriptionFragment

/** The privacy policy and terms pages: the web view loads the pages the app ships. */
@RunWith(RobolectricTestRunner::class)
class PolicyPagesTest {

    /** The page the web view on screen loaded, read from the app's assets. */
    private fun page(main: MainActivity): String {
        assertTrue(shown(main) is WebViewFragment)
        val url = shadowOf(main.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        return main.assets.open(url.removePrefix("file:///android_asset/")).reader().readText()
    }

    @Test
    fun settingsAndThePaywallShowThePagesAndBackReturns() {
        AppHarness.startProcess()
        val main = AppHarness.returningStart<MainActivity>()
        tap(main.window.decorView, R.id.iv_setting)
        tap(main.window.decorView, R.id.tvPrivacyPolicy)
        assertTrue(page(main).contains("<h1>Privacy Policy</h1>"))

        // Two backs, each settled, close the policy page and then settings before the paywall
        // button is tapped.
        repeat(2) {
            main.onBackPressedDispatcher.onBackPressed()
            AppHarness.settle()
        }
        tap(main.window.decorView, R.id.iv_premium)
        tap(main.window.decorView, R.id.tv_terms_of_use)
        assertTrue(page(main).contains("<h1>Terms of Use</h1>"))
        // One back from the terms page returns to the paywall that opened it.
        main.onBackPressedDispatcher.onBackPressed()
        AppHarness.settle()
        assertTrue(shown(main) is SubscriptionFragment)
    }
}
