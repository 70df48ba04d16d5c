/*
 * Five files are seeded, three in Screenshots folders with one timestamp. The test waits for
 * home's screenshot card to show their total size, then opens the list and one screenshot's detail
 * and goes back. It unselects one screenshot, deletes the rest and checks the disk and the
 * space-saved message. The sizes are picked so that each expected text follows from 1,024-byte
 * kilobytes shown to one decimal.
 */
package screenshotlist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.detail2.ScreenshotFileDetailFragment
import com.elnetra.android.AppHarness
import com.elnetra.android.AppHarness.file
import com.elnetra.android.AppHarness.settle
import com.elnetra.android.AppHarness.shown
import com.elnetra.android.AppHarness.tap
import com.elnetra.featuremain.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R
import welneza.RemoveScreenshotCompleteFragment

/** Screenshot remover from home: one scan's screenshots, the list, a detail, the delete, the space saved. */
@RunWith(RobolectricTestRunner::class)
class RemoveScreenshotsTest {

    @Before
    fun startProcess() {
        AppHarness.startProcess()
    }

    @Test
    fun eachScreenshotCountsOnceAndTheDeletedOnesLeaveTheDisk() {
        // Sizes 1000, 1200 and 1553 sum to 3753 bytes; 3753 / 1024 is about 3.67, shown as "3.7
        // KB".
        val a = file("Pictures/Screenshots/a.png", ByteArray(1000))
        val b = file("Pictures/Screenshots/b.png", ByteArray(1200))
        val c = file("DCIM/Screenshots/c.jpg", ByteArray(1553))
        // Taken on Mar 5, 2024 (noon UTC, that day in any time zone of the tests' machines).
        listOf(a, b, c).forEach { it.setLastModified(1_709_640_000_000) }
        // Files outside a Screenshots folder, which the card's total and the list must leave out.
        file("DCIM/Camera/d.jpg", ByteArray(500))
        file("Pictures/e.png", ByteArray(700))
        val main = AppHarness.returningStart<MainActivity>()
        val root = main.window.decorView
        val card = root.findViewById<TextView>(R.id.tv_screenshot_size)
        // The scan runs in real time; the card shows its result when it ends.
        repeat(40) { if (card.text.isEmpty()) settle(500) }
        settle()
        assertEquals("3.7 KB", card.text.toString())

        tap(root, R.id.layout_screenshot_remover)
        val list = shown(main) as WelneZaFragment
        val items = list.getAdapter().content.items
        // Sorted on both sides, since the list's order is not fixed.
        assertEquals(listOf(a, b, c).map { it.path }.sorted(), items.map { it.path }.sorted())
        val grid = list.requireView().findViewById<RecyclerView>(R.id.rcv_images)
        grid.getChildAt(0).performClick()
        settle()
        // The detail shows the opened screenshot's size and date.
        val detail = (shown(main) as ScreenshotFileDetailFragment).requireView()
        val sizes = mapOf(a.path to "1000 B", b.path to "1.2 KB", c.path to "1.5 KB")
        // The first cell opened may be any of the three, so its expected size is looked up by
        // path; 1000 stays below 1024 and shows in bytes, 1200 / 1024 is about 1.17 and 1553 /
        // 1024 about 1.52.
        assertEquals(sizes[items[0].path], detail.findViewById<TextView>(R.id.tv_size).text.toString())
        assertEquals("Mar 05, 2024", detail.findViewById<TextView>(R.id.tv_date).text.toString())
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        // Back must return to the same list fragment instance, not a new one.
        assertSame(list, shown(main))

        // All are preselected; c is kept.
        val kept = grid.findViewHolderForAdapterPosition(items.indexOfFirst { it.path == c.path })!!
        // Tapping c's check box clears its preselection, so only a and b are deleted.
        kept.itemView.findViewById<View>(R.id.img_cb_photo).performClick()
        tap(root, R.id.btn_delete)
        assertTrue(shown(main) is RemoveScreenshotCompleteFragment)
        assertEquals(listOf(false, false, true), listOf(a, b, c).map { it.exists() })
        // a and b: 2200 / 1024 is about 2.15, shown as "2.1 KB".
        assertEquals("2.1 KB of space saved", root.findViewById<TextView>(R.id.message_text).text.toString())
    }
}
