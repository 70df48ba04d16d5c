package app.ads.holder

import adformat.AdLayout
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.Job

/** The banner of one banner place. */
class BannerAdHolder(adPlace: AdLayout, position: Int) : AdSlot(adPlace, position) {
    override val adType: String = "BannerAd"

    /** The banner view; it exists from the first request and holds the ad once loadSuccess. */
    var bannerAd: AdView? = null

    /** The last request for bannerAd succeeded. */
    var loadSuccess = false

    /** When the banner last loaded (System.currentTimeMillis). */
    var lastLoadTime = 0L

    /** Handing the loaded banner to the screens; cancelled when the screen hides the place. */
    var jobNotifyBannerLoaded: Job? = null

    /**
     * The view exists from the first request, so loadSuccess, not the view, says whether an ad is
     * there.
     */
    override fun hasAd(): Boolean = bannerAd != null && loadSuccess

    override fun reset() {
        super.reset()
        // Cancelled before destroy(), so the job cannot hand over a destroyed banner.
        jobNotifyBannerLoaded?.cancel()
        jobNotifyBannerLoaded = null
        bannerAd?.destroy()
        bannerAd = null
        loadSuccess = false
    }
}
