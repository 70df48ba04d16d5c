package activity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.RemoteConfigRepository
import app.event.ScreenEvent
import ads.ActionResource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.screen.ScreenType

abstract class NavigationViewModel(
    private val application: RemoteConfigRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A lazy delegate on a val is never reassigned, so this stays false for the life of the view
     * model.
     */
    private val _isScreenVisible: Boolean by lazy { false }

    val isScreenVisible: Boolean get() = _isScreenVisible

    private val _events = MutableSharedFlow<ScreenEvent>()
    abstract fun render()

    val events = _events.asSharedFlow()

    /**
     * Restores the screen from saved state after process death; with nothing saved it falls back
     * to Main and writes that back so later reads find a value.
     */
    init {
        val currentScreen = savedStateHandle.get<ScreenType>(KEY_CURRENT_SCREEN)
        saveCurrentScreen(currentScreen ?: ScreenType.Main)
    }

    /**
     * emit suspends until subscribers take the event; with no replay, events sent while nobody
     * collects are lost.
     */
    fun sendEvent(event: ScreenEvent) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }
    
    
    fun saveCurrentScreen(value: ScreenType) {
        savedStateHandle[KEY_CURRENT_SCREEN] = value
    }
    
    /** The event the screen applied last; a deferred event replays it once the screen is ready. */
    var currentEvent: ScreenEvent = ScreenEvent.Init
    
    var isReady = false
    var isBusy = false
    var isFirstLoad = true

    /** The last rewarded-ad result handed to the screen's host fragment. */
    var rewardedAdRetryCountAndroid: ActionResource? = null

    /**
     * Which fragment container (handlerFragmentId) has user input blocked while busy; the host
     * fragment with that container id disables touches on the window.
     */
    class InputState(val handlerFragmentId: Int, val isBusy: Boolean)

    val inputStateFlow = MutableStateFlow(InputState(0, false))

    companion object {
        const val initialSelection = 0
        private const val KEY_CURRENT_SCREEN = "KEY_CURRENT_SCREEN"

    }


    /** Carries what the activity sends into it (its window layout info); nothing at the start. */
    val actionFlow = MutableSharedFlow<BaseHolder>(replay = 1)

}
