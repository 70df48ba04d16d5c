package text

import app.util.FileMatcher

/**
 * Small string checks used across the app; null counts as blank and as empty.
 */
object StringUtils {

    /**
     * Whitespace-only text is blank but not empty; null is both.
     */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** Readable file size, as FileMatcher.formatSize gives it. */
    @JvmStatic
    fun formatSize(size: Long): String = FileMatcher.formatSize(size)
}
