package app.language

import androidx.lifecycle.SavedStateHandle
import activity.NavigationViewModel
import app.remoteconfig.RemoteConfigRepository
import dagger.Lazy
import events.ScreenEvent
import javax.inject.Inject

/**
 * The repository is obtained straight from the lazy at construction, so it is created along with
 * the view model.
 */
class LanguageViewModel @Inject constructor(
    remoteConfigRepository: Lazy<RemoteConfigRepository>,
    handle: SavedStateHandle,
) : NavigationViewModel(remoteConfigRepository.get(), handle) {
    /**
     * Loading only sends the Init event.
     */
    override fun load() {
        sendEvent(ScreenEvent.Init)
    }
}
