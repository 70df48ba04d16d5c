package app.screen

/**
 * The background style of the language items (item_background_style).
 */
enum class ItemBackgroundStyle {
    /**
     * DEFAULT is the only constant, so fromString returns it for every input.
     */
    DEFAULT;

    companion object {
        /**
         * Matches the constant name ignoring case; anything else, an empty string included, is
         * DEFAULT.
         */
        fun fromString(value: String): ItemBackgroundStyle =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: DEFAULT
    }
}
