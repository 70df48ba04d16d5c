package basescreen

import adscore.AdsManager
import activity.NavigationViewModel
import analytics.AnalyticsManager
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import app.screen.FilterHost
import app.screen.ScreenType
import config.RemoteConfigRepository
import prefs.AppPreferences

/**
 * The home screen's base (com.elnetra.featuremain.ui.MainFragment) on the shared screen base
 * FilterHost. The screen names its binding and screen through getViewBinding and
 * getDispatcherScreen (its view model is FilterHost's viewModel), and fills the hooks that
 * FilterHost's view lifecycle calls here: preloadAds before the collectors start, observer
 * together with them, setupView then
 * setupListener once they are registered, showBannerAd whenever the network state reaches the
 * screen in front, and showBottomSheetDialog on back.
 */
abstract class BaseMainFragment<VB : ViewBinding, VM : NavigationViewModel>(@LayoutRes layoutId: Int) :
    FilterHost(layoutId) {

    abstract fun getViewBinding(): VB

    abstract fun getDispatcherScreen(): ScreenType

    /**
     * Read on each access, so FilterHost always gets the subclass's getDispatcherScreen value.
     */
    override val screen: ScreenType
        get() = getDispatcherScreen()

    // FilterHost's remoteConfig getter already has the plain JVM name.
    @JvmName("remoteConfigRepository")
    fun getRemoteConfig(): RemoteConfigRepository = remoteConfig

    /**
     * FilterHost's repository, adsManager and tracker under the names subclasses call.
     */
    fun getAppPreferences(): AppPreferences = repository

    fun getAdManager(): AdsManager = adsManager

    fun getAnalytics(): AnalyticsManager = tracker

    open fun setupView() = Unit

    open fun setupListener() = Unit

    open fun observer() = Unit

    open fun preloadAds() = Unit

    open fun showBannerAd() = Unit

    open fun showBottomSheetDialog() = Unit

    override fun onViewReady() {
        // Ads start loading before any collector is registered.
        preloadAds()
    }

    override fun observeState() {
        // FilterHost's collectors are registered first, then the screen's own through observer.
        super.observeState()
        observer()
    }

    override fun setupViews() {
        // Views are set up before listeners are attached to them.
        setupView()
        setupListener()
    }

    override fun onDataReady() {
        showBannerAd()
    }

    /**
     * Super is not called, so back only shows the bottom sheet.
     */
    override fun onBackPressed() {
        showBottomSheetDialog()
    }
}
