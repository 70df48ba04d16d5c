/*
 * Top-level suspend extension functions that mostly wait a fixed or configured delay and then act
 * on their receiver. The actions include showing an ad or loading view, opening a rating sheet,
 * re-rendering when the screen turns large, and recording the background time. None of them
 * launches its own coroutine, so cancelling the caller's scope also cancels the wait and the step
 * after it. The large-screen helpers follow one pattern: wait, check the fragment is still
 * attached, compare the result with the stored flag, and then store the new value.
 */
package app.factory

import android.util.Log
import app.ads.holder.AppOpenAdHolder
import app.billing.BillingManager
import com.google.android.gms.internal.ads.ut
import com.elnetra.base.config.domain.data.adplaces.AppOpenAdPlace
import com.elnetra.featuremain.ui.BaseMainActivity
import com.elnetra.featuremain.ui.iap.BaseIapActivity
import detail.DetailFileDetailFragment
import extensions.visible
import gallery.GalleryFileDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ratedialog.RateStarBottomSheet
import runner.TaskRunner
import app.screen.BaseScreenFragment
import screen.DetailFragment
import app.screen.FilterHost
import app.detail2.ScreenshotFileDetailFragment
import share.ShareFileDetailFragment
import subscription.PaywallFragment
import subscription.SubscriptionFragment
import ui.isLargeScreen
import viewer.FourthFileDetailFragment

/**
 * Stores the current background time by passing a copy of the stored data to the worker. If that
 * throws, the in-memory session data gets the same time instead.
 */
internal suspend fun onBackgrounded(manager: SessionManager) {
    try {
        manager.worker.run(
            task = {
                it.copy(backgroundTime = manager.timeProvider.currentBackgroundTime())
            }
        )
    } catch (ex: Exception) {
        Log.d("FirebaseSessions", "App backgrounded, failed to update data. Message: ${ex.message}")
        // Keep the background time in memory when the stored data could not be updated
        manager.localSessionData = manager.localSessionData.copy(
            backgroundTime = manager.timeProvider.currentBackgroundTime()
        )
    }
}

internal suspend fun GalleryFileDetailFragment.showGalleryDelayed() {
    // The ad view becomes visible only after 500 ms. If the scope is cancelled during the wait,
    // the view stays as it was.
    delay(500)
    binding.ad.visible()
}

internal suspend fun DetailFileDetailFragment.showDetailDelayed() {
    delay(500)
    binding.ad.visible()
}

internal suspend fun TaskRunner.runTask(): Any? {
    return task.run()
}

internal suspend fun ScreenshotFileDetailFragment.showScreenshotDelayed() {
    delay(500)
    binding.ad.visible()
}

internal suspend fun BaseMainActivity.openRateDialog() {
    // The wait runs on the IO dispatcher. The code after withContext resumes on the caller's
    // dispatcher.
    withContext(Dispatchers.IO) {
        delay(500)
    }
    // Readiness is read after the delay, so a view model that became ready during the wait still
    // opens the sheet.
    if (mainViewModel.value.isReady) {
        RateStarBottomSheet().also { sheet ->
            sheet.onAction = { sheet.dismiss() }
        }.show(supportFragmentManager, "")
    }
}

internal suspend fun AppOpenAdHolder.delayAppOpenAd() {
    // The cast throws ClassCastException before any waiting if adPlace is not an AppOpenAdPlace.
    val adConfig = adPlace as AppOpenAdPlace
    delay(adConfig.timeoutMillis)
}

internal suspend fun ShareFileDetailFragment.showShareDelayed() {
    delay(500)
    binding.ad.visible()
}

internal suspend fun FourthFileDetailFragment.showFourthDelayed() {
    delay(500)
    binding.ad.visible()
}

internal suspend fun DetailFragment.updateLargeScreenDetail() {
    delay(1000)
    // After the one-second wait the fragment may have been detached, and requireContext or
    // requireActivity would throw, so it returns early.
    if (!isAdded || context == null) return
    val isNowLarge = requireContext().isLargeScreen(requireActivity())
    // Re-renders only when the screen changes from not large to large. For example, false then
    // true renders, while true then false only updates the flag.
    if (isNowLarge && !isLargeScreen) {
        render()
    }
    isLargeScreen = isNowLarge
}

internal suspend fun FilterHost.updateLargeScreenFilter() {
    delay(1000)
    if (!isAdded || context == null) return
    val isNowLarge = requireContext().isLargeScreen(requireActivity())
    if (isNowLarge && !isLargeScreen) {
        setupViews()
    }
    isLargeScreen = isNowLarge
}

internal suspend fun BaseScreenFragment.checkLargeScreenBase() {
    withContext(Dispatchers.IO) {
        delay(500)
    }

    if (!isAdded || context == null) return
    requireContext().isLargeScreen(requireActivity())
}

internal suspend fun BaseIapActivity.showIapDelayed() {
    // The loading view appears once the configured IAP timeout has elapsed.
    delay(adConfig.iapConfig.timeout)
    binding.loading.visible()
}

internal suspend fun SubscriptionFragment.showSubscriptionDelayed() {
    delay(remoteConfig.iapConfig.timeout)
    binding.loading.visible()
}

internal suspend fun PaywallFragment.observeIapProduct() {
    Log.e("FUCK", remoteConfigRepository.get().iapConfig.hash)
    // Collects the product flow registered for the configured IAP hash, if any
    (billingManager as BillingManager).products[remoteConfigRepository.get().iapConfig.hash]
        ?.let { ut(13, it) }
        ?.i { product -> onProductChanged(product) }
}
