/*
 * Stand-in for the phone's media store: the system's MediaStore provider (authority "media"),
 * which is the phone's, not the app's, and which Robolectric does not have. It answers the app's
 * queries of the files table (MediaStore.Files "external") and of the images
 * (MediaStore.Images.Media "external") from the files on the primary external volume as they are
 * when asked, so a file deleted since is gone from the next answer. The host registers it under
 * MediaStore.AUTHORITY.
 */
package mediastore

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore.MediaColumns
import android.webkit.MimeTypeMap

class PhoneMediaStore : ContentProvider() {

    override fun onCreate() = true

    /**
     * A row for each file on the volume, with the [projection]'s columns: the path (DATA), the
     * length (SIZE) and the type its extension gives (MIME_TYPE); the images URI lists image files
     * only. Selection and order are not read (the app passes none).
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        val columns = projection ?: arrayOf(MediaColumns.DATA, MediaColumns.SIZE, MediaColumns.MIME_TYPE)
        val imagesOnly = uri.pathSegments.getOrNull(1) == "images"
        val cursor = MatrixCursor(columns)
        Environment.getExternalStorageDirectory().walk().filter { it.isFile }.forEach { file ->
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            if (imagesOnly && mime?.startsWith("image/") != true) return@forEach
            cursor.addRow(columns.map {
                when (it) {
                    MediaColumns.DATA -> file.path
                    MediaColumns.SIZE -> file.length()
                    MediaColumns.MIME_TYPE -> mime
                    else -> null
                }
            })
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    /**
     * Nothing is removed and 0 comes back, unlike the real provider, which deletes the row and its
     * file.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
