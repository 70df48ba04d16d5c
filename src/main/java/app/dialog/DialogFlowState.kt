package app.dialog

import kotlinx.coroutines.flow.StateFlow

/** The state holder behind a view model flow, as TimeFilterDialog reads it (flow.state.value). */
val <T> StateFlow<T>.state: StateFlow<T>
    get() = this
