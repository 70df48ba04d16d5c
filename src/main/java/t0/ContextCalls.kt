package t0

import android.content.Context
import app.locale.languageCode
import app.util.ContentQueryHelper

/** The language code of the language chosen in the app. */
fun Context.language(): String = languageCode()

/** Shares the files at the given paths. */
fun Context.shareFile(paths: List<String>) = ContentQueryHelper.shareFiles(this, paths)
