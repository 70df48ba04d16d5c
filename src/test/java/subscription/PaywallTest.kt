/*
 * A returning start to home, checked after five seconds of settling. Exactly one paywall fragment
 * is attached, its background is fully opaque and its art is drawn. Tapping the weekly plan leaves
 * a "Subscription failed" text in the view tree and the stored premium flag false. texts walks the
 * whole decor view, so the snackbar's text is found wherever it sits.
 */
package subscription

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.elnetra.android.AppHarness
import com.elnetra.android.AppHarness.tap
import com.elnetra.featuremain.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R

/** The paywall of a returning start; billing answers unavailable here, so nothing is bought. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallTest {

    /**
     * Depth-first over the view tree, keeping the text of each TextView and skipping other leaf
     * views.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun theReturningStartsPaywallOpensOnceOverAnOpaqueBackgroundAndBuyLeavesTheUserUnpaid() {
        val app = AppHarness.startProcess()
        val main = AppHarness.returningStart<MainActivity>()
        // Five seconds of settling, long enough that a second paywall opened by the start would be
        // attached by now.
        AppHarness.settle(5_000)
        val paywalls = main.supportFragmentManager.fragments.filterIsInstance<SubscriptionFragment>()
        assertEquals(1, paywalls.size)
        val background = paywalls[0].requireView().background as ColorDrawable
        // An alpha of 255 means home does not show through the paywall.
        assertEquals(255, Color.alpha(background.color))
        // Its art is drawn (loaded through Glide's disk cache).
        assertNotNull(paywalls[0].requireView().findViewById<ImageView>(R.id.bg).drawable)
        // The failure is a snackbar, on screen for a moment.
        tap(main.window.decorView, R.id.tv_sub_1_week_title, 1_000)
        assertTrue(texts(main.window.decorView).contains("Subscription failed"))
        // Read straight from the app_preferences file, so the flag is checked as stored, with
        // false when the key is absent.
        assertFalse(app.getSharedPreferences("app_preferences", 0).getBoolean("is_premium", false))
    }
}
