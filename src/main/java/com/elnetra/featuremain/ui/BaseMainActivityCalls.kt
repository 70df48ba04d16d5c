package com.elnetra.featuremain.ui

import ads.AppOpenAdManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.duplicates.FlagEmitCoroutine
import app.duplicates.IntentExtraReader
import app.duplicates.OpenDuplicateFileCompleteEvent
import app.duplicates.OpenRecoveryFlow
import app.duplicates.OpenWelneZaCompleteEvent
import app.event.ScreenEvent
import app.iap.RestorePolicy
import com.elnetra.base.ui.BaseFeatureActivity
import config.RemoteConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.AppPreferences
import transition.ScreenTransition
import ui.AnalyticsTracker

// The main activity's helpers and members under the names BaseMainActivity uses.

/** The launch extras of MainActivity. */
object Intents {
    const val TARGET_SCREEN = "KEY_SHORTCUT_TARGET_SCREEN"
    const val FIRST_FLAG = "KEY_IS_REOPEN_PERMISSION_SETTING"
    /**
     * These strings are the intent extra keys themselves. extra() tells keys apart by these
     * constants, so any other key is read like SECOND_FLAG.
     */
    const val SECOND_FLAG = "KEY_RECOVERY_SCAN_ALL_FILE"
}

/**
 * The launch extra [key], read once from the intent by IntentExtraReader (the target screen, or
 * one of the two reopen flags); [default] when the intent has none.
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseMainActivity.extra(key: String, default: T): Lazy<T> {
    // Reader 0 is the target screen and reader 1 the first flag. Every other key gets reader 2.
    val reader = IntentExtraReader(
        this,
        when (key) {
            Intents.TARGET_SCREEN -> 0
            Intents.FIRST_FLAG -> 1
            else -> 2
        }
    )
    // The cast is unchecked under erasure: a value of another type passes here and fails where it
    // is used. Null gives default. The extra is read on first access, then kept.
    return lazy { (reader.invoke() as T?) ?: default }
}

val BaseMainActivity.configLoader: RemoteConfigRepository
    get() = adConfig

val BaseMainActivity.appOpenAdManager: AppOpenAdManager
    get() = lazyAppOpenAdManager.get()

/** App-open ads on coming back to the app; false blocks them (AppOpenAdManager.isReopenBlocked). */
var AppOpenAdManager.canShowAd: Boolean
    get() = !isReopenBlocked
    set(value) {
        // Setting false sets isReopenBlocked to true.
        isReopenBlocked = !value
    }

/**
 * Whether the subscription screen opens by itself on this start: the offer is enabled, the user
 * is not premium, and it is the first open or the offer is set to show when the app is reopened.
 */
fun RestorePolicy.shouldShowIap(context: Context, preferences: AppPreferences): Boolean =
    isEnable && !preferences.isPremium && (preferences.openCount == 1 || isShowWhenReOpenApp)

/** Whether the device is online, so the rating sheet can lead to the store. */
fun AnalyticsTracker.isReady(context: Context): Boolean {
    // No ConnectivityManager, or no active network, counts as offline.
    val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    // INTERNET means the network claims internet access; it is not checked to be validated.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** Pops the back stack down to the entry [name]; flags 0 keeps that entry. */
fun FragmentManager.S(flags: Int, name: String) = popBackStack(name, flags)

/** Adds [fragment] over the current screen (BaseFeatureActivity.addFragment). */
fun BaseFeatureActivity<*, *, *>.addFragment(fragment: Fragment, transition: ScreenTransition) =
    BaseFeatureActivity.addFragment(this, fragment, transition)

/**
 * Hands [event] to the activity's router, like sendEvent, on a later turn of the main looper:
 * called from onCreate (showInitialScreen), the event then reaches the activity's collector, which
 * starts once onCreate has returned; the events flow keeps nothing for a later collector.
 */
fun FeatureMainViewModel.render(event: ScreenEvent) {
    // An event still queued when the view model is cleared is never sent.
    viewModelScope.launch(Dispatchers.Main) { sendEvent(event) }
}

/** The subscription screen closed as subscribed: home refreshes its entries (first). */
suspend fun FeatureMainViewModel.onPurchased() {
    firstMutable.emit(true)
}

/**
 * The subscription screen closed without a purchase (seventh, FlagEmitCoroutine case 2): a restore
 * that opened it goes on.
 */
suspend fun FeatureMainViewModel.onIapDismissed() = FlagEmitCoroutine(this, null, 2)(viewModelScope)

/** The subscription screen offers its close button unless it was opened from a complete screen. */
val ScreenAction.OpenIap.showCancel: Boolean
    get() = !isFromCompleteScreen

val OpenWelneZaCompleteEvent.isSuccess: Boolean
    get() = isFromDetail

val OpenDuplicateFileCompleteEvent.isSuccess: Boolean
    get() = isFromDetail

/**
 * firstFlag, secondFlag and thirdFlag follow the order of the three flags in
 * RecoveryHostFragment.newInstance.
 */
val OpenRecoveryFlow.firstFlag: Boolean
    get() = isReopenFromPermissionSetting

val OpenRecoveryFlow.secondFlag: Boolean
    get() = isReopenFromPermissionSettingScanAllFile

val OpenRecoveryFlow.thirdFlag: Boolean
    get() = isFromRestoredScreen
