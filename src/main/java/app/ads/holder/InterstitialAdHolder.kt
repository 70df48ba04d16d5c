/*
 * Holds one place's interstitial at position 0. hasAd is true only while the ad is set, and reset
 * drops it after clearing the base load flags.
 */
package app.ads.holder

import adformat.AdLayout
import com.google.android.gms.ads.interstitial.InterstitialAd

/** The interstitial of one interstitial place. */
class InterstitialAdHolder(adPlace: AdLayout) : AdSlot(adPlace, 0) {
    override val adType: String = "InterstitialAd"

    var interstitialAd: InterstitialAd? = null

    override fun hasAd(): Boolean = interstitialAd != null

    override fun reset() {
        super.reset()
        interstitialAd = null
    }
}
