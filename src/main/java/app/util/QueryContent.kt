package app.util

import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * Queries uri for the given columns and hands the whole cursor to block, which moves through the
 * rows itself; the cursor is closed afterwards. Nothing runs when the query gives no cursor.
 */
fun Context.queryContent(uri: Uri, projection: Array<String>, block: (Cursor) -> Unit) {
    contentResolver.query(uri, projection, null, null, null)?.use(block)
}
