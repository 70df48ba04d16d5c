/*
 * Five JPEGs are made in memory and seeded on the phone, three of them from one call and so with
 * the same bytes. The test starts the app to home and checks the duplicates card's total. It then
 * opens the duplicates list, checks its single group and deletes. jpeg renders a 64 by 64 bitmap
 * from a colour function and compresses it, so each expected size is a multiple of one file's byte
 * count passed through FileMatcher.formatFileSize.
 */
package duplicates

import android.graphics.Bitmap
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Duplicates from home, found in the phone's media store: the three identical photos are one group,
 * one kept; delete removes the other two.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteDuplicatePhotosTest {

    /** A 64 x 64 JPEG whose pixel at (x, y) is [color]. */
    private fun jpeg(color: (Int, Int) -> Int): ByteArray {
        // Pixels are filled row by row: index 70 becomes x = 70 % 64 = 6, y = 70 / 64 = 1.
        val bitmap = Bitmap.createBitmap(IntArray(64 * 64) { color(it % 64, it / 64) }, 64, 64, Bitmap.Config.ARGB_8888)
        // JPEG at quality 90; only the resulting byte count matters to the size checks below.
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    @Test
    fun theCopiesArePreselectedAndDeletedToTheCompleteScreen() {
        AppHarness.startProcess()
        // A checkerboard of 8 px squares: (x / 8 + y / 8) even is opaque black, otherwise -1,
        // which is opaque white.
        val checks = jpeg { x, y -> if ((x / 8 + y / 8) % 2 == 0) 0xFF000000.toInt() else -1 }
        // The same byte array written under three paths, so the three files match byte for byte.
        val copies = listOf("DCIM/Camera/IMG_A.jpg", "DCIM/Camera/IMG_A_copy.jpg", "Pictures/Saved/IMG_A.jpg").map { file(it, checks) }
        // A horizontal red-to-green ramp and blue/yellow stripes, so neither matches the
        // checkerboard nor the other.
        val others = listOf(
            file("DCIM/Camera/IMG_B.jpg", jpeg { x, _ -> 0xFF000000.toInt() or (x * 4 shl 16) or ((255 - x * 4) shl 8) }),
            file("DCIM/Camera/IMG_C.jpg", jpeg { _, y -> if (y / 4 % 2 == 0) 0xFF0000FF.toInt() else 0xFFFFFF00.toInt() }),
        )
        val main = AppHarness.returningStart<MainActivity>()
        val root = main.window.decorView
        assertTrue("the Duplicates card shows when remote config enables it", root.findViewById<View>(R.id.layout_duplicate_file).isShown)
        val card = root.findViewById<TextView>(R.id.tv_duplicate_size)
        // The card's size is filled in after home starts, so the test polls until it has text.
        AppHarness.until { card.text.isNotEmpty() }
        // Three copies of one size: a 2,000-byte JPEG would show formatFileSize(6000).
        assertEquals(FileMatcher.formatFileSize(3L * checks.size), card.text.toString())
        tap(root, R.id.layout_duplicate_file)
        val screen = shown(main) as DuplicateFilesFragment
        AppHarness.until { screen.getDuplicateAdapter().currentList.isNotEmpty() }

        // One group: its header, then the three, the first kept and the others preselected.
        val list = screen.getDuplicateAdapter().currentList
        assertTrue(list[0] is AlbumHeader)
        // Compared as sets, since the order within the group is not fixed.
        assertEquals(copies.map { it.path }.toSet(), list.drop(1).map { it.path }.toSet())
        // The first copy listed is the one kept, so only the other two are selected for deletion.
        assertEquals(listOf(false, true, true), list.drop(1).map { it.selected })

        tap(root, R.id.tv_right)
        assertTrue(shown(main) is DuplicateCompleteFragment)
        // The message reports two copies' worth of bytes, the two deleted.
        assertEquals(
            main.getString(R.string.all_space_saved, FileMatcher.formatFileSize(2L * checks.size)),
            root.findViewById<TextView>(R.id.message_text).text.toString(),
        )
        // The order follows the list, so exactly the first listed path must remain on disk.
        assertEquals(listOf(true, false, false), list.drop(1).map { File(it.path).exists() })
        // The two non-matching photos are untouched.
        assertTrue(others.all { it.exists() })
    }
}
