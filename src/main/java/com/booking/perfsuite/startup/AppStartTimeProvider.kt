/*
 * Records SystemClock.uptimeMillis() into the static field b when Android creates the provider,
 * which happens during process start before Application.onCreate; BaseApp reads b as a fallback
 * start time. Every data operation is a no-op: query, getType and insert return null, and delete
 * and update report zero rows.
 */
package com.booking.perfsuite.startup

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.SystemClock

/**
 * Content provider that stores the uptime at which it was created during process start.
 */
class AppStartTimeProvider : ContentProvider() {

    companion object {
        @JvmField
        var b: Long = 0L
    }

    override fun onCreate(): Boolean {
        b = SystemClock.uptimeMillis()
        // Returning true tells Android the provider loaded successfully.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri,
        values: ContentValues?
    ): Uri? = null

    override fun delete(uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0
}
