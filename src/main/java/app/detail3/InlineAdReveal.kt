package app.detail3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ui.lifecycle.visible

/**
 * Shows the inline ad of the file detail screen half a second after the preview starts to open.
 * Launched in the view lifecycle scope, so it is dropped when the view goes.
 */
class InlineAdReveal(private val fragment: FileDetailFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the view is destroyed during the wait, the scope is cancelled and the ad stays
        // hidden.
        delay(500)
        fragment.binding.layoutBannerNativeInline.visible()
    }
}
