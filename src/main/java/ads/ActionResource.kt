package ads

/**
 * The outcome of a full-screen ad asked for at an action place (a back press, a save, a delete...).
 * AdmobManager.actionResource carries these; the screen that asked for [ActionResult.placeName]
 * goes on with its action when [ActionResult.ready] is true.
 */
sealed class ActionResource

/**
 * [ready] is true when the screen may go on (the ad was dismissed, or it was an interstitial place
 * where no ad could be shown); [payload] is handed to the screen's action; [kind] tells why no ad
 * was shown and is only meaningful then.
 */
class ActionResult(
    val placeName: String,
    val ready: Boolean,
    val payload: Any?,
    val kind: ActionFailure,
) : ActionResource()

/** Why an action place showed no ad. */
enum class ActionFailure {
    /** No ad was loaded for the place when it was asked for. */
    NotLoaded,

    /** Ads are off for the place: premium user, place disabled, or ad clicks over the limit. */
    Blocked,

    /** Loading failed, or the ad could not be shown. */
    NoFill,

    /**
     * The place asked too soon after the last full-screen ad, a wait for the ad timed out, or a
     * rewarded ad was closed before its reward.
     */
    NotReady,
}
