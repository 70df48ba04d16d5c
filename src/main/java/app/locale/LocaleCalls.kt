package app.locale

import android.content.Context
import app.util.ContentQueryHelper
import java.util.Locale

/**
 * The language part of the language chosen in the app (for example "ar" for "ar-EG"), or of the
 * device's language while none has been chosen.
 */
fun Context.languageCode(): String {
    val tags = ContentQueryHelper.getLanguage(this)
    if (tags.isBlank()) return Locale.getDefault().language
    // Only the first tag of a comma-separated list counts; for example "ar-EG,en" gives "ar".
    return Locale.forLanguageTag(tags.split(",").first()).language
}
