package app.uninstall

import activity.NavigationViewModel
import androidx.lifecycle.SavedStateHandle
import config.RemoteConfigRepository
import dagger.Lazy
import javax.inject.Inject

/**
 * View model of the uninstall survey; the repository is taken from the lazy at construction.
 */
class UninstallViewModel @Inject constructor(
    remoteConfigRepository: Lazy<RemoteConfigRepository>,
    handle: SavedStateHandle,
) : NavigationViewModel(remoteConfigRepository.get(), handle) {

    /** The survey screens render from their own views; nothing is sent from here. */
    override fun render() {
    }
}
