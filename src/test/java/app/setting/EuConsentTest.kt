package app.setting

import android.app.Activity
import android.app.AlertDialog
import android.app.LocaleManager
import android.content.DialogInterface
import android.os.LocaleList
import android.view.View
import com.elnetra.android.AppHarness
import com.elnetra.android.AppHarness.tap
import com.elnetra.featuremain.ui.MainActivity
import config.RemoteConfigClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R

/** Consent follows the debug geography config_eu_consent gives; Settings offers the privacy options. */
@RunWith(RobolectricTestRunner::class)
class EuConsentTest {

    @After
    fun restoreConsole() {
        // The edits outlive a test; clearing them keeps this test's EEA geography from reaching
        // the next test's start.
        RemoteConfigClient.edits.clear()
    }

    /** Starts from the launcher (a language saved before) up to home; [consent] answers a consent form. */
    private fun start(consent: Boolean): MainActivity {
        AppHarness.start<Activity>(AppHarness.launcherIntent())
        AppHarness.settle(3_000)
        // Only a form still on screen counts; the latest dialog may be one already dismissed.
        val form = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
        // With consent the form must be showing (the !! fails otherwise); without it, no form may
        // be showing.
        if (consent) form!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick() else assertNull(form)
        val main = AppHarness.start<MainActivity>(AppHarness.nextActivity() ?: error("the splash started no screen"))
        AppHarness.settle()
        return main
    }

    @Test
    fun anEeaGeographyAsksForConsentAndSettingsShowsTheEuConsentRow() {
        RemoteConfigClient.edits["config_eu_consent"] = """{"debug_is_eea":true}"""
        val app = AppHarness.startProcess()
        // A saved language makes the splash go on to home instead of the language screen.
        app.getSystemService(LocaleManager::class.java).applicationLocales = LocaleList.forLanguageTags("en")
        // The consent is asked before this start's fetch is active: no geography, no form.
        var main = start(consent = false)
        tap(main.window.decorView, R.id.iv_setting)
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvEuConsent).visibility)
        // The next start asks with the fetched EEA geography.
        main = start(consent = true)
        tap(main.window.decorView, R.id.iv_setting)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvEuConsent).visibility)
    }
}
