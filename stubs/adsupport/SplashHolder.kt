// Stand-in for the Google Mobile Ads Mintegral mediation adapter's splash holder: that adapter is
// not served here.
package adsupport

import com.mbridge.msdk.out.MBSplashHandler

class SplashHolder {
    var handler: MBSplashHandler? = null
}
