package app.ui.hilt

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import activity.NavigationViewModel
import config.RemoteConfigRepository
import com.elnetra.featuremain.ui.ScreenAction
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RestoredHostViewModel @Inject constructor(
    remoteConfigRepository: Lazy<RemoteConfigRepository>,
    handle: SavedStateHandle
) : NavigationViewModel(remoteConfigRepository.get(), handle) {

    private val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()

    override fun render() {
        // Rendering this screen sends it straight back.
        sendEvent(ScreenAction.ActionBack)
    }

    fun setLoading(isLoading: Boolean) {
        // The update runs in a coroutine, so loadingFlow changes after this returns. StateFlow
        // skips a value equal to the current one.
        viewModelScope.launch {
            loadingState.emit(isLoading)
        }
    }

    private val selectionEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** Tells the pages to redraw their selection marks; false means every selection was cleared. */
    val otherEvents = selectionEvents.asSharedFlow()

    /** A page reports whether any of its files is selected, which enables the delete button. */
    fun setHasSelection(hasSelection: Boolean) = setLoading(hasSelection)

    fun clearSelection() {
        setLoading(false)
        selectionEvents.tryEmit(false)
    }

}
