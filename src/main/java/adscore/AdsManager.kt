package adscore

import adformat.AdLayout
import adformat.AdSlot as AdUnit
import android.app.Activity
import app.ads.holder.AdSlot
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's ads as the screens and the app-open manager reach them (implemented by
 * ads.AdmobManager, bound as a singleton). Places are the remote-config ad place names
 * ("anchored_main_bottom", "action_back_in_storage", ...); a place that is disabled, unknown or
 * asked for by a premium user shows nothing.
 */
interface AdsManager {
    /** True while a screen waits for a full-screen ad to load before it is shown. */
    val loadingStateFlow: StateFlow<Boolean>

    /** The unit id [adPlace] is loaded with now: its best unit that has not failed recently. */
    fun getAdUnit(adPlace: AdLayout): AdUnit

    /**
     * Called after a load for [slot] failed: the unit it used is set aside for the format's
     * disable time, so the retry asks the next unit of the place.
     */
    fun preloadAd(slot: AdSlot)

    /**
     * The screen shows the banner or native place [placeName] now: the loaded ad is handed over on
     * the banner resources, else a loading state is sent and the ad is loaded. With [reload] a
     * loaded ad is dropped and a fresh one is loaded. [position] tells apart the instances of a
     * place shown more than once (an intro page number); 0 otherwise.
     */
    fun loadBannerNative(activity: Activity, placeName: String, reload: Boolean = false, position: Int = 0)

    /**
     * Loads the banner or native place [placeName] (instance [position]) for a screen reached
     * later; nothing is sent to the screens.
     */
    fun preloadBanner(activity: Activity, placeName: String, position: Int = 0)

    /**
     * The screen stops showing [placeName]: screens are told to hide it; with [destroy] the loaded
     * ad is dropped, otherwise it stays for the next showing.
     */
    fun hideBanner(activity: Activity, placeName: String, destroy: Boolean)

    /** Loads the full-screen ad of the action place [placeName] so it is ready when asked for. */
    fun loadInterstitial(activity: Activity, placeName: String)

    /**
     * Shows the full-screen ad of the action place [placeName]; the outcome arrives as an
     * ads.ActionResult for that place.
     */
    fun showAdAtPlace(activity: Activity, placeName: String)
}
