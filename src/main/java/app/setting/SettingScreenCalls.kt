package app.setting

import adscore.AdsManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.iap.RestorePolicy
import kotlinx.coroutines.flow.Flow
import ads.BannerResource
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.featuremain.ui.ScreenAction
import config.RemoteConfigRepository
import prefs.AppPreferences

// The settings screen's calls under the names SettingFragment, SettingActions and
// SettingUiUpdater use; each one is the FilterHost member or the stored preference it names.

fun SettingFragment.adsManager(): AdsManager = adsManager

/**
 * Like adsManager() above, this hands back the FilterHost member in the call form the settings
 * code uses.
 */
fun SettingFragment.remoteConfig(): RemoteConfigRepository = remoteConfig

/** The app's stored state (AppPreferences). */
fun SettingFragment.appState(): AppPreferences = repository

fun AppPreferences.isPremium(): Boolean = isPremium

/**
 * The rate and share rows lead to Google Play, so they are hidden for an install flagged as
 * coming from AppGallery.
 */
fun AppPreferences.isRateAndShareHidden(): Boolean = isInstallFromAppGallery

/** Shows the banner resource of [placeName] in [layout] (FilterHost.bindBannerAd). */
fun SettingFragment.showBanner(layout: BannerNativeContainerLayout, uiResource: BannerResource, placeName: String) {
    // Nothing is bound unless uiResource is for placeName, as with FilterHost.showBannerAd.
    bindBannerAd(layout, uiResource, placeName)
}

/** Back from the settings to the screen below (MainActivity pops it). */
fun SettingFragment.navigateBack() {
    // The fragment does not pop itself; the back action goes out through the view model as an
    // event.
    viewModel.sendEvent(ScreenAction.ActionBack)
}

/** Whether the in-app purchase offer is on (RestorePolicy.isEnable). */
val RestorePolicy.enabled: Boolean
    get() = isEnable

/** app.screen.collectWithLifecycle at its default state, with the handler as the third argument. */
fun <T> collectWithLifecycle(fragment: Fragment, flow: Flow<T>, handler: (T) -> Unit) =
    app.screen.collectWithLifecycle(fragment, flow, Lifecycle.State.CREATED, handler)
