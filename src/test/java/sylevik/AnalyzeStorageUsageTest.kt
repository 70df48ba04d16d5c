package sylevik

import android.app.usage.StorageStatsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.storage.StorageManager
import android.provider.MediaStore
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R
import recovery.albumdetail.AlbumDetailFragment
import java.io.File
import java.io.RandomAccessFile

/**
 * Analyze storage: the home card's capacity, the space each kind of file takes, a kind's files and
 * one file's detail, on a 64 GB phone with 40 GB free (a screen tall enough for every row).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class AnalyzeStorageUsageTest {

    /** The media provider's files table: rows as inserted, every row on a query. */
    class MediaFiles : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(projection).apply { rows.forEach { row -> addRow(projection!!.map { row.get(it) }) } }
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows.add(values!!)
            return Uri.withAppendedPath(uri, "${rows.size}")
        }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            val rows = ArrayList<ContentValues>()
        }
    }

    @Before
    fun startProcess() {
        val app = AppHarness.startProcess()
        MediaFiles.rows.clear()
        Robolectric.setupContentProvider(MediaFiles::class.java, MediaStore.AUTHORITY)
        shadowOf(app.getSystemService(StorageStatsManager::class.java))
            .setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, 40_000_000_000, 64_000_000_000)
    }

    /** A file on the phone that the media store lists ([size] bytes, unwritten). */
    private fun media(path: String, mime: String, size: Long) {
        val file = file(path, ByteArray(0)).apply { RandomAccessFile(this, "rw").use { it.setLength(size) } }
        AppHarness.app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.path)
            put(MediaStore.MediaColumns.SIZE, size)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
        })
    }

    /** Runs the app until [done] holds (the scans run in real time). */
    private fun until(done: () -> Boolean) {
        repeat(400) { if (!done()) AppHarness.settle(500) }
        assertTrue(done())
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    @Test
    fun rowsShowEachKindAndOpenItsFilesAndAFile() {
        media("DCIM/a.jpg", "image/jpeg", 2048)
        media("DCIM/b.png", "image/png", 1024)
        media("Movies/c.mp4", "video/mp4", 10240)
        media("Music/d.mp3", "audio/mpeg", 1024)
        media("Documents/e.pdf", "application/pdf", 1L shl 30)
        media("Download/f.zip", "application/zip", 512)
        val main = AppHarness.returningStart<MainActivity>()
        val home = main.window.decorView
        // "Calculating…" gives way to the capacity.
        until { home.text(R.id.tv_storage_used_label) == "22.4 GB used of 59.6 GB" }
        assertFalse(home.findViewById<View>(R.id.tv_calculating_memory).isShown)

        tap(home, R.id.layout_storage_capacity)
        assertEquals("37%", home.text(R.id.tv_percent_memory_used))
        val rows = main.findViewById<RecyclerView>(R.id.rv_file_in_memory).rows()
        // The others take the used space the four kinds leave (zip: counted, not shown).
        assertEquals(
            listOf("Photos 3 KB 2 files", "Videos 10 KB 1 files", "All audio 1 KB 1 files", "All documents 1 GB 1 files", "All other files 21.4 GB"),
            rows.map { row -> listOf(R.id.tv_title, R.id.tv_total_size, R.id.tv_total_file).filter { row.findViewById<View>(it).isShown }.joinToString(" ") { row.text(it) } })

        rows[3].performClick()
        val files = { (shown(main) as? AlbumDetailFragment)?.requireView()?.findViewById<RecyclerView>(R.id.rv_file)?.rows() }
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
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive).performClick()
        until { (shown(main) as? AlbumDetailFragment)?.requireView()?.findViewById<View>(R.id.ll_empty_file)?.isShown == true }
        assertFalse(File(AppHarness.storage, "Documents/e.pdf").exists())
    }
}
