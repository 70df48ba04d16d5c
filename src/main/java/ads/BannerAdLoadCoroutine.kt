package ads

import adformat.BannerAdConfig
import app.ads.holder.BannerAdHolder

/** Hands the banner that [slot] just loaded to the screens that asked for its place. */
class BannerAdLoadCoroutine(
    private val slot: BannerAdHolder,
    private val manager: AdmobManager,
) {
    suspend fun run() {
        // The banner may already be dropped by the time this runs; then nothing is sent.
        val adView = slot.bannerAd ?: return
        manager.bannerResource.emit(BannerLoaded(slot.adPlace as BannerAdConfig, slot.position, adView))
    }
}
