package app.event

import com.elnetra.featuremain.ui.ScreenAction

/**
 * Events of the recovery flow, handled by RecoveryHostFragment. They are screen actions too, so
 * that the events every host gets (ScreenEvent.Loading/NotLoading) are of the type each host takes.
 */
abstract class AppEvent : ScreenAction() {
    /**
     * A plain class: two Close instances are never equal, unlike the data objects below.
     */
    class Close : AppEvent()

    data object ConfirmExit : AppEvent()

    data object Exit : AppEvent()
}
