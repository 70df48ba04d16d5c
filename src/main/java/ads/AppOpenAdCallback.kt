/*
 * Handles the full-screen events of one app-open ad for one placement and activity. On show it
 * lays a white overlay over the content view and makes the window untouchable. On dismiss it finds
 * that overlay by the same id, removes it and clears the flag, so show must come before dismiss.
 * It keeps the shared isAdShowing flag and the manager's loading and place fields in step, resets
 * the holder, and reports dismiss, show and show-failure events through the manager's scope.
 */
package ads

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.ads.holder.AppOpenAdHolder
import app.ads.holder.AppOpenTimer
import app.drawables.DimenRes
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import analytics.AnalyticsManager2
import kotlinx.coroutines.launch

/**
 * Full-screen content callback for app-open ads.
 *
 * Handles click, impression, dismiss, failed-to-show and show lifecycle events,
 * managing the app-open ad overlay view and state.
 */
class AppOpenAdCallback(
    private val placement: String,
    private val activity: Activity,
    private val manager: AppOpenAdManager,
    private val holder: AppOpenAdHolder,
) : FullScreenContentCallback() {

    /**
     * A click asks the AdmobManager to load an ad for this placement again.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        (manager.admobManager as AdmobManager).loadAdForPlace(placement)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        Log.i("AdmobManager", "AppOpenAd $placement dismissed")
        AppOpenTimer.lastDismissedAt = System.currentTimeMillis()

        val contentFrame = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // Id 9999 is the id that onAdShowedFullScreenContent gives its overlay, so this lookup
        // finds and removes the view added on show.
        val overlay = contentFrame.findViewById<View>(9999)
        contentFrame.removeView(overlay)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        val appOpenManager = manager
        // The shared showing flag is cleared and the holder reset before the dismiss event is
        // launched.
        AppOpenAdManager.isAdShowing = false
        holder.reset()

        appOpenManager.scope.launch {
            // Event code 1 marks the dismiss; the show handler emits code 2.
            EmitEventCoroutine(appOpenManager, placement, 1).run()
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdShowedFullScreenContent()
        Log.i("AdmobManager", "AppOpenAd $placement failed to show")
        val appOpenManager = manager
        AppOpenAdManager.isAdShowing = false

        // Error code 3 is the one case kept apart: it leaves the holder untouched and does not
        // show again. Any other code resets the holder and asks the manager to show again under
        // the reopen_app place.
        val isCancelled = adError.code == 3
        if (!isCancelled) {
            holder.reset()
            appOpenManager.showAd(activity, "reopen_app")
        }

        appOpenManager.scope.launch {
            // The failure event is emitted in both cases and carries the code-3 flag.
            appOpenManager.eventFlow.emit(AppOpenShowFailed(placement, isCancelled))
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        (manager.analyticsManager as AnalyticsManager2).analyticsTracker.value.logEvent("AdImpression", null)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        Log.i("AdmobManager", "AppOpenAd $placement showed")
        val appOpenManager = manager
        // A shown ad ends the manager's loading state and records this placement as the current
        // place.
        appOpenManager.isAdLoading = false
        appOpenManager.currentPlace = placement

        // The overlay is a plain white frame with id 9999, the id the dismiss handler uses to find
        // it.
        val overlay = FrameLayout(activity)
        overlay.id = 9999
        overlay.setBackgroundColor(activity.getColor(android.R.color.white))

        val size = overlay.resources.getDimensionPixelSize(DimenRes._160dp)
        val lp = FrameLayout.LayoutParams(size, size).apply {
            gravity = Gravity.CENTER
        }

        val contentView = activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
        // Passing FLAG_NOT_TOUCHABLE as both the flags and the mask makes the activity window
        // ignore touches until the dismiss handler clears it.
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        )
        // A size of -1 for both width and height is MATCH_PARENT, so the overlay covers the whole
        // content view.
        contentView.addView(overlay, FrameLayout.LayoutParams(-1, -1))

        appOpenManager.scope.launch {
            EmitEventCoroutine(appOpenManager, placement, 2).run()
        }
    }
}
