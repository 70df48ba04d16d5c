package app.hilt

import activity.NavigationViewModel
import androidx.lifecycle.SavedStateHandle
import config.RemoteConfigRepository
import javax.inject.Inject

/**
 * View model of the second intro, shared by its activity and its pages.
 */
class RemoteConfigViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle,
) : NavigationViewModel(remoteConfigRepository, handle) {

    /** The pages render from their own views; nothing is sent from here. */
    override fun render() {
    }
}
