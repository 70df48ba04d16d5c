// Stand-in for the Google Mobile Ads Mintegral mediation adapter's load-parameter check: that
// adapter is not served here.
package adsupport

import com.google.android.gms.ads.AdError

object AdErrors {
    /** An error when the ad unit id or the placement id is missing or blank, else null. */
    @JvmStatic
    fun validate(adUnitId: String?, placementId: String?): AdError? {
        if (adUnitId.isNullOrBlank() || placementId.isNullOrBlank()) {
            return AdError(101, "Missing or invalid Mintegral ad unit id or placement id", "com.google.ads.mediation.mintegral")
        }
        return null
    }
}
