package app.detail4

import ui.lifecycle.gone
import ui.lifecycle.visible

/**
 * Shows the play/pause button and the time row of the player controller when [showController] is
 * true and hides them otherwise, as the expanded view opens.
 */
fun FileDetailFragment.updateViewByState(showController: Boolean) {
    // Uses gone, not invisible, so the hidden button and time row take no space.
    if (showController) {
        controllerBinding.imgPlayPause.visible()
        controllerBinding.llControllerTime.visible()
    } else {
        controllerBinding.imgPlayPause.gone()
        controllerBinding.llControllerTime.gone()
    }
}
