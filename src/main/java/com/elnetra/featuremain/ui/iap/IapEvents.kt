package com.elnetra.featuremain.ui.iap

/** A change the activity paywall makes to its views. */
enum class IapEvent {
    SHOW_RIGHT_BUTTON,
    HIDE_RIGHT_BUTTON,
    HIDE_BOTTOM_BAR,
    SHOW_TEXT_DISCOUNT,
    HIDE_TEXT_DISCOUNT,
}

/** The state of a purchase started on the paywall. */
enum class Status {
    /**
     * The starting state, before any purchase result arrives.
     */
    INITIAL,
    SUCCESS,
    FAILED,
}
