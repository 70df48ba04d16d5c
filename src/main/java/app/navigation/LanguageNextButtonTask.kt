package app.navigation

import app.language.visibleDelaySeconds
import app.screen.ProfileSettings
import com.elnetra.featurefirst.languagev2.LanguageV2Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ui.lifecycle.visible

/**
 * Case 4 of the merged app.gallery.SuspendTask, which the language screen launches when the
 * secondary save button is enabled. SuspendTask itself stays out of the build.
 */
class LanguageNextButtonTask(
    private val settings: ProfileSettings,
    private val activity: LanguageV2Activity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The configured delay is in seconds; for example a value of 3 waits 3000 milliseconds
        // before the next button is shown.
        delay(settings.visibleDelaySeconds * 1000L)
        // The next button stays hidden until the delay passes; cancelling during the wait leaves
        // it hidden.
        activity.binding.btnContinue.visible()
    }
}
