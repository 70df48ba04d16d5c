package app.intro

import ads.BannerLoaded
import ads.BannerResource
import ads.NativeLoaded
import android.graphics.Color
import app.hilt.BaseHiltFragment
import app.ui.windowutil.logEventIfEnabled
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.introv3.IntroV3Activity

/**
 * Base of the pages of intro v2 and v3, their full-screen native ad pages included; [variant]
 * picks the page's injector in BaseHiltFragment.
 *
 * A page shows the ad of its place [adPlaceName] at its own position [bannerType] (its page
 * number, or the ad position of an ad page) in its layout_banner_native view: the first time the
 * page comes to the front, showNativeAd asks for it (each intro page checks its remote config
 * there); when the page comes back after its ad was shown, showFullScreenAd shows it again. The
 * ad states reach the page through onBannerResource.
 */
abstract class IntroPageFragment(layoutId: Int, variant: Int) : BaseHiltFragment(layoutId, variant) {

    /** The ad place shown in the page's layout_banner_native view. */
    abstract val adPlaceName: String

    /** When true the status bar is made transparent, so the page's art shows under it. */
    open val isTransparentStatusBar: Boolean = true

    /** Set once an ad of the page's place and position has been put on the page. */
    private var adShown = false

    /** Set by the last page's first get-start click, so the get-start events are logged once. */
    private var getStartLogged = false

    /** Asks for the page's ad the first time the page is shown. */
    abstract fun showNativeAd()

    /** Shows the page's ad again when the page comes back. */
    abstract fun showFullScreenAd()

    @Suppress("DEPRECATION")
    override fun onViewReady() {
        if (isTransparentStatusBar) {
            // The window belongs to the activity, so the transparent status bar stays after this
            // page.
            requireActivity().window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onResume() {
        super.onResume()
        // adShown is set only by a loaded result for this page's place and position, so a page
        // whose ad never loaded asks again on every resume.
        if (adShown) {
            showFullScreenAd()
        } else {
            showNativeAd()
        }
    }

    /** Puts an ad state of the page's place and position on the page. */
    fun onBannerResource(uiResource: BannerResource) {
        // A layout without layout_banner_native ignores the state.
        val adView = binding.root.findViewById<BannerNativeContainerLayout>(R.id.layout_banner_native) ?: return
        bindBannerAd(adView, uiResource, adPlaceName)
        val loaded = when (uiResource) {
            is BannerLoaded -> uiResource.config.name == adPlaceName && uiResource.position == bannerType
            is NativeLoaded -> uiResource.config.name == adPlaceName && uiResource.position == bannerType
            else -> false
        }
        if (loaded) {
            adShown = true
        }
    }

    /**
     * The next button of an intro v3 page: pages 1 and 2 move the pager on one page; the last page
     * ends the intro with the pass-intro interstitial (IntroV3Activity opens the target screen on
     * its result), logging the get-start events once.
     */
    fun goToNextPage() {
        // Throws ClassCastException on a page hosted by intro v2.
        val activity = requireActivity() as IntroV3Activity
        val viewPager = activity.binding.viewPager
        // bannerType is the page number: pages below 3 move the pager on, and page 3 ends the
        // intro.
        if (bannerType < LAST_PAGE) {
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            return
        }
        // getStartLogged keeps the two get-start events to the first click; later clicks still ask
        // for the ad.
        if (!IntroV3Activity.destroyed && !getStartLogged) {
            getStartLogged = true
            logEventIfEnabled(tracker, "first_open_3_intro_get_start")
            logEventIfEnabled(tracker, "first_open_3_intro_get_start_manual")
        }
        // Asked on every click; IntroV3Activity opens the target screen on its result.
        adsManager.showAdAtPlace(activity, "action_pass_intro")
    }

    private companion object {
        const val LAST_PAGE = 3
    }
}
