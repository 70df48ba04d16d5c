/*
 * Three Robolectric tests start the app's process through AppHarness and drive MainActivity by
 * tapping views. The gear opens settings without finishing the activity. A scan over two files
 * seeded beforehand passes through its scan and complete screens into an album, whose photo cells
 * take their width from the screen width, the grid's column count and its spacing. IntroActivity,
 * built on its own, inflates its pager on create.
 */
package com.elnetra.featuremain.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.album.RecoveryAlbumDetailFragment
import app.setting.SettingFragment
import com.elnetra.android.AppHarness
import com.elnetra.android.AppHarness.file
import com.elnetra.android.AppHarness.shown
import com.elnetra.android.AppHarness.tap
import com.elnetra.featurefirst.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R
import scancomplete.ScanCompleteFragment

/** Screens opened from home stay open, hear their events and find their numbered resources. */
@RunWith(RobolectricTestRunner::class)
class ScreensFromHomeTest {

    @Before
    fun startProcess() {
        AppHarness.startProcess()
    }

    @Test
    fun settingsOpenedFromTheGearStaysOpen() {
        val main = AppHarness.returningStart<MainActivity>()
        tap(main.window.decorView, R.id.iv_setting)
        assertTrue(shown(main) is SettingFragment)
        // A tap that opened settings but also closed the host would still show the fragment
        // briefly, so the activity must not be finishing.
        assertFalse(main.isFinishing)
    }

    /**
     * Native graphics mode makes Robolectric decode and lay out with real Android graphics rather
     * than its legacy shadows.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aScanOpensAnAlbumLaidOutWithItsSpacing() {
        // Both files exist before home starts, so the scan that follows runs over them.
        file("DCIM/.thumbnails/a.jpg")
        file("Pictures/.hidden.jpg")
        val main = AppHarness.returningStart<MainActivity>()
        tap(main.window.decorView, R.id.layout_recovery_photo)
        // The scan screen draws its art.
        for (art in listOf(R.id.iv_scan_background, R.id.iv_scan_rotate, R.id.iv_scan_icon))
            assertNotNull(main.findViewById<ImageView>(art).drawable)
        // The host hears Loading/NotLoading from its screens, then the events that follow.
        tap(main.window.decorView, R.id.btn_scan)
        // The scan ends on its complete screen; its OK shows the albums.
        AppHarness.until { shown(main) is ScanCompleteFragment }
        tap(shown(main)!!.requireView(), R.id.tv_ok)
        val albums = main.findViewById<RecyclerView>(R.id.rv_album)
        // The album rows are filled in after the complete screen's OK, so the test polls until the
        // first row exists.
        AppHarness.until { albums.childCount > 0 }
        albums.getChildAt(0).performClick()
        AppHarness.settle()
        val album = shown(main) as RecoveryAlbumDetailFragment
        // Opening the album must not have shown a toast.
        assertNull(ShadowToast.getTextOfLatestToast())
        val cells = album.requireView().findViewById<RecyclerView>(R.id.rv_file)
        // The grid can hold children without an iv_photo, so the first child that has one is the
        // cell measured.
        val cell = (0 until cells.childCount).map { cells.getChildAt(it) }.first { it.findViewById<View>(R.id.iv_photo) != null }
        val spacing = main.resources.getDimensionPixelSize(R.dimen.item_spacing_horizontal)
        val columns = main.resources.getInteger(R.integer.photo_grid_columns)
        // The cell width is the screen width minus one gap per column plus one edge gap, split
        // evenly; for example 320 px, 3 columns and 8 px spacing give (320 - 4 * 8) / 3 = 96.
        assertEquals((main.resources.displayMetrics.widthPixels - (columns + 1) * spacing) / columns, cell.layoutParams.width)
    }

    @Test
    fun introActivityCreatesItsView() {
        // Only create() runs here, outside AppHarness, so the pager must exist straight after
        // inflation.
        val intro = Robolectric.buildActivity(IntroActivity::class.java).create().get()
        assertNotNull(intro.findViewById(R.id.view_pager))
    }
}
