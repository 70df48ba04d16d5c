package com.elnetra.featuremain.navigation

/** A page the activity paywall (com.elnetra.featuremain.ui.iap.BaseIapActivity) moves to. */
class NavigationPage(val destination: Route) {

    /**
     * A NavigationPage compares by identity, not by route, so two pages with the same route are
     * unequal; compare destination instead.
     */
    enum class Route {
        /** The purchase page (IapActivity). */
        IAP,

        /** The page shown once a purchase has a result. */
        PAYWALL_RESULT,
    }
}

/** What the activity paywall posts to its view model for its views. */
sealed class Event {
    /** A change of the paywall's bars, buttons or discount text. */
    class IapEvent(val type: com.elnetra.featuremain.ui.iap.IapEvent) : Event()

    /** The paywall's banner can be shown. */
    object BannerEvent : Event()
}
