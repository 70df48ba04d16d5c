/*
 * Runs one timed UI step on the language screen, chosen by section. Every delay comes from
 * viewState in seconds and is multiplied to milliseconds, so delaySeconds 2 waits 2000 ms.
 */
package app.language

import android.view.View
import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.delay
import ui.lifecycle.visible

class LanguageDelayCoroutine(private val section: Int, private val self: LanguageActivity) {
    suspend operator fun invoke() {
        if (section == 0) {
            self.updateActionButtons(isSelected = false)
            // The buttons are deselected first. They are reselected at once when the screen is not
            // busy, or after the delay when it is.
            if (self.viewState.isBusy) delay(self.viewState.delaySeconds * 1000L)
            self.updateActionButtons(isSelected = true)
        } else if (section == 1) {
            // Here the continue button appears after visibleDelaySeconds, whatever the loading
            // view is doing.
            delay(self.viewState.visibleDelaySeconds * 1000L)
            self.binding.btnContinue.visible()
        } else if (section == 2) {
            if (self.viewState.isBusy) delay(self.viewState.delaySeconds * 1000L)
            self.updateActionButtons(isSelected = true)
        } else {
            // Every section other than 0, 1 and 2 lands here, including negative values.
            delay(self.viewState.visibleDelaySeconds * 1000L)
            // the button stays hidden while the loading view is shown
            if (self.binding.loadingView.visibility != View.VISIBLE) {
                self.binding.btnContinue.visible()
            }
        }
    }
}
