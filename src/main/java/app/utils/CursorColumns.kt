package app.utils

import android.database.Cursor

/** The string value of [column] in the current row, or null when the cursor has no such column. */
fun Cursor.getStringByColumn(column: String): String? {
    val index = getColumnIndex(column)
    return if (index < 0) null else getString(index)
}
