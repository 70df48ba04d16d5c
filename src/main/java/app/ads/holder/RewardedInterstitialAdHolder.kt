package app.ads.holder

import adformat.AdLayout
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/** The rewarded interstitial of one rewarded-interstitial place. */
class RewardedInterstitialAdHolder(adPlace: AdLayout) : AdSlot(adPlace, 0) {
    override val adType: String = "RewardedInterstitialAd"

    var rewardedInterstitialAd: RewardedInterstitialAd? = null

    /** The reward amount earned during the last show; 0 when none was earned. */
    var typeAmountRewarded = 0

    override fun hasAd(): Boolean = rewardedInterstitialAd != null

    override fun reset() {
        super.reset()
        // typeAmountRewarded is not cleared by reset, so the last earned amount stays until it is
        // set again.
        rewardedInterstitialAd = null
    }
}
