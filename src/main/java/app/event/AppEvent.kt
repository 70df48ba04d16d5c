package app.event

/**
 * Events of the recovery flow, handled by RecoveryHostFragment.
 */
abstract class AppEvent : ScreenEvent {
    class Close : AppEvent()

    data object ConfirmExit : AppEvent()

    data object Exit : AppEvent()
}
