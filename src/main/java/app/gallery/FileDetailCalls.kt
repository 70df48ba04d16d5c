package app.gallery

import adscore.AdsManager
import ads.AdmobManager
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import app.event.AppEvent
import app.event.RecoveryHostViewModel
import app.iap.RestorePolicy
import app.screen.FilterHost
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.VideoFile
import prefs.AppPreferences

// FilterHost, ad manager and host members under the names the recovery file detail uses.

val FilterHost.adManager: AdsManager
    get() = adsManager

val FilterHost.appPreferences: AppPreferences
    get() = repository

/** Banner results of the ad manager (interstitialRetryCountFlow). */
val AdmobManager.bannerLoadedEvent
    get() = interstitialRetryCountFlow

/** Full-screen action results of the ad manager (rewardedInterstitialRetryCountFlow). */
val AdmobManager.inlineLoadedEvent
    get() = rewardedInterstitialRetryCountFlow

/** Shows the full-screen ad of the back action [placeName]. */
fun AdmobManager.backEvent(activity: Activity, placeName: String) = showAdAtPlace(activity, placeName)

/** Height of the status bar, which the close button of the detail page is kept below. */
val BaseApp.Companion.screenW2hTopHeight: Int
    get() {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

/** Length in milliseconds for a video; 0 for any other file. */
val ItemFile.duration: Long
    get() = (this as? VideoFile)?.duration ?: 0L

/** A detail page that cannot play its file asks the host to close it. */
fun RecoveryHostViewModel.onLoadFailed() = sendEvent(AppEvent.Close())

/**
 * Whether a restore first offers the subscription: the offer is on for recovering and the user
 * has not bought it.
 */
fun RestorePolicy.shouldShowRewardForSuccessfulRestore(context: Context, preferences: AppPreferences): Boolean =
    isEnable && isShowWhenRecover && !preferences.isPremium
