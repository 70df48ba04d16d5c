package app.screen

/**
 * Which save button the language screen shows (cta_style): the bottom apply/save button for
 * SAVE_APPLY and APPLY_ONLY, the toolbar save button for SAVE_ONLY and DEFAULT_BACK_SAVE.
 */
enum class CtaStyle {
    SAVE_APPLY,
    APPLY_ONLY,
    SAVE_ONLY,
    /**
     * The fallback of fromString. Renaming a constant changes which config strings match it.
     */
    DEFAULT_BACK_SAVE;

    companion object {
        /**
         * Matches the constant name ignoring case ("save_only" is SAVE_ONLY); anything else, an
         * empty string included, is DEFAULT_BACK_SAVE.
         */
        fun fromString(value: String): CtaStyle =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: DEFAULT_BACK_SAVE
    }
}
