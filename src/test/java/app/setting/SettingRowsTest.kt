/*
 * Robolectric test that reaches Settings through home's gear and checks where each row leads. The
 * private started() helper drains the shadow application's queue of started intents, so each check
 * sees only what its own tap started. The taps run in order on the same Settings fragment, which
 * must still be shown when each row is tapped.
 */
package app.setting

import android.content.Intent
import com.elnetra.android.AppHarness
import com.elnetra.android.AppHarness.shown
import com.elnetra.android.AppHarness.tap
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.featurefirst.language.LanguageActivity
import com.elnetra.featuremain.ui.MainActivity
import feature.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R

/** Settings from home's gear: its toolbar, and the share, language and privacy policy rows. */
@RunWith(RobolectricTestRunner::class)
class SettingRowsTest {

    @Before
    fun startProcess() {
        AppHarness.startProcess()
    }

    /** Every activity started since the last call. */
    private fun started(): List<Intent> =
        generateSequence { shadowOf(AppHarness.app).nextStartedActivity }.toList()

    @Test
    fun settingsRowsLeadToTheirScreens() {
        val main = AppHarness.returningStart<MainActivity>()
        tap(main.window.decorView, R.id.iv_setting)
        val settings = shown(main) as SettingFragment
        val toolbar = settings.requireView().findViewById<ToolbarLayout>(R.id.toolbar_layout)
        assertEquals(main.getString(R.string.setting_title), toolbar.tvTitle.text.toString())
        assertNotNull(toolbar.ivLeft.drawable)
        // Drains the intents started on the way to Settings, so the later single() calls see only
        // what each row starts.
        started()

        // Share: the chooser with the store link as plain text.
        tap(settings.requireView(), R.id.tvShareApp)
        // single() throws unless the share tap starts exactly one chooser.
        val chooser = started().single { it.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("http://play.google.com/store/apps/details?id=${main.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))

        // Language: the language screen, and back from it returns to Settings.
        tap(settings.requireView(), R.id.tvChangeLanguage)
        // With no predicate, the language row must start exactly one activity and nothing else.
        val languageIntent = started().single()
        assertEquals(LanguageActivity::class.java.name, languageIntent.component!!.className)
        val language = AppHarness.start<LanguageActivity>(languageIntent)
        AppHarness.settle()
        // Back finishes the language activity, and Settings must still be the fragment shown in
        // main.
        language.onBackPressedDispatcher.onBackPressed()
        assertTrue(language.isFinishing)
        assertTrue(shown(main) is SettingFragment)

        // Privacy policy: the web page screen.
        tap(settings.requireView(), R.id.tvPrivacyPolicy)
        // Unlike the language row, the privacy row starts no activity; it swaps the fragment shown
        // in main.
        assertTrue(shown(main) is WebViewFragment)
    }
}
