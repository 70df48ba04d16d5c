/*
 * Holds the main feature's screen events as seven flows: six shared flows with no replay and no
 * buffer, and one state flow for the purchase flag that starts at false. Each flow has a private
 * writable field and a read-only view for collectors, and all but the Unit flow also have a public
 * writable alias that outside code emits through. A value sent on a shared flow reaches only the
 * collectors subscribed at that moment, while the state flow keeps just its latest value.
 */
package com.elnetra.featuremain.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import activity.NavigationViewModel
import config.RemoteConfigRepository
import javax.inject.Inject

/**
 * The repository is taken out of its Lazy wrapper at once, because the superclass constructor
 * needs the instance.
 */
class FeatureMainViewModel @Inject constructor(
  remoteConfigRepository: Lazy<RemoteConfigRepository>,
  handle: SavedStateHandle,
) : NavigationViewModel(
  remoteConfigRepository.get(),
  handle
) {

    private val _first = MutableSharedFlow<Boolean>()
    val first: SharedFlow<Boolean> = _first.asSharedFlow()

    private val _second = MutableSharedFlow<Boolean>()
    val second: SharedFlow<Boolean> = _second.asSharedFlow()

    private val _third = MutableSharedFlow<Boolean>()
    val third: SharedFlow<Boolean> = _third.asSharedFlow()

    private val _fourth = MutableSharedFlow<Unit>()
    val fourth: SharedFlow<Unit> = _fourth.asSharedFlow()

    private val _iap = MutableStateFlow<Boolean>(false)
    val iapFlow: StateFlow<Boolean> = _iap.asStateFlow()

    /** The writable flows behind the flows above, for the emitters outside this class. */
    val firstMutable: MutableSharedFlow<Boolean> get() = _first
    val secondMutable: MutableSharedFlow<Boolean> get() = _second
    val iapFlag: MutableStateFlow<Boolean> get() = _iap
    val thirdMutable: MutableSharedFlow<Boolean> get() = _third
    /**
     * These are getters, so they return _five, _six and _seven when read, even though those fields
     * are initialized further down.
     */
    val fifthMutable: MutableSharedFlow<Int> get() = _five
    val sixthMutable: MutableSharedFlow<Boolean> get() = _six
    val seventhMutable: MutableSharedFlow<Boolean> get() = _seven

    private val _five = MutableSharedFlow<Int>()
    val fifth: SharedFlow<Int> = _five.asSharedFlow()

    private val _six = MutableSharedFlow<Boolean>()
    val sixth: SharedFlow<Boolean> = _six.asSharedFlow()

    private val _seven = MutableSharedFlow<Boolean>()
    val seventh: SharedFlow<Boolean> = _seven.asSharedFlow()

    override fun render() {
        sendEvent(ScreenAction.ActionBack)
    }

    /**
     * emit suspends, so it runs in a launched coroutine; isFirstToggle collects _first from
     * construction, so each toggle becomes its latest value.
     */
    fun setFirstToggle(toggle: Boolean) {
        viewModelScope.launch { _first.emit(toggle) }
    }

    fun setSecondToggle(toggle: Boolean) {
        viewModelScope.launch { _second.emit(toggle) }
    }

    /** The latest first toggle, null until one is set. */
    val isFirstToggle: StateFlow<Boolean?> = _first.stateIn(viewModelScope, SharingStarted.Eagerly, null)

}
