/*
 * Shows how much space a screenshot removal freed and hosts a banner-native ad. Both back and home
 * taps go through an interstitial placement before leaving. onDataReady starts loading both ads,
 * and observeState binds the banner flow and handles the action flow, whose callback picks the
 * destination. resetRouter is what the taps call to show the interstitial, and newInstance
 * supplies fileSize and isFromDetail.
 */
package welneza

import ads.AdmobManager
import ads.extensions.loadBannerNativeAd
import ads.extensions.loadInterstitialAd
import ads.extensions.refreshBannerNativeAd
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.album.HiltFragmentBase
import app.binding.FragmentRemoveScreenshotCompleteBinding
import delegate.ViewBindingProperty
import app.res.LayoutRes
import app.res.StringRes
import app.screen.ArgumentDelegate
import app.screen.ScreenType
import app.screen.collectSafely
import app.util.FileMatcher
import app.touch.TouchFeedback
import app.touch.onClick
import app.touch.with
import activity.navigateBack
import com.elnetra.featuremain.ui.FeatureMainViewModel
import com.elnetra.featuremain.ui.ScreenAction
import ui.lifecycle.setOnClick

class RemoveScreenshotCompleteFragment : HiltFragmentBase(LayoutRes.fragment_remove_screenshot_complete, 9) {

    private var fileSize by ArgumentDelegate<Long>()
    private var isFromDetail by ArgumentDelegate<Boolean>()

    override val viewModel: FeatureMainViewModel by activityViewModels()

    override val screen = ScreenType.WelneZaComplete

    override val binding: FragmentRemoveScreenshotCompleteBinding by ViewBindingProperty { fragment: Fragment ->
        FragmentRemoveScreenshotCompleteBinding.bind(fragment.requireView())
    }

    var pendingDetail = false

    override fun setupViews() {
        binding.messageText.text = getString(
            StringRes.all_space_saved,
            FileMatcher.formatFileSize(fileSize)
        )
    }

    override fun observeState() {
        super.observeState()

        // The cast throws if adManager is not an AdmobManager, and the placement name must match
        // the one loaded in onDataReady.
        collectSafely((adManager as AdmobManager).bannerNativeFlow) { uiResource ->
            bindBannerAd(binding.layoutBannerNative, uiResource, "anchored_screenshot_complete")
        }

        collectSafely((adManager as AdmobManager).actionFlow) { uiResource ->
            handleActionResource(uiResource, "action_back_in_screenshot_remover_complete") { _: Int ->
                when {
                    // pendingDetail takes priority over isFromDetail, and with neither set the
                    // view model just navigates back.
                    pendingDetail -> viewModel.sendEvent(
                        ScreenAction.ActionBackToHome()
                    )

                    isFromDetail -> viewModel.sendEvent(
                        ScreenAction.ActionBackToScreenshotRemoval()
                    )

                    else -> viewModel.navigateBack()
                }
            }
        }
    }

    /**
     * Only asks the ad manager to show the interstitial at the back-action placement. Navigation
     * is left to the actionFlow handler registered for the same placement.
     */
    override fun resetRouter() {
        (adManager as AdmobManager).showAdAtPlace(requireActivity(), "action_back_in_screenshot_remover_complete")
    }

    override fun onViewReady() {
        // Back and home both route through the same call, so which icon was tapped does not change
        // the destination.
        binding.backIcon.setOnClick { resetRouter() }
        TouchFeedback.with(binding.homeIcon).onClick { resetRouter() }
    }

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // System bars, IME and display cutout
        val insets = windowInsets.getInsets(655)
        binding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        // Returning CONSUMED stops child views from receiving these insets, since the root padding
        // already covers them.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onDataReady() {
        // These placement names must match those used in observeState and resetRouter for the ads
        // to reach the right flows.
        adManager.loadBannerNativeAd(requireActivity(), "anchored_screenshot_complete")
        adManager.loadInterstitialAd(requireActivity(), "action_back_in_screenshot_remover_complete")
    }

    override fun clearAdViews() {
        // Uses the same banner placement that onDataReady loads.
        adManager.refreshBannerNativeAd(requireActivity(), "anchored_screenshot_complete", false)
    }

    companion object {
        /**
         * Sets both delegated properties on the new instance so setupViews and the action handler
         * can read them later.
         */
        fun newInstance(fileSize: Long, isFromDetail: Boolean) = RemoveScreenshotCompleteFragment().apply {
            this.fileSize = fileSize
            this.isFromDetail = isFromDetail
        }
    }
}
