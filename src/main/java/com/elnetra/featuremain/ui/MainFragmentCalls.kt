package com.elnetra.featuremain.ui

import analytics.AnalyticsManager
import app.event.ScreenEvent

// The home screen's members under the names its click and flow handlers (app.duplicates
// MainClickListener, ScreenLauncher, MainScreenObserver) use.

/**
 * The activity's view model (viewModel); an extension, since a member of this name would clash
 * with the getter of viewModel on the JVM.
 */
fun MainFragment.getViewModel(): FeatureMainViewModel = viewModel

/** The activity's view model, which carries the screen actions to MainActivity. */
val MainFragment.mainViewModel: FeatureMainViewModel
    get() = viewModel

val MainFragment.analytics: AnalyticsManager
    get() = tracker

/** Hands [event] to MainActivity's router through the view model. */
fun MainFragment.performAction(event: ScreenEvent) {
    // sendAction below does the same; the two names serve different callers.
    viewModel.sendEvent(event)
}

/** After a purchase: the home banner is taken down for good. */
fun MainFragment.hideBottomAnchor() {
    // requireActivity throws IllegalStateException when the fragment is not attached, so this only
    // works while attached.
    getAdManager().hideBanner(requireActivity(), "anchored_main_bottom", true)
}

/** Without a purchase: the home banner is shown again (showBannerAd). */
fun MainFragment.showAnchoredTips() {
    showBannerAd()
}

/** Hands [event] to MainActivity's router through the view model. */
fun MainFragment.sendAction(event: ScreenEvent) {
    viewModel.sendEvent(event)
}
