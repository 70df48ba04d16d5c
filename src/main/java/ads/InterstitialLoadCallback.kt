/*
 * Receives the result of loading one interstitial for the place held by adHolder. On success it
 * attaches a paid-event listener, stores the ad in the holder and tells the manager. On failure it
 * logs the error message and passes the error to the manager, using the same activity and holder.
 */
package ads

import android.app.Activity
import android.util.Log
import app.ads.holder.InterstitialAdHolder
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import revenue.PaidEventHandler

class InterstitialLoadCallback(
    private val adHolder: InterstitialAdHolder,
    private val manager: AdmobManager,
    private val activity: Activity
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.i("AdmobManager", "InterstitialAd ${adHolder.adPlace.title} onAdFailedToLoad: " + loadAdError.message)
        manager.onInterstitialLoadFailed(activity, adHolder, loadAdError)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        ad.setOnPaidEventListener(PaidEventHandler(6, ad, manager))
        Log.i("AdmobManager", "InterstitialAd ${adHolder.adPlace.title} onAdLoaded")
        // The holder gets the ad before the manager is notified of the load.
        adHolder.interstitialAd = ad
        manager.onInterstitialLoaded(activity, adHolder)
    }
}
