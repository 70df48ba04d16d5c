package revenue

import adformat.NativeAdData
import ads.AdmobManager
import ads.AppOpenAdManager
import ads.NativeLoaded
import android.util.Log
import app.ads.holder.NativeAdHolder
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import kotlinx.coroutines.launch

/**
 * The ad listeners that report revenue, chosen by kind. As a paid-event listener, first is the ad
 * that earned: 3 a banner AdView, 5 a NativeAd, 6 an InterstitialAd, 7 a RewardedAd, 8 a
 * RewardedInterstitialAd (second is the AdmobManager for all of these), any other kind an
 * AppOpenAd whose second is the AppOpenAdManager. Kind 4 is the native loader's listener: first is
 * the NativeAdHolder being loaded, second the AdmobManager.
 */
class PaidEventHandler(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : OnPaidEventListener, NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        val holder = first as NativeAdHolder
        val manager = second as AdmobManager
        Log.i("AdmobManager", "NativeAd " + holder.adPlace.title + " onAdLoaded " + ad)
        // Kind 5 routes this ad's paid events to the NativeAd branch of onPaidEvent.
        ad.setOnPaidEventListener(PaidEventHandler(5, ad, manager))
        // Load time in whole seconds since the epoch.
        holder.loadedAtSeconds = System.currentTimeMillis() / 1000
        holder.nativeAd = ad
        holder.isLoading = false
        // An ad nobody asked to see is only kept. A requested one is handed to the screens.
        if (holder.forceShow) {
            manager.adScope.launch {
                // Launched in the manager's scope because emit suspends and this callback cannot.
                manager.bannerResource.emit(NativeLoaded(holder.adPlace as NativeAdData, holder.position, ad))
            }
        }
    }

    /**
     * Kind 4 is only ever the native load listener. A paid event with kind 4 would fall to the
     * last branch and fail the AppOpenAd cast.
     */
    override fun onPaidEvent(value: AdValue) {
        // A paid event is dropped when there is no response info or no loaded adapter info.
        when (kind) {
            3 -> (first as AdView).responseInfo?.loadedAdapterResponseInfo?.let {
                (second as AdmobManager).trackPaidAdImpression(value, it)
            }
            5 -> (first as NativeAd).responseInfo?.loadedAdapterResponseInfo?.let {
                (second as AdmobManager).trackPaidAdImpression(value, it)
            }
            6 -> (first as InterstitialAd).responseInfo?.loadedAdapterResponseInfo?.let {
                (second as AdmobManager).trackPaidAdImpression(value, it)
            }
            7 -> (first as RewardedAd).responseInfo?.loadedAdapterResponseInfo?.let {
                (second as AdmobManager).trackPaidAdImpression(value, it)
            }
            8 -> (first as RewardedInterstitialAd).responseInfo?.loadedAdapterResponseInfo?.let {
                (second as AdmobManager).trackPaidAdImpression(value, it)
            }
            else -> (first as AppOpenAd).responseInfo.loadedAdapterResponseInfo?.let {
                ((second as AppOpenAdManager).admobManager as AdmobManager).trackPaidAdImpression(value, it)
            }
        }
    }
}
