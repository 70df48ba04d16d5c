/*
 * Receives the answer to a rewarded or rewarded-interstitial load and passes it to AdmobManager
 * through the same two calls interstitials use. A failure is logged and goes to
 * onInterstitialLoadFailed with its LoadAdError. A success gets a PaidEventHandler, is stored on
 * its place's holder, and is then reported through onInterstitialLoaded. The handler takes 7 for
 * rewarded ads and 8 for rewarded-interstitial ones.
 */
package ads

import android.app.Activity
import android.util.Log
import app.ads.holder.RewardedInterstitialAdHolder
import app.ads.holder.RewardedVideoAdHolder
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import revenue.PaidEventHandler

/** The load answer for a rewarded place; the same steps as InterstitialLoadCallback. */
class RewardedLoadCallback(
    private val adHolder: RewardedVideoAdHolder,
    private val manager: AdmobManager,
    private val activity: Activity,
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.i("AdmobManager", "RewardedAd ${adHolder.adPlace.title} onAdFailedToLoad: " + loadAdError.message)
        // The holder is left as it is; the manager handles the failure as it does for
        // interstitials.
        manager.onInterstitialLoadFailed(activity, adHolder, loadAdError)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        super.onAdLoaded(ad)
        // The listener is set before the ad is stored or reported, so it is in place whenever the
        // ad is later shown.
        ad.setOnPaidEventListener(PaidEventHandler(7, ad, manager))
        Log.i("AdmobManager", "RewardedAd ${adHolder.adPlace.title} onAdLoaded")
        // The ad is stored before onInterstitialLoaded runs, so the manager finds it on the holder
        // when it handles the load.
        adHolder.rewardedAd = ad
        manager.onInterstitialLoaded(activity, adHolder)
    }
}

/** The load answer for a rewarded-interstitial place; the same steps as InterstitialLoadCallback. */
class RewardedInterstitialLoadCallback(
    private val adHolder: RewardedInterstitialAdHolder,
    private val manager: AdmobManager,
    private val activity: Activity,
) : RewardedInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.i("AdmobManager", "RewardedInterstitialAd ${adHolder.adPlace.title} onAdFailedToLoad: " + loadAdError.message)
        manager.onInterstitialLoadFailed(activity, adHolder, loadAdError)
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        super.onAdLoaded(ad)
        ad.setOnPaidEventListener(PaidEventHandler(8, ad, manager))
        Log.i("AdmobManager", "RewardedInterstitialAd ${adHolder.adPlace.title} onAdLoaded")
        // The ad is stored here too before the manager is told, for the same reason.
        adHolder.rewardedInterstitialAd = ad
        manager.onInterstitialLoaded(activity, adHolder)
    }
}
