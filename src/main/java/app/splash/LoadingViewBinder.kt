/*
 * Builds a LoadingBinding for an activity. It gets the root view for the given layout and looks up
 * each required child view in a fixed order. The first lookup that returns null ends the chain,
 * and the method throws with that view's resource name.
 */
package app.splash

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import splashbinding.LoadingBinding
import splashres.R
import v4.ViewFinder
import app.ui.windowutil.requireRootView

class LoadingViewBinder(private val layoutId: Int) : (Activity) -> LoadingBinding {
    override fun invoke(activity: Activity): LoadingBinding {
        val rootView = activity.requireRootView(layoutId)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.iv_logo
        val ivLogo = ViewFinder.findChildView(missingId, rootView) as AppCompatImageView?
        if (ivLogo != null) {
            missingId = R.id.layout_banner_native
            val layoutBannerNative = ViewFinder.findChildView(missingId, rootView) as BannerNativeContainerLayout?
            if (layoutBannerNative != null) {
                missingId = R.id.linear_progress_bar
                val linearProgressBar = ViewFinder.findChildView(missingId, rootView) as LinearProgressIndicator?
                if (linearProgressBar != null) {
                    missingId = R.id.loading_bar
                    val loadingBar = ViewFinder.findChildView(missingId, rootView) as CircularProgressIndicator?
                    if (loadingBar != null) {
                        val root = rootView as LinearLayoutCompat
                        missingId = R.id.tv_app_name
                        // tv_app_name must exist for the binding to succeed, but it is only
                        // checked and is not passed into LoadingBinding.
                        if ((ViewFinder.findChildView(missingId, rootView) as MaterialTextView?) != null) {
                            return LoadingBinding(root, ivLogo, layoutBannerNative, linearProgressBar, loadingBar)
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" form, so the message shows which
        // layout view is absent.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
