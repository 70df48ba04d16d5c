/*
 * Holds the recovery host's navigation state and a paging signal for scanning. render closes the
 * host by sending AppEvent.Close. scanPage publishes each requested page through the read-only
 * scanState.
 */
package app.event

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import activity.NavigationViewModel
import config.RemoteConfigRepository
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.PhotoType
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RecoveryHostViewModel @Inject constructor(
    remoteConfigRepository: Lazy<RemoteConfigRepository>,
    handle: SavedStateHandle
) : NavigationViewModel(remoteConfigRepository.get(), handle) {

    /**
     * Starts as PhotoType and is overwritten by RecoveryHostFragment.showInitialScreen with the
     * fragment's argument.
     */
    var fileType: FileType = PhotoType

    var selectedAlbum: AlbumFile? = null
    var currentPage: Int = 0
    var pageSize: Int = 0
    var isLoading: Boolean = false
    var isScanAllFile: Boolean = false
    /**
     * The pair is (isRefresh, page) and starts as (false, 0).
     */
    private val stateFlow = MutableStateFlow(false to 0)

    val scanState: StateFlow<Pair<Boolean, Int>> = stateFlow.asStateFlow()

    override fun render() {
        sendEvent(AppEvent.Close())
    }

    fun scanPage(currentPage: Int, isRefresh: Boolean) {
        // StateFlow skips a value equal to its current one, so calling scanPage(2, false) twice in
        // a row notifies collectors only once.
        viewModelScope.launch {
            stateFlow.emit(isRefresh to currentPage)
        }
    }

}
