package locale

import android.content.Context
import app.util.ContentQueryHelper

/**
 * Same source as Context.appLanguage: both call ContentQueryHelper.getLanguage.
 */
object LocaleHelper {
    /**
     * The language chosen in the app (its per-app locales as language tags, for example "pt-BR"),
     * blank until one has been chosen.
     */
    fun getCurrentLanguage(context: Context): String = ContentQueryHelper.getLanguage(context)
}
