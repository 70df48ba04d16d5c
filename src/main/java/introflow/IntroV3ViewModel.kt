package introflow

import activity.NavigationViewModel
import androidx.lifecycle.SavedStateHandle
import config.RemoteConfigRepository
import javax.inject.Inject

/**
 * View model shared by the third intro's activity and its pages.
 */
class IntroV3ViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle,
) : NavigationViewModel(remoteConfigRepository, handle) {

    /** The pages render from their own views; nothing is sent from here. */
    override fun render() {
    }
}
