/*
 * Extends NavigationViewModel with the repository and saved state it is given; its only override,
 * render, sends IntroEvent.Next each time it runs.
 */
package app.intro

import androidx.lifecycle.SavedStateHandle
import activity.NavigationViewModel
import config.RemoteConfigRepository
import app.navigation.IntroEvent
import javax.inject.Inject

class RemoteConfigViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle
) : NavigationViewModel(remoteConfigRepository, handle) {

    override fun render() {
        sendEvent(IntroEvent.Next)
    }
}
