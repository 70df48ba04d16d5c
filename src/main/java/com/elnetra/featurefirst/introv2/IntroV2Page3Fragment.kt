/*
 * Shows the third intro page of the v2 flow: a full-screen background image loaded with Glide and
 * a banner/native ad slot at the bottom. The base class drives the lifecycle hooks overridden
 * here. observeState forwards banner resources from the ad manager to onBannerResource.
 * showNativeAd and showFullScreenAd ask the ad manager for the "introduction_anchored_v2_bottom"
 * placement with banner type 3. Views are bound lazily by Page3Binder, and onResume logs a page
 * impression at most once per fragment instance.
 */
package com.elnetra.featurefirst.introv2

import ads.AdmobManager
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import app.config3.RemoteConfigLoader
import app.intro.IntroPageFragment
import app.hilt.RemoteConfigViewModel
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.screen.collectWithLifecycle
import app.screen.ScreenType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import databinding.IntroV2Page3Binding
import delegate.ViewBindingProperty
import ui.showOrLoadNative

class IntroV2Page3Fragment :
    IntroPageFragment(LayoutIds.fragment_intro_v2_page_3, 3) {

    override val bannerType: Int
        get() = 3

    /**
     * Matches the placement string passed literally in showNativeAd and showFullScreenAd, so keep
     * them in step if one changes.
     */
    override val adPlaceName: String = "introduction_anchored_v2_bottom"

    override val binding: IntroV2Page3Binding by ViewBindingProperty(Page3Binder())

    override val viewModel: RemoteConfigViewModel by activityViewModels()

    override fun shouldHandleBackPress() = false

    override val screen: ScreenType = ScreenType.None

    /**
     * Guards onResume so the impression event fires once per fragment instance, not on every
     * return to the page.
     */
    private var impressionLogged = false

    override fun observeState() {
        super.observeState()
        // Each value emitted by the banner resource flow goes to onBannerResource,
        // collected only while this fragment's lifecycle allows.
        collectWithLifecycle(
            this,
            (adsManager as AdmobManager).bannerResourceFlow
        ) {
            onBannerResource(it)
        }
    }

    override fun setupViews() {
        Glide.with(this)
            .load(DrawableIds.bg_intro_3)
            .centerCrop()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.introPageImageBg)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Consumes all insets so none are passed on to this page's child views.
        return WindowInsetsCompat.CONSUMED
    }

    override fun showNativeAd() {
        val config = remoteConfig.getIntroductionScreen()
        // The native ad is shown only when remote config lists page 3 among the v2 ad pages:
        // positions [1, 3] show it and [2] shows nothing.
        if (3 in config.v2AdPagePositions) {
            adsManager.showOrLoadNative(
                requireActivity(),
                "introduction_anchored_v2_bottom",
                3
            )
        }
    }

    override fun showFullScreenAd() {
        adsManager.loadBannerNative(
            requireActivity(),
            "introduction_anchored_v2_bottom",
            false,
            3
        )
    }

    class Page3Binder : (Fragment) -> IntroV2Page3Binding {
        /**
         * Checks three views in order: image, ad container, then title. The title is required but
         * not stored in the binding. When a view is missing, id still holds that view's id, so the
         * exception names it. For example, if the image exists but the container does not, the
         * message names layout_banner_native.
         */
        override fun invoke(fragment: Fragment): IntroV2Page3Binding {
            val root = fragment.requireView()
            // Holds the id of the view being looked up, reported if it is missing
            var id = ResourceIds.iv_introduction
            val introImage = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
            if (introImage != null) {
                id = ResourceIds.layout_banner_native
                val bannerNativeContainer =
                    ViewBindings.findChildViewById<BannerNativeContainerLayout>(root, id)
                if (bannerNativeContainer != null) {
                    id = ResourceIds.tv_introduction_title
                    if (ViewBindings.findChildViewById<AppCompatTextView>(root, id) != null) {
                        return IntroV2Page3Binding(
                            root as ConstraintLayout,
                            introImage,
                            bannerNativeContainer
                        )
                    }
                }
            }
            val resourceName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped once IntroV2Activity has set its static destroyed flag, so pages left after that
        // activity is gone log nothing.
        if (IntroV2Activity.destroyed || impressionLogged) return
        impressionLogged = true
        tracker.logEvent("first_open_3_intro_in_page_3")
    }
}
