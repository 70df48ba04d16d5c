package style

import app.screen.ItemBackgroundStyle

/**
 * How the rows of the language list are drawn (config_screen_language item_background_style):
 * a filled background, or an outline.
 */
enum class ItemLanguageBackgroundStyle {
    Filled,
    Stroke;

    /**
     * Matching is by name. If an entry here or in ItemBackgroundStyle is renamed, the style falls
     * back to Filled.
     */
    companion object {
        /** The style of the same name, ignoring case; Filled for any other. */
        fun from(style: ItemBackgroundStyle): ItemLanguageBackgroundStyle =
            entries.firstOrNull { it.name.equals(style.name, ignoreCase = true) } ?: Filled
    }
}
