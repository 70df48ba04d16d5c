package navigation

/**
 * Activities that one module opens in another (the base and first-run screens cannot name the
 * main feature's classes), looked up by class name when first needed.
 */
object ActivityRoutes {
    /**
     * Resolved by reflection on first read and then kept. A renamed or removed class throws
     * ClassNotFoundException at that first read, not at startup.
     */
    @JvmStatic
    val mainActivityClass: Class<*> by lazy { Class.forName("com.elnetra.featuremain.ui.MainActivity") }

    /** The launcher screen, which reads the launch extras (shortcut target, daily notification). */
    @JvmStatic
    val splashActivityClass: Class<*> by lazy { Class.forName("com.elnetra.featurefirst.splash.SplashActivity") }

    @JvmStatic
    val languageActivityClass: Class<*> by lazy { Class.forName("com.elnetra.featurefirst.language.LanguageActivity") }

    /**
     * Chosen over languageActivityClass only when the layout type is 2 (IntroNavigatorLauncher).
     */
    @JvmStatic
    val languageV2ActivityClass: Class<*> by lazy { Class.forName("com.elnetra.featurefirst.languagev2.LanguageV2Activity") }
}
