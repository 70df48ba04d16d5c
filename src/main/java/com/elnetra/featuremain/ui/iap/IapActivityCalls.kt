package com.elnetra.featuremain.ui.iap

import ads.AdmobManager
import ads.AppOpenAdManager
import adscore.AdsManager
import analytics.AnalyticsManager
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import app.billing.BillingManager
import billing.BillingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import subscription.IapClickAction

// The activity paywall's helpers and members under the names BaseIapActivity uses.

/** The keys of the ad places the paywall checks. */
object Token {
    /**
     * hasOpenApp takes such a key and casts its receiver to AdmobManager. The billing helpers
     * below cast to BillingManager the same way. Any other implementation throws
     * ClassCastException.
     */
    object Ad {
        /** The app-open ad place of the onboarding. */
        const val TOKEN_ON_BOARDING_KEY = "appopen_onboarding"
    }
}

/**
 * Where a new user goes on from the paywall, and where a purchase result leads: this app has no
 * page of its own for either, so both are its main screen.
 */
typealias Activity2 = com.elnetra.featuremain.ui.MainActivity
typealias PaywallResultActivity = com.elnetra.featuremain.ui.MainActivity

/** The screen's ads manager (the AdmobManager singleton). */
val BaseIapActivity.adManager: AdsManager
    get() = adEventHandler

/** Set while a paywall screen exists, so no app-open ad covers it (AppOpenAdManager.isIapShowing). */
var AppOpenAdManager.Companion.inIapScreen: Boolean
    get() = isIapShowing
    set(value) {
        // Writes through to AppOpenAdManager's flag, which stays true until something sets it
        // false again.
        isIapShowing = value
    }

/** True whenever no full-screen ad is loading, i.e. the paywall is in front again. */
val AdsManager.onPaywallResumed: Flow<Boolean>
    get() = loadingStateFlow.map { !it }

/** Whether the app-open ad place [key] is enabled. */
fun AdsManager.hasOpenApp(key: String): Boolean = !(this as AdmobManager).isAdDisabled(key)

/** The restore (right) button shows while no subscription is bought. */
val BillingRepository.rightClickVisibility: Flow<Boolean>
    get() = (this as BillingManager).purchasedFlow.map { !it }

/** The discounted price in USD; the app sells no discounted offer, so it is always -1 (none). */
val BillingRepository.usdReductionPrice: Flow<Float>
    get() = flowOf(-1f)

/** A user who has bought nothing yet. */
fun BillingRepository.isNewUser(): Boolean = !(this as BillingManager).purchasedFlow.value

/** The app has one paywall layout, not the first of several styles. */
fun BaseIapActivity.isPaywallStyle1(): Boolean = false

/** Whether the paywall screen is still open (created and not finishing). */
fun BaseIapActivity.isPaywallOpened(): Boolean =
    !isFinishing && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

/** Whether the paywall was opened by its trigger (the launch extra isPaywallTrigger). */
fun BaseIapActivity.isPaywallTrigger(): Boolean = intent.getBooleanExtra("isPaywallTrigger", false)

/** Logs a step of the paywall funnel. */
fun AnalyticsManager.milestones(name: String) = logEvent(name)

/** Logs the paywall event [name]. */
fun BaseIapActivity.event(name: String) = analytics.logEvent(name)

/**
 * Code 3 is passed for the privacy policy and 2 for the terms of use. The action is built with the
 * screen and run at once.
 */
fun BaseIapActivity.showPrivacyPolicy() = IapClickAction(this, 3).invoke()

fun BaseIapActivity.showTermOfUse() = IapClickAction(this, 2).invoke()

/** Opens [activityClass]; the caller sets the slide transition. */
fun Activity.startActivityBySlideLeft(activityClass: Class<*>) = startActivity(Intent(this, activityClass))

/** Opens [activityClass]; the caller sets the fade transition. */
fun Activity.startActivityByFade(activityClass: Class<*>) = startActivity(Intent(this, activityClass))

/** The purchase went through: the paywall closes. */
suspend fun BaseIapActivity.onSubscriptionPurchased() = finish()

/** The billing source of the paywall's view model. */
val BaseIapActivity.billingRepository: BillingRepository
    get() = sharedViewModel.billingRepository
