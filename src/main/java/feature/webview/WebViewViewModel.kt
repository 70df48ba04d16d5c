package feature.webview

import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import javax.inject.Inject
import activity.NavigationViewModel
import config.RemoteConfigRepository
import events.ViewEvent

class WebViewViewModel @Inject constructor(
	remoteConfigRepository: Lazy<RemoteConfigRepository>,
	handle: SavedStateHandle
) : NavigationViewModel(remoteConfigRepository.get(), handle) {
	
	/**
	 * Only an empty event is sent; the page itself is loaded by the fragment from its arguments.
	 */
	override fun render() {
		sendEvent(ViewEvent.EMPTY)
	}

	/** Back on the toolbar: the screen leaves the page when it receives [ViewEvent.BACK]. */
	fun onBackClicked() {
		sendEvent(ViewEvent.BACK)
	}
}
