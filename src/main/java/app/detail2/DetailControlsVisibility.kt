package app.detail2

import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.launch

/**
 * Signals the play flow whenever the player controller is shown or hidden, so the screen shows or
 * hides the play button and the time row with it (DetailUiEventHandler 0).
 */
class DetailControlsVisibility(private val fragment: ScreenshotFileDetailFragment) :
    PlayerView.ControllerVisibilityListener {
    /**
     * The visibility argument is ignored: every show and every hide sends the same kind-0 signal,
     * so the new state is not passed on.
     */
    override fun onVisibilityChanged(visibility: Int) {
        val viewModel = fragment.fileDetailViewModel
        viewModel.viewModelScope.launch { ShowHideCoroutine(viewModel, 0)() }
    }
}
