package com.elnetra.featurefirst.language

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util.ContentQueryHelper
import com.elnetra.android.AppHarness
import com.elnetra.android.AppHarness.settle
import com.elnetra.android.AppHarness.tap
import com.elnetra.featurefirst.intro.IntroActivity
import com.elnetra.featuremain.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R
import prefs.AppPreferences
import subscription.SubscriptionFragment

/** A first run goes splash -> language (pick, save) -> intro, page by page -> home; the next start goes home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstRunTest {

    /** The next screen of the app started (the home's permission request goes to the system). */
    private fun nextScreen(): Intent? = generateSequence { AppHarness.nextActivity() }.firstOrNull { it.component != null }

    @Test
    fun aFirstRunPicksALanguagePagesThroughTheIntroAndTheNextStartGoesHome() {
        // Each test starts a fresh process, so this is a first run and the preferences below read
        // the same store the app writes.
        val app = AppHarness.startProcess()
        val prefs = AppPreferences(app)
        AppHarness.start<Activity>(AppHarness.launcherIntent())
        // The splash counts the open as soon as it starts, before it hands over to the language
        // screen.
        assertEquals(1, prefs.openCount)
        val language = AppHarness.start<LanguageActivity>(AppHarness.nextActivity() ?: error("the splash started no screen"))
        settle(500)
        val root = language.window.decorView

        // Saving with nothing picked does nothing.
        tap(root, R.id.toolbar_save, 500)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("", ContentQueryHelper.getLanguage(app))

        // Français (the current language is English) is picked and saved.
        val list = language.findViewById<RecyclerView>(R.id.rv_language)
        // This is an index into the adapter's list, not into the laid-out children.
        // findViewHolderForAdapterPosition returns null for rows that aren't laid out, so the
        // scroll and settle must come before the !! below.
        val french = language.supportedLanguageAdapter.currentList.indexOfFirst { it.tag == "fr" }
        list.scrollToPosition(french)
        settle(500)
        list.findViewHolderForAdapterPosition(french)!!.itemView.performClick()
        tap(root, R.id.toolbar_save, 500)
        // Take the started intent before asserting on the locale, so that a save which applied the
        // language but started nothing fails here.
        val introStart = AppHarness.nextActivity() ?: error("saving started no screen")
        // The picked language must land in both places: the app locale set through
        // AppCompatDelegate and the copy ContentQueryHelper keeps.
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("fr", ContentQueryHelper.getLanguage(app))
        assertEquals(IntroActivity::class.java.name, introStart.component!!.className)

        // The intro's pages, inflated as the pager lays them out, one by one with Next, then home.
        val intro = AppHarness.start<IntroActivity>(introStart)
        settle(1000)
        val pager = intro.findViewById<ViewPager2>(R.id.view_pager)
        // fragments[page] assumes the pager adds each page's fragment as it reaches it, so that
        // the manager's list index equals the page number.
        for (page in 0..2) {
            assertEquals(page, pager.currentItem)
            val pageView = intro.supportFragmentManager.fragments[page].requireView()
            assertTrue(pageView.findViewById<View>(R.id.tv_introduction_title).isShown)
            assertNotNull("page $page draws its art", pageView.findViewById<ImageView>(R.id.iv_introduction).drawable)
            // On the last page, the same button starts home instead of paging on.
            tap(intro.window.decorView, R.id.iv_step_finish, 1000)
        }
        val home = shadowOf(app).nextStartedActivity ?: error("the intro's end started no screen")
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        val main = AppHarness.start<MainActivity>(home)
        settle()
        // Home reads the count: on the first open its paywall comes up over it.
        assertTrue(AppHarness.shown(main) is SubscriptionFragment)

        // The second start goes straight home, and counts its open.
        AppHarness.start<Activity>(AppHarness.launcherIntent())
        // The process is not restarted, so the count goes from 1 to 2 in the same store.
        assertEquals(2, prefs.openCount)
        // nextScreen skips started intents that have no component, such as home's permission
        // request.
        assertEquals(MainActivity::class.java.name, nextScreen()?.component?.className)
    }
}
