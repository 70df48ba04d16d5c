package screens

/** The screen a navigation starts from. */
enum class SourceScreen {
    /**
     * SPLASH is the sole value, so every SourceScreen is SPLASH.
     */
    SPLASH
}
