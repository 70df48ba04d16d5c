/*
 * Covers back on home: pressing back shows the exit dialog while home stays open, Cancel closes
 * the dialog and keeps home, and Exit ends the app. Exiting is caught by a temporary
 * SecurityManager whose checkExit records the status and throws, so the test JVM survives the exit
 * call. Each test makes a returning start and closes the paywall before using home.
 */
package com.elnetra.featuremain.ui

import app.dialog.ExitAppConfirmDialog
import app.duplicates.FileTypeFlowEmitter
import com.elnetra.android.AppHarness
import com.elnetra.android.AppHarness.shown
import com.elnetra.android.AppHarness.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R
import subscription.SubscriptionFragment
import java.security.Permission

/** Back on home asks before leaving: Cancel keeps home, Exit ends the app. */
@RunWith(RobolectricTestRunner::class)
class ExitConfirmTest {

    @Before
    fun startProcess() {
        AppHarness.startProcess()
    }

    /**
     * Presses back and checks that it only shows the exit dialog: home must not start finishing
     * yet.
     */
    private fun pressBack(main: MainActivity): ExitAppConfirmDialog {
        main.onBackPressedDispatcher.onBackPressed()
        AppHarness.settle()
        val dialog = shown(main) as ExitAppConfirmDialog
        assertTrue(dialog.dialog!!.isShowing)
        assertFalse(main.isFinishing)
        return dialog
    }

    /** The status the app ends its process with when [action] runs (the process is kept). */
    private fun exitStatus(action: () -> Unit): Int? {
        var status: Int? = null
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) = Unit
            override fun checkExit(code: Int) {
                status = code
                throw SecurityException("exit $code")
            }
        })
        try {
            action()
        } catch (_: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        return status
    }

    @Test
    fun backOnHomeAsksThenCancelStaysAndExitEnds() {
        val main = AppHarness.returningStart<MainActivity>()
        // The user closes the paywall the start shows over home, then presses back on home.
        tap((shown(main) as SubscriptionFragment).requireView(), R.id.iv_close)
        tap(pressBack(main).requireView(), R.id.tv_cancel)
        // After Cancel, home's fragment is again the one shown.
        assertTrue(shown(main) is FileTypeFlowEmitter)
        assertFalse(main.isFinishing)

        val dialog = pressBack(main)
        // Exit ends with status 0 and home starts finishing.
        assertEquals(0, exitStatus { dialog.requireView().findViewById<android.view.View>(R.id.tv_exit).performClick() })
        assertTrue(main.isFinishing)
    }

    @Test
    fun aBackPressWhileHomeIsFinishingLetsItFinish() {
        val main = AppHarness.returningStart<MainActivity>()
        tap((shown(main) as SubscriptionFragment).requireView(), R.id.iv_close)
        // Home is finishing before back is pressed; the test checks that back leaves it finishing.
        main.finish()
        main.onBackPressedDispatcher.onBackPressed()
        AppHarness.settle()
        assertTrue(main.isFinishing)
    }
}
