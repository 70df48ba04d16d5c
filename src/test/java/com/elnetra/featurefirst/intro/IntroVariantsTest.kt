package com.elnetra.featurefirst.intro

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.elnetra.android.AppHarness
import com.elnetra.android.AppHarness.settle
import com.elnetra.featurefirst.introv2.IntroV2Activity
import com.elnetra.featurefirst.introv3.IntroV3Activity
import com.elnetra.featurefirst.introv3.IntroV3NativeFullAdFragment
import com.elnetra.featurefirst.language.LanguageActivity
import com.elnetra.featuremain.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R

/**
 * Intro v2 and v3, which only the remote config picks: each is opened from the first start's
 * language screen as IntroRouter opens that variant, pages through to its end and starts home.
 */
@RunWith(RobolectricTestRunner::class)
class IntroVariantsTest {

    private fun introFromLanguage(open: (Activity, String) -> Unit): FragmentActivity {
        AppHarness.startProcess()
        AppHarness.start<Activity>(AppHarness.launcherIntent())
        val language = AppHarness.start<LanguageActivity>(AppHarness.nextActivity() ?: error("the splash started no screen"))
        // The language screen's title value is passed to the variant's opener, as IntroRouter
        // opens it.
        open(language, language.rootTitle.value)
        // The intro is the activity the opener started; 1000 ms lets its pages load.
        return AppHarness.start<FragmentActivity>(shadowOf(AppHarness.app).nextStartedActivity).also { settle(1000) }
    }

    /**
     * Taps [next] of each page shown (the page, and whether it is the last), or swipes on to the
     * next page where a page has none (an ad page), and returns what the end starts.
     */
    private fun pageThrough(intro: FragmentActivity, next: (Fragment, Boolean) -> View?): Intent? {
        val pager = intro.findViewById<ViewPager2>(R.id.view_pager)
        val pages = pager.adapter!!.itemCount
        for (page in 0 until pages) {
            // Checks that each tap or swipe moved exactly one page.
            assertEquals(page, pager.currentItem)
            // ViewPager2 can keep neighbouring pages created, but only the current one is resumed.
            val shown = intro.supportFragmentManager.fragments.single { it.isResumed }
            // The last page's tap starts home; a null button means an ad page, which is swiped
            // instead.
            next(shown, page == pages - 1)?.let { assertTrue(it.performClick()) } ?: swipe(pager)
            settle(1000)
        }
        // Null when the end started nothing.
        return shadowOf(AppHarness.app).nextStartedActivity
    }

    /** A finger swipes across [pager] from right to left. */
    private fun swipe(pager: ViewPager2) {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = pager.dispatchTouchEvent(
            MotionEvent.obtain(start, start + step * 10L, action, pager.width * (9 - step) / 10f, pager.height / 2f, 0)
        )
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..7) touch(MotionEvent.ACTION_MOVE, step)
        // The finger lifts at step 8, at 10% of the width.
        touch(MotionEvent.ACTION_UP, 8)
    }

    @Test
    fun introV2PagesWithNextToItsEndAndStartsHome() {
        val intro = introFromLanguage(IntroV2Activity::launchFromShortcut)
        val home = pageThrough(intro) { _, _ -> intro.findViewById(R.id.tv_next) }
        assertEquals(MainActivity::class.java.name, home?.component?.className)
    }

    @Test
    fun introV3PagesWithEachPagesButtonToItsEndAndStartsHome() {
        val intro = introFromLanguage(IntroV3Activity::start)
        // The served config puts native full-screen ad pages between the intro pages; the user
        // swipes past them.
        val home = pageThrough(intro) { page, last ->
            if (page is IntroV3NativeFullAdFragment) null
            else page.requireView().findViewById(if (last) R.id.tv_start else R.id.tv_next)
        }
        assertEquals(MainActivity::class.java.name, home?.component?.className)
    }
}
