package app.event

/**
 * A one-shot event that a view model sends to its screen (NavigationViewModel.sendEvent); every
 * screen's event or action type implements it.
 */
interface ScreenEvent {
    data object Init : ScreenEvent

    data object Loading : ScreenEvent

    data object NotLoading : ScreenEvent
}
