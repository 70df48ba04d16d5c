package ads

/**
 * What happened to a full-screen (interstitial or rewarded) ad. AdmobManager.events carries these;
 * key is the ad place name (for example "action_pass_intro").
 */
sealed class InterstitialEvent {
    /**
     * key is the same place name that loadInterstitial and showAdAtPlace take, so a screen filters
     * the events by the place it asked for.
     */
    abstract val key: String
}

/** The ad for [key] finished loading. */
data class InterstitialLoaded(override val key: String) : InterstitialEvent()

/** Loading the ad for [key] failed and no retry is left. */
data class InterstitialLoadFailed(override val key: String) : InterstitialEvent()

/** The ad for [key] is on screen (reported for requested shows and the app-open places). */
data class InterstitialShown(override val key: String) : InterstitialEvent()

/** The ad for [key] could not be shown; [error] is true when the show was cancelled (code 3). */
data class InterstitialShowFailed(override val key: String, val error: Boolean) : InterstitialEvent()

/** The ad for [key] was dismissed. */
data class InterstitialClosed(override val key: String) : InterstitialEvent()
