package localization

import android.content.Context
import app.util.ContentQueryHelper

/**
 * The language chosen in the app (its per-app locales as language tags, for example "en-GB"),
 * blank until one has been chosen.
 */
val Context.appLanguage: String
    get() = ContentQueryHelper.getLanguage(this)
