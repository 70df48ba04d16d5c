package views

import adscore.AdsManager
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout

/**
 * Called when the screen leaves view (onStop): every ad container under this view that shows a
 * place is reported to [adsManager] as no longer shown; the loaded ad is kept for the next
 * showing.
 */
fun ViewGroup.setupBindingContent(activity: Activity, adsManager: AdsManager) {
    // Containers with an empty place name are skipped and not reported.
    forEachAdContainer { container ->
        if (container.placeName.isNotEmpty()) {
            // false keeps the loaded ad; clearingBindingContent empties the containers when the
            // views go.
            adsManager.hideBanner(activity, container.placeName, false)
        }
    }
}

/** Called when the screen's views go away: every ad container under this view is emptied. */
fun ViewGroup.clearingBindingContent() {
    forEachAdContainer { container -> container.clearContent() }
}

private fun View.forEachAdContainer(action: (BannerNativeContainerLayout) -> Unit) {
    // The walk stops at an ad container, so containers nested inside one are never reached.
    if (this is BannerNativeContainerLayout) {
        action(this)
        return
    }
    if (this is ViewGroup) {
        // Depth-first in child order. Views that are neither an ad container nor a group end that
        // branch.
        for (i in 0 until childCount) {
            getChildAt(i).forEachAdContainer(action)
        }
    }
}
