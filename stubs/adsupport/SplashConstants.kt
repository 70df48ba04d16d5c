// Stand-in for the Google Mobile Ads Mintegral mediation adapter's splash constants: that adapter
// is not served here.
package adsupport

object SplashConstants {
    @JvmField
    val TYPE: String = "splash"
}
