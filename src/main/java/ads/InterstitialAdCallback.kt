/*
 * Receives the full-screen events of one interstitial or rewarded slot and forwards them to
 * AdmobManager. A show failure emits InterstitialShowFailed and, except for the two app-open
 * placements, a NoFill ad result. When the error code is not 3, a show failure also resets the
 * slot and reloads while the place is visible. A successful show records the current place and
 * marks the slot shown. It also logs consent in the manager's scope, for force-shown slots or the
 * app-open placements.
 */
package ads

import android.app.Activity
import android.util.Log
import app.ads.holder.AdSlot
import adformat.AdConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import analytics.AnalyticsManager2
import kotlinx.coroutines.launch

/**
 * Full-screen content callback for interstitial and rewarded ads.
 *
 * Manages click notifications, dismiss/show events, and error handling
 * with a reload on show failure.
 */
class InterstitialAdCallback(
    private val activity: Activity,
    private val manager: AdmobManager,
    private val slot: AdSlot,
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        manager.loadAdForPlace(slot.adPlace.title)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        Log.i("AdmobManager", "${slot.adType} ${slot.adPlace.title} Dismissed")
        // Dismiss handling is left entirely to the manager's onFullscreenAdDismissed.
        manager.onFullscreenAdDismissed(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        val placementName = slot.adPlace.title
        Log.i("AdmobManager", "${slot.adType} $placementName Failed to show")

        // Error code 3 leaves the slot as it is. Any other code resets the slot and reloads only
        // while the place is visible.
        val isCancelled = adError.code == 3
        val manager = this.manager

        if (!isCancelled) {
            slot.reset()
            if (slot.adPlace.isVisible()) {
                manager.loadInterstitialIfNeeded(activity, placementName, slot.forceShow)
            }
        }

        manager.adScope.launch {
            manager.events.emit(InterstitialShowFailed(placementName, isCancelled))
        }

        // These two app-open placements still get the show-failed event but no ad result.
        val skipPlacements = listOf(
            "action_app_open_first_open",
            "action_app_open",
        )
        if (placementName !in skipPlacements) {
            // The splash flag is true only when the place's content is SplashType.
            manager.emitAdResult(placementName, slot.adPlace.content is AdConfig.SplashType, 0, ActionFailure.NoFill)
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        (manager.analyticsManager as AnalyticsManager2).analyticsTracker.value.logEvent("AdImpression", null)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        val placementName = slot.adPlace.title
        val manager = this.manager
        // Showing sets the manager's isInitialized to false and records this placement as the
        // current place.
        manager.isInitialized = false
        manager.currentPlaceName = placementName
        Log.i("AdmobManager", "${slot.adType} $placementName Showed")

        // The first commit also put up the loading overlay here (ActivityUtils.applyFlags(activity,
        // 3), the showLoadingOverlay of app/ui/windowutil/ActivityUtils.kt) for the screen to take
        // down when it acts on the result; that file is not in the build yet.

        slot.isShown = true
        // isShown and pendingShow change together, so the slot reads as shown and no longer
        // waiting to show.
        slot.pendingShow = false

        // Consent is logged for force-shown slots and for the two app-open placements, even when
        // those are not force-shown.
        val shouldLogConsent = slot.forceShow ||
                placementName in listOf(
            "action_app_open_first_open",
            "action_app_open",
        )

        if (shouldLogConsent) {
            manager.adScope.launch {
                LogConsentCoroutine(3, placementName, manager).run()
            }
        }
    }
}
