/*
 * Runs a first start up to the splash's hand-over, then opens the grouped language picker itself
 * through IntroNavigatorLauncher with layout 2. It picks the English (AU) variant inside the
 * English group and saves. It checks that the locale is applied, stored under the variant's own
 * tag, and that the intro follows.
 */
package com.elnetra.featurefirst.languagev2

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.util.ContentQueryHelper
import com.elnetra.android.AppHarness
import com.elnetra.android.AppHarness.settle
import com.elnetra.android.AppHarness.tap
import com.elnetra.featurefirst.intro.IntroActivity
import navigation.IntroNavigatorLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R

/** The grouped language picker (layout 2, which only the remote config picks) on a first start. */
@RunWith(RobolectricTestRunner::class)
class LanguageV2GroupVariantTest {

    @Test
    fun aVariantPickedInAGroupIsAppliedAndStoredWithItsOwnTag() {
        val app = AppHarness.startProcess()
        val splash = AppHarness.start<Activity>(AppHarness.launcherIntent())
        // The splash's own started activity is taken off the queue here, so the read below gets
        // the screen opened by IntroNavigatorLauncher.
        AppHarness.nextActivity() ?: error("the splash started no screen")
        // The splash's hand-over to the language screen, with the grouped layout.
        IntroNavigatorLauncher.start(splash, "", true, 2)
        // nextStartedActivity returns the intent just queued by IntroNavigatorLauncher.start.
        val language = AppHarness.start<LanguageV2Activity>(shadowOf(app).nextStartedActivity)
        settle(500)
        val list = language.findViewById<RecyclerView>(R.id.rv_language)
        // English (the device's language) comes first; tapping the group opens its variants.
        tap(list.getChildAt(0), R.id.layout_item, 500)
        // The group's child list only exists after the tap and settle; getChildAt sees only rows
        // already laid out.
        val variants = list.getChildAt(0).findViewById<RecyclerView>(R.id.rv_child)
        (0 until variants.childCount).map { variants.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_name).text == "English (AU)" }.performClick()
        settle(500)
        tap(language.window.decorView, R.id.toolbar_save, 500)
        // Both checks expect "en-AU", the variant's tag, not the group's plain "en".
        assertEquals("en-AU", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("en-AU", ContentQueryHelper.getLanguage(app))
        assertEquals(IntroActivity::class.java.name, AppHarness.nextActivity()?.component?.className)
    }
}
