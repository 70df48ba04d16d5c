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
import app.utils.ActivityUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.duplicates.ListEmitCoroutine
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

    override fun onAdClicked() {
        super.onAdClicked()
        (manager.actionHost as AdmobManager).loadAdForPlace(placement)
    }

    /**
     * Calls the superclass's onAdShowedFullScreenContent rather than the dismiss variant.
     */
    override fun onAdDismissedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        Log.i("AdmobManager", "AppOpenAd $placement dismissed")
        // Records the dismiss time in AppOpenTimer.
        AppOpenTimer.lastDismissedAt = ActivityUtils.now()

        val contentFrame = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // Removes the overlay with id 9999 that was added on show, and restores touch input on the
        // window.
        val overlay = contentFrame.findViewById<View>(9999)
        contentFrame.removeView(overlay)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        val appOpenManager = manager
        appOpenManager.isShowingAd = false
        // The holder is reset after dismiss, so the shown ad is not reused.
        holder.reset()

        appOpenManager.scope.launch {
            EmitEventCoroutine(appOpenManager, placement, 1).run()
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdShowedFullScreenContent()
        Log.i("AdmobManager", "AppOpenAd $placement failed to show")
        val appOpenManager = manager
        appOpenManager.isShowingAd = false

        // Error code 3 is treated as cancelled. Only other errors reset the holder and trigger a
        // new show under "reopen_app".
        val isCancelled = adError.code == 3
        if (!isCancelled) {
            holder.reset()
            appOpenManager.show(activity, "reopen_app")
        }

        appOpenManager.scope.launch {
            ListEmitCoroutine(appOpenManager, placement, isCancelled, 2).run()
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        val firebaseAnalytics = ((manager.analyticsManager as AnalyticsManager2).analyticsTracker.value).a
        if (!c9.a_2.b(firebaseAnalytics)) {
            try {
                firebaseAnalytics.d("AdImpression", null)
            } catch (t: Throwable) {
                c9.a_2.a(firebaseAnalytics, t)
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        Log.i("AdmobManager", "AppOpenAd $placement showed")
        val appOpenManager = manager
        appOpenManager.isAdLoading = false
        appOpenManager.currentPlace = placement

        // A white overlay with id 9999 covers the content while the ad is up. The window is also
        // made non-touchable until dismiss undoes both.
        val overlay = FrameLayout(activity)
        overlay.id = 9999
        overlay.setBackgroundColor(activity.getColor(android.R.color.white))

        // This size feeds a centered layout that is never applied; the overlay is added full-size
        // (-1, -1 means match_parent).
        val size = overlay.resources.getDimensionPixelSize(DimenRes._160dp)
        val lp = FrameLayout.LayoutParams(size, size).apply {
            gravity = Gravity.CENTER
        }

        val contentView = activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        )
        contentView.addView(overlay, FrameLayout.LayoutParams(-1, -1))

        appOpenManager.scope.launch {
            EmitEventCoroutine(appOpenManager, placement, 2).run()
        }
    }
}
