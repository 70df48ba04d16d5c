/*
 * Shows how much space a duplicate cleanup freed, with a banner ad and back and home buttons.
 * newInstance supplies totalSize and isFromDetail, and setupViews formats the size into the
 * message. Every exit goes through the back interstitial: the back icon, the home icon and system
 * back all call showBackAd. The navigation runs only when that place's result arrives on
 * actionResourceFlow, where goHome and then isFromDetail pick the target. onDataReady loads the
 * ads, and clearAdViews refreshes the banner place.
 */
package duplicatecomplete

import activity.navigateBack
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
import app.res.LayoutRes
import app.res.StringRes
import app.screen.ArgumentDelegate
import app.screen.ScreenType
import app.screen.collectSafely
import app.util.FileMatcher
import com.elnetra.featuremain.ui.FeatureMainViewModel
import com.elnetra.featuremain.ui.ScreenAction
import delegate.ViewBindingProperty
import ui.lifecycle.setOnClick

/**
 * Shown after duplicate files were deleted: "X of space saved", with back and home. It uses the
 * layout of the screenshot remove complete screen, which shows the same things.
 */
class DuplicateCompleteFragment : HiltFragmentBase(LayoutRes.fragment_remove_screenshot_complete, 17) {

    /**
     * Private setters, so in this class only newInstance assigns these.
     */
    private var totalSize by ArgumentDelegate<Long>()
    private var isFromDetail by ArgumentDelegate<Boolean>()

    override val viewModel: FeatureMainViewModel by activityViewModels()

    override val screen = ScreenType.DuplicateRemoverComplete

    /**
     * Made from requireView on first read, so the binding can be read only while the fragment's
     * view exists.
     */
    override val binding: FragmentRemoveScreenshotCompleteBinding by ViewBindingProperty { fragment: Fragment ->
        FragmentRemoveScreenshotCompleteBinding.bind(fragment.requireView())
    }

    /** Set by the home icon: after the back ad, go home instead of back. */
    private var goHome = false

    override fun setupViews() {
        binding.messageText.text = getString(StringRes.all_space_saved, FileMatcher.formatFileSize(totalSize))
    }

    override fun observeState() {
        super.observeState()
        // The cast exposes AdmobManager's flows, so an adsManager of another type would throw
        // ClassCastException here.
        collectSafely((adsManager as AdmobManager).bannerResourceFlow) { uiResource ->
            bindBannerAd(binding.layoutBannerNative, uiResource, "anchored_duplicate_complete")
        }
        // The place name matches the one used by showBackAd and onDataReady, so this result
        // answers the back interstitial.
        collectSafely((adsManager as AdmobManager).actionResourceFlow) { uiResource ->
            handleUiEvent(uiResource, "action_back_in_duplicate_files_complete") {
                // goHome is checked first, so tapping home wins even when the screen came from the
                // detail flow. For example, goHome false with isFromDetail true sends
                // ActionBackToDuplicateFiles, and both false simply navigates back.
                when {
                    goHome -> viewModel.sendEvent(ScreenAction.ActionBackToHome())
                    isFromDetail -> viewModel.sendEvent(ScreenAction.ActionBackToDuplicateFiles())
                    else -> viewModel.navigateBack()
                }
            }
        }
    }

    /** Shows the back interstitial; the navigation runs when its action result arrives. */
    private fun showBackAd() {
        (adsManager as AdmobManager).showAdAtPlace(requireActivity(), "action_back_in_duplicate_files_complete")
    }

    /**
     * System back also goes through the ad, so it never navigates at once.
     */
    override fun onBackPressed() = showBackAd()

    override fun onViewReady() {
        binding.backIcon.setOnClick { showBackAd() }
        binding.homeIcon.setOnClick {
            // Set before the ad is shown so the result handler sees it. It stays true afterwards,
            // so any later back result also goes home.
            goHome = true
            showBackAd()
        }
    }

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // System bars, IME and display cutout
        val insets = windowInsets.getInsets(655)
        // Padding by all four insets keeps the content clear of them, and returning CONSUMED stops
        // child views from receiving the same insets again.
        binding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onDataReady() {
        // Loads the banner and the back interstitial under the same place names that the
        // collectors and showBackAd use.
        adsManager.loadBannerNativeAd(requireActivity(), "anchored_duplicate_complete")
        adsManager.loadInterstitialAd(requireActivity(), "action_back_in_duplicate_files_complete")
    }

    override fun clearAdViews() {
        // Uses the banner's place name, matching the load in onDataReady.
        adsManager.refreshBannerNativeAd(requireActivity(), "anchored_duplicate_complete", false)
    }

    companion object {
        /**
         * apply sets both values on the new instance before it is returned, so they are in place
         * before the fragment is shown.
         */
        fun newInstance(totalSize: Long, isFromDetail: Boolean) = DuplicateCompleteFragment().apply {
            this.totalSize = totalSize
            this.isFromDetail = isFromDetail
        }
    }
}
