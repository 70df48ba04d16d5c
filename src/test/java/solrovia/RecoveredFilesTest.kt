/*
 * Checks the Recovered files screen on home: its tabs for photos, videos and other files, sharing
 * the selected files, and a file's detail view, which shares, deletes and plays. Setup places five
 * files in the recovery folders under DCIM and Documents and opens the card from a returning
 * start. page() selects a tab and finds that tab's list through the pager's child fragments.
 * sharedUris() reads the send intent inside the chooser that main started last.
 */
package solrovia

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import app.detail.FileDetailFragment
import com.elnetra.android.AppHarness
import com.elnetra.android.AppHarness.file
import com.elnetra.android.AppHarness.shown
import com.elnetra.android.AppHarness.tap
import com.elnetra.featuremain.ui.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R
import restore.ui.RestoredFileFragment
import restore.ui.RestoredFilesAdapter
import java.io.File

/** Home's Recovered files card: the restored files by kind under their tabs, shared and deleted. */
@RunWith(RobolectricTestRunner::class)
class RecoveredFilesTest {

    private lateinit var main: MainActivity

    @Before
    fun openRecoveredFiles() {
        AppHarness.startProcess()
        // Two photos, one video and two other files, spread over the DCIM and Documents recovery
        // folders.
        listOf("DCIM/RecoveryAllFiles/a.jpg", "DCIM/RecoveryAllFiles/b.png", "DCIM/RecoveryAllFiles/c.mp4",
            "Documents/RecoveryAllFiles/d.pdf", "Documents/RecoveryAllFiles/e.txt").forEach { file(it) }
        main = AppHarness.returningStart()
        tap(main.window.decorView, R.id.layoutRecoveredFiles)
    }

    /** The page the pager shows for [tab], once the user has picked that tab. */
    private fun page(tab: Int): RecyclerView {
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select()
        AppHarness.settle(1000)
        val pager = main.supportFragmentManager.fragments.last().childFragmentManager.fragments.last()
        // ViewPager2's fragment adapter tags each page "f" plus its item id, here the tab index,
        // so page 1 is found by the tag "f1".
        return pager.childFragmentManager.findFragmentByTag("f$tab")!!.requireView().findViewById(R.id.rv_file)
    }

    private fun sharedUris(): List<Uri> {
        val chooser = shadowOf(main).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        return send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
    }

    /**
     * Builds the expected share URI the same way the app's provider would, so the test can compare
     * it with the shared URIs.
     */
    private fun uri(file: File): Uri = FileProvider.getUriForFile(main, "${main.packageName}.provider", file)

    @Test
    fun eachKindIsListedUnderItsTabAndTheSelectedFilesAreShared() {
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Photos", "Videos", "Other files"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The tabs split the five files by kind: c.mp4 under Videos, d.pdf and e.txt under Other
        // files, a.jpg and b.png under Photos.
        assertEquals(1, page(1).adapter!!.itemCount)
        assertEquals(2, page(2).adapter!!.itemCount)
        val photos = page(0)
        assertEquals(2, photos.adapter!!.itemCount)

        // Share stays disabled until a file is selected.
        assertFalse(main.findViewById<View>(R.id.tv_right).isEnabled)
        photos.getChildAt(0).findViewById<View>(R.id.img_cb_photo).performClick()
        AppHarness.settle(1000)
        tap(main.window.decorView, R.id.tv_right)
        // The first row's path is read from the adapter's list, so the check does not depend on
        // which photo sorts first.
        val selected = (photos.adapter as RestoredFilesAdapter).differ.currentList[0].path
        assertEquals(listOf(uri(File(selected))), sharedUris())
    }

    @Test
    fun aFileOpensItsDetailWhichSharesAndDeletesIt() {
        val photos = page(0)
        photos.getChildAt(0).performClick()
        AppHarness.settle(1000)
        val detail = shown(main) as FileDetailFragment
        val path = detail.itemFile.path

        tap(main.window.decorView, R.id.layout_share, 1000)
        assertEquals(listOf(uri(File(path))), sharedUris())

        tap(main.window.decorView, R.id.tv_delete)
        // Delete removes the file at once; no confirm step is taken here.
        assertFalse(File(path).exists())
        assertTrue(shown(main) is RestoredFileFragment)
        // Back on the list, Photos holds one file instead of two.
        assertEquals(1, page(0).adapter!!.itemCount)
    }

    @Test
    fun aVideosDetailStartsItsPlayerFromTheThumbnail() {
        page(1).getChildAt(0).performClick()
        AppHarness.settle(1000)
        val detail = shown(main) as FileDetailFragment
        tap(detail.requireView(), R.id.iv_photo, 0)
        // Tapping the thumbnail starts the player, which is in its buffering state right after.
        assertEquals(Player.STATE_BUFFERING, detail.player!!.playbackState)
    }
}
