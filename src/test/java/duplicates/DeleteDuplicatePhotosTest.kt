package duplicates

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.util.FileMatcher
import com.elnetra.android.AppHarness
import com.elnetra.android.AppHarness.file
import com.elnetra.android.AppHarness.shown
import com.elnetra.android.AppHarness.tap
import com.elnetra.featuremain.data.AlbumHeader
import com.elnetra.featuremain.ui.MainActivity
import duplicatecomplete.DuplicateCompleteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R
import java.io.ByteArrayOutputStream
import java.io.File

/** Duplicates from home: the identical pair is one group, one kept; delete removes the other. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteDuplicatePhotosTest {

    /** The phone's media store, listing the photos taken with the camera. */
    class Photos(private val paths: List<String>) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { paths.forEach { addRow(arrayOf(it)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** A 64 x 64 JPEG whose pixel at (x, y) is [color]. */
    private fun jpeg(color: (Int, Int) -> Int): ByteArray {
        val bitmap = Bitmap.createBitmap(IntArray(64 * 64) { color(it % 64, it / 64) }, 64, 64, Bitmap.Config.ARGB_8888)
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    @Test
    fun theCopyIsPreselectedAndDeletedToTheCompleteScreen() {
        AppHarness.startProcess()
        val checks = jpeg { x, y -> if ((x / 8 + y / 8) % 2 == 0) 0xFF000000.toInt() else -1 }
        val photoA = file("DCIM/Camera/IMG_A.jpg", checks)
        val copyA = file("DCIM/Camera/IMG_A_copy.jpg", checks)
        val photoB = file("DCIM/Camera/IMG_B.jpg", jpeg { x, _ -> 0xFF000000.toInt() or (x * 4 shl 16) or ((255 - x * 4) shl 8) })
        ShadowContentResolver.registerProviderInternal(
            MediaStore.AUTHORITY,
            Photos(listOf(photoA, copyA, photoB).map(File::getPath)).apply { attachInfo(AppHarness.app, null) },
        )
        val main = AppHarness.returningStart<MainActivity>()
        val root = main.window.decorView
        assertTrue("the Duplicates card shows when remote config enables it", root.findViewById<View>(R.id.layout_duplicate_file).isShown)
        tap(root, R.id.layout_duplicate_file)
        val screen = shown(main) as DuplicateFilesFragment
        AppHarness.until { screen.getDuplicateAdapter().currentList.isNotEmpty() }

        // One group: its header, then the pair, the first kept and the other preselected.
        val list = screen.getDuplicateAdapter().currentList
        assertTrue(list[0] is AlbumHeader)
        assertEquals(setOf(photoA.path, copyA.path), list.drop(1).map { it.path }.toSet())
        assertEquals(listOf(false, true), list.drop(1).map { it.selected })
        val deleted = File(list[2].path)
        val size = deleted.length()

        tap(root, R.id.tv_right)
        assertTrue(shown(main) is DuplicateCompleteFragment)
        assertEquals(
            main.getString(R.string.all_space_saved, FileMatcher.formatFileSize(size)),
            root.findViewById<TextView>(R.id.message_text).text.toString(),
        )
        assertFalse(deleted.exists())
        assertTrue(File(list[1].path).exists() && photoB.exists())
    }
}
