// Stand-in for the Google Mobile Ads Mintegral mediation adapter's app-open base class: that
// adapter is not served here.
package adbase

import adsupport.SplashHolder
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.mbridge.msdk.out.MBSplashLoadListener
import com.mbridge.msdk.out.MBSplashShowListener

/**
 * Relays the Mintegral splash handler's answers to AdMob: a load hands this ad to the load
 * callback, a show reports opened and an impression, a dismissal reports closed.
 */
abstract class BaseMintegralAppOpenAd(
    val mediationAdConfiguration: MediationAppOpenAdConfiguration,
    val mediationAdLoadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
) : MediationAppOpenAd, MBSplashLoadListener, MBSplashShowListener {

    var splashHolder: SplashHolder? = null

    private var appOpenAdCallback: MediationAppOpenAdCallback? = null

    abstract fun loadAd()

    override fun onLoadSuccessed(placementId: String?, unitId: String?) {
        appOpenAdCallback = mediationAdLoadCallback.onSuccess(this)
    }

    override fun onShowSuccessed(placementId: String?, unitId: String?) {
        appOpenAdCallback?.onAdOpened()
        appOpenAdCallback?.reportAdImpression()
    }

    override fun onDismiss(placementId: String?, unitId: String?) {
        appOpenAdCallback?.onAdClosed()
    }
}
