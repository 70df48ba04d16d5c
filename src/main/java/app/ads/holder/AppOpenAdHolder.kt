/*
 * Holds one place's app-open ad at position 0. reset clears the shared load flags, then drops the
 * ad so hasAd turns false.
 */
package app.ads.holder

import adformat.AdLayout
import com.google.android.gms.ads.appopen.AppOpenAd

/** The app-open ad of one app-open place. */
class AppOpenAdHolder(adPlace: AdLayout) : AdSlot(adPlace, 0) {
    override val adType: String = "AppOpenAd"

    var appOpenAd: AppOpenAd? = null

    override fun hasAd(): Boolean = appOpenAd != null

    override fun reset() {
        super.reset()
        appOpenAd = null
    }
}
