package com.elnetra.featuremain.ui

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

/** Activity-wide events the recovery file detail listens to. */
class MainViewModel @Inject constructor() : ViewModel() {

    /**
     * No replay and no buffer, so an event emitted while nothing collects is dropped.
     */
    val eventFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /** Items deleted on a file detail screen. */
    val itemsFlow: MutableSharedFlow<List<*>> = MutableSharedFlow()
}
