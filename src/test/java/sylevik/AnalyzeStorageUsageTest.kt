package sylevik

import android.app.usage.StorageStatsManager
import android.os.storage.StorageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.detail3.FileDetailFragment
import com.elnetra.android.AppHarness
import com.elnetra.android.AppHarness.file
import com.elnetra.android.AppHarness.shown
import com.elnetra.android.AppHarness.tap
import com.elnetra.featuremain.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R
import recovery.albumdetail.AlbumDetailFragment
import subscription.SubscriptionFragment
import java.io.File
import java.io.RandomAccessFile

/**
 * Analyze storage: the home card's capacity, the space each kind of file takes, a kind's files and
 * one file's detail, on a 64 GB phone with 40 GB free (a screen tall enough for every row).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class AnalyzeStorageUsageTest {

    @Before
    fun startProcess() {
        val app = AppHarness.startProcess()
        // Capacity in bytes is 24e9 used of 64e9. At 1024³ bytes to the GB that is 22.35 of 59.6
        // GB, and 37.5% used, shown as 37%.
        shadowOf(app.getSystemService(StorageStatsManager::class.java))
            .setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, 40_000_000_000, 64_000_000_000)
    }

    /** A file of [size] bytes (unwritten) on the phone, which its media store lists. */
    private fun media(path: String, size: Long) {
        // setLength gives the file its size without writing any bytes.
        RandomAccessFile(file(path, ByteArray(0)), "rw").use { it.setLength(size) }
    }

    /** Runs the app until [done] holds (the scans run in real time). */
    private fun until(done: () -> Boolean) {
        // Settles for up to 400 × 500 ms = 200 s of app time before the assertion fails.
        repeat(400) { if (!done()) AppHarness.settle(500) }
        assertTrue(done())
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    /** Each row of the Analyze storage screen: its kind, size and count as shown. */
    private fun rowTexts(main: MainActivity) = main.findViewById<RecyclerView>(R.id.rv_file_in_memory).rows()
        .map { row -> listOf(R.id.tv_title, R.id.tv_total_size, R.id.tv_total_file).filter { row.findViewById<View>(it).isShown }.joinToString(" ") { row.text(it) } }

    @Test
    fun rowsShowEachKindAndOpenItsFilesAndAFile() {
        // Photos come to 2048 + 1024 = 3072 B = 3 KB; the pdf is 1 shl 30 bytes = 1 GB.
        media("DCIM/a.jpg", 2048)
        media("DCIM/b.png", 1024)
        media("Movies/c.mp4", 10240)
        media("Music/d.mp3", 1024)
        media("Documents/e.pdf", 1L shl 30)
        media("Download/f.zip", 512)
        val main = AppHarness.returningStart<MainActivity>()
        // The user closes the paywall the start shows over home.
        tap((shown(main) as SubscriptionFragment).requireView(), R.id.iv_close)
        val home = main.window.decorView
        // "Calculating…" gives way to the capacity.
        until { home.text(R.id.tv_storage_used_label) == "22.4 GB used of 59.6 GB" }
        assertFalse(home.findViewById<View>(R.id.tv_calculating_memory).isShown)

        tap(home, R.id.layout_storage_capacity)
        assertEquals("37%", home.text(R.id.tv_percent_memory_used))
        // The others take the used space the four kinds leave (zip: counted, not shown).
        assertEquals(
            listOf("Photos 3 KB 2 files", "Videos 10 KB 1 files", "All audio 1 KB 1 files", "All documents 1 GB 1 files", "All other files 21.4 GB"),
            rowTexts(main))

        // Row 3 is the documents row.
        main.findViewById<RecyclerView>(R.id.rv_file_in_memory).rows()[3].performClick()
        val files = { (shown(main) as? AlbumDetailFragment)?.requireView()?.findViewById<RecyclerView>(R.id.rv_file)?.rows() }
        // The album fills in as its scan runs, so the test waits for its one row.
        until { files()?.size == 1 }
        assertEquals("e.pdf", files()!![0].text(R.id.tv_name))

        files()!![0].performClick()
        AppHarness.settle()
        val detail = shown(main) as FileDetailFragment
        assertEquals("e.pdf", detail.requireView().text(R.id.tv_name))
        // An other file's icon frame, and the toolbar's back button.
        assertTrue(detail.requireView().findViewById<View>(R.id.layout_image_other_file).isShown)
        assertTrue(detail.requireView().findViewById<View>(R.id.iv_left).isShown)

        // Delete, confirmed: the file goes and the album lists no file.
        tap(detail.requireView(), R.id.tv_delete)
        // The delete asks first; tv_positive confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive).performClick()
        until { (shown(main) as? AlbumDetailFragment)?.requireView()?.findViewById<View>(R.id.ll_empty_file)?.isShown == true }
        assertFalse(File(AppHarness.storage, "Documents/e.pdf").exists())
        // Back to home and into Analyze storage again: the documents row no longer counts it.
        repeat(2) { main.onBackPressedDispatcher.onBackPressed(); AppHarness.settle() }
        tap(home, R.id.layout_storage_capacity)
        assertEquals("All documents 0 B 0 files", rowTexts(main)[3])
    }
}
