package playerui

import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.launch

/**
 * Reports the player controller being shown or hidden to the screen that owns the player, picked
 * by [kind]: 15 the duplicate file detail, whose controller flow shows or hides the play button and
 * the time row with it (DetailHandler kind 2).
 */
class ControllerVisibilityCallback(private val kind: Int, private val owner: Any) :
    PlayerView.ControllerVisibilityListener {

    override fun onVisibilityChanged(visibility: Int) {
        // Kinds other than 15 do nothing.
        when (kind) {
            15 -> {
                // For kind 15 the owner must be a FileDetailFragment, or this cast throws.
                val viewModel = (owner as app.detail4.FileDetailFragment).detailViewModel
                // emit suspends, so it runs in the view model's scope. Nothing is emitted once
                // that scope is cancelled.
                viewModel.viewModelScope.launch {
                    viewModel.controllerVisibility.emit(visibility == android.view.View.VISIBLE)
                }
            }
        }
    }
}
