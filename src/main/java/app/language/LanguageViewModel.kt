/*
 * Language screen view model built on NavigationViewModel. The Lazy repository is resolved with
 * get() during construction, so creating it is not deferred past this point.
 */
package app.language

import androidx.lifecycle.SavedStateHandle
import activity.NavigationViewModel
import config.RemoteConfigRepository
import dagger.Lazy
import app.event.ScreenEvent
import javax.inject.Inject

class LanguageViewModel @Inject constructor(
    remoteConfigRepository: Lazy<RemoteConfigRepository>,
    handle: SavedStateHandle,
) : NavigationViewModel(remoteConfigRepository.get(), handle) {
    /**
     * Rendering only sends the Init event.
     */
    override fun render() {
        sendEvent(ScreenEvent.Init)
    }
}
