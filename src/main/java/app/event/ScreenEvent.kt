package app.event

/**
 * A one-shot event that a view model sends to its screen (NavigationViewModel.sendEvent); every
 * screen's event or action type implements it.
 */
interface ScreenEvent {
    /**
     * Init is not an AppEvent, unlike the two objects below.
     */
    data object Init : ScreenEvent

    /** Sent to every screen's host (FilterHost.observeState), whichever event type it takes. */
    data object Loading : AppEvent()

    data object NotLoading : AppEvent()
}
