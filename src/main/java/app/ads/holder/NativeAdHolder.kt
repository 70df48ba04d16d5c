package app.ads.holder

import adformat.AdLayout
import com.google.android.gms.ads.nativead.NativeAd

/** The native ad of one native place. */
class NativeAdHolder(adPlace: AdLayout, position: Int) : AdSlot(adPlace, position) {
    override val adType: String = "NativeAd"

    var nativeAd: NativeAd? = null

    /** When nativeAd loaded, in seconds. */
    var loadedAtSeconds = 0L

    override fun hasAd(): Boolean = nativeAd != null

    override fun reset() {
        super.reset()
        // loadedAtSeconds is left as it was; it only means something while hasAd() is true.
        nativeAd = null
    }
}
