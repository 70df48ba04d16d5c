package ads

/**
 * What happened to an app-open ad. AppOpenAdManager.eventFlow carries these; key is the ad place
 * name the ad was loaded or shown for (for example "action_app_open").
 */
sealed class AppOpenEvent {
    /**
     * key is the place name, not the unit id, so a listener filters by the name it asked for.
     */
    abstract val key: String
}

/** The ad for [key] finished loading and is stored on its holder. */
data class AppOpenLoaded(override val key: String) : AppOpenEvent()

/** Loading the ad for [key] failed and no retry is left. */
data class AppOpenLoadFailed(override val key: String) : AppOpenEvent()

/** The ad for [key] is on screen. */
data class AppOpenShown(override val key: String) : AppOpenEvent()

/** The ad for [key] could not be shown; [error] is true when the show was cancelled (code 3). */
data class AppOpenShowFailed(override val key: String, val error: Boolean) : AppOpenEvent()

/** The ad for [key] was dismissed. */
data class AppOpenClosed(override val key: String) : AppOpenEvent()
