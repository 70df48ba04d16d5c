package app.ads.holder

import adformat.AdLayout
import com.google.android.gms.ads.rewarded.RewardedAd

/** The rewarded video of one rewarded place. */
class RewardedVideoAdHolder(adPlace: AdLayout) : AdSlot(adPlace, 0) {
    override val adType: String = "RewardedAd"

    var rewardedAd: RewardedAd? = null

    /** The reward amount earned during the last show; 0 when none was earned. */
    var typeAmountRewarded = 0

    override fun hasAd(): Boolean = rewardedAd != null

    override fun reset() {
        super.reset()
        // As in the rewarded interstitial holder, typeAmountRewarded survives reset; only the ad
        // is dropped.
        rewardedAd = null
    }
}
