/*
 * Handles the result of one app-open ad load for one ad unit, updating the shared AppOpenAdHolder
 * and manager. On failure it retries through RetryLoadCoroutine, with a delay from remote config,
 * until the retry limit. Past that limit it reports the failure and resets the holder. On success
 * it stores the ad, emits AppOpenLoaded, restarts a four-hour AdReopenTimer and shows the ad if a
 * show was waiting.
 */
package ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import app.ads.holder.AppOpenAdHolder
import kotlinx.coroutines.launch
import revenue.PaidEventHandler

internal class AppOpenLoadCallback(
    private val adUnitId: String,
    private val loadStartTime: Long,
    private val adState: AppOpenAdHolder,
    private val manager: AppOpenAdManager,
    private val activity: Activity,
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        val actionHost = manager.admobManager
        super.onAdFailedToLoad(adError)

        Log.i("AdmobManager", "AppOpenAd $adUnitId load failed; with code: ${adError.code}; ${adError.message}")

        adState.isLoading = false
        // Loading is cleared first, and preloadAd is called on the holder only while the activity
        // is still alive.
        if (isAlive(activity)) actionHost.preloadAd(adState)

        val config = manager.remoteConfigRepository.getAppOpenAds()
        // Picks sameUnitDelays when the unit chosen for the place has the same text as the place's
        // default placement, and differentUnitDelays otherwise.
        val isSameUnit = actionHost.getAdUnit(adState.adPlace).text == adState.adPlace.defaultPlacement?.text
        val maxRetry = config.retryCount
        val delays = if (isSameUnit) config.sameUnitDelays else config.differentUnitDelays

        // A negative count, a count already at the limit or an empty delay list ends retrying,
        // reports the failure and resets the holder.
        if (adState.retryCount < 0 || adState.retryCount >= maxRetry || delays.isEmpty()) {
            Log.i("AdmobManager", "AppOpenAd $adUnitId load failed")
            manager.onLoadFailed(adUnitId = adUnitId)
            adState.reset()
            return
        }

        // i is the count before the increment. With three delays, count 0 uses delays[0] and
        // becomes 1, while count 2 becomes 3, reaching the size, so delays.last() is used.
        val i = adState.retryCount++
        // Past the end of the list the last delay is reused.
        val delay = if (adState.retryCount >= delays.size) {
            delays.last()
        } else {
            delays[i]
        }

        Log.i("AdmobManager", "AppOpenAd $adUnitId retry load ${adState.retryCount}")
        // The retry runs in the manager's scope, so this callback returns at once.
        manager.scope.launch {
            RetryLoadCoroutine(manager, activity, adUnitId, delay).run()
        }
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)

        Log.i(
            "AdmobManager",
            "AppOpenAd $adUnitId loaded; ${System.currentTimeMillis() - loadStartTime}",
        )
        ad.setOnPaidEventListener(
            // Any kind not given to another ad type is the app-open branch of PaidEventHandler.
            PaidEventHandler(0, ad, manager),
        )
        adState.isLoading = false
        adState.appOpenAd = ad

        manager.scope.launch {
            manager.eventFlow.emit(value = AppOpenLoaded(adUnitId))
        }

        // The running timer is canceled and dropped before the new one is stored, so the manager
        // keeps only one.
        manager.timer?.let { timer ->
            timer.cancel()
            manager.timer = null
        }
        // Four hours.
        val interval = 4 * 3_600_000L
        AdReopenTimer(manager, interval).also { manager.timer = it }.start()

        // A show requested during loading is served now, and the flag is cleared after showAd
        // returns.
        if (adState.pendingShow) {
            manager.showAd(activity, adUnitId)
            adState.pendingShow = false
        }
    }
}
