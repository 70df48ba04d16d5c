package ratedialog

import android.app.Activity
import com.elnetra.android.AppHarness
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R
import prefs.AppPreferences

/** The rating sheet on the second open: one sheet; a low rating is thanked in the sheet. */
@RunWith(RobolectricTestRunner::class)
class RatingSheetTest {

    @Before
    fun startProcess() {
        AppHarness.startProcess()
        // A new process: no rating sheet shown yet (the test runner keeps statics between tests).
        BaseApp.isInitialized = false
    }

    @Test
    fun theSecondOpenShowsOneRatingSheet() {
        // An app locale that is already set makes the launch go straight to home.
        AppHarness.app.getSystemService(android.app.LocaleManager::class.java).applicationLocales =
            android.os.LocaleList.forLanguageTags("en")
        AppHarness.start<Activity>(AppHarness.launcherIntent())
        // Prefs are set after the splash ran, so its own count of this open is overwritten with 2.
        val toMain = AppHarness.nextActivity()!!
        // Home is reached on the second open, after a finished restore.
        AppPreferences(AppHarness.app).apply {
            openCount = 2
            rateCount = 1
        }
        val main = AppHarness.start<MainActivity>(toMain)
        AppHarness.settle()

        // single() fails if the sheet was added more than once.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<RateStarBottomSheet>().single()
        val binding = sheet.binding
        // Rating stays disabled until a star count is picked.
        assertFalse(binding.btnRateAction.isEnabled)
        // 2 stars counts as low: the sheet thanks the user in place.
        binding.ratingBar.setRating(2f)
        assertTrue(binding.btnRateAction.isEnabled)
        binding.btnRateAction.performClick()
        assertEquals(main.getString(R.string.rate_thanks), binding.tvRateMessage.text.toString())
        // A low rating still marks the app as rated.
        assertTrue(AppPreferences(AppHarness.app).isRated)
        // The second press on the same button closes the sheet.
        binding.btnRateAction.performClick()
        AppHarness.settle(500)
        assertTrue(main.supportFragmentManager.fragments.none { it is RateStarBottomSheet })
    }
}
