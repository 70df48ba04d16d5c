package app.intro

import ads.ActionResource
import com.elnetra.base.ui.BaseFeatureActivity
import com.elnetra.featurefirst.introv2.IntroV2Activity
import com.elnetra.featurefirst.introv3.IntroV3Activity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The full-screen ad results of intro v2 (mode 0) and intro v3 (any other mode): once the
 * pass-intro interstitial is done, the intro opens its target screen.
 */
class IntroEventCollector(
    private val mode: Int,
    private val activity: BaseFeatureActivity<*, *, *>,
) : FlowCollector<ActionResource> {

    override suspend fun emit(value: ActionResource) {
        // Mode 0 expects an IntroV2Activity and any other mode an IntroV3Activity; any other
        // activity throws ClassCastException.
        when (mode) {
            0 -> {
                val introActivity = activity as IntroV2Activity
                introActivity.handleUiResource(value, "action_pass_intro") {
                    introActivity.openTargetScreen(false)
                }
            }

            else -> {
                val introActivity = activity as IntroV3Activity
                // Both intros use the same place name, so each collector acts only on its own
                // activity's pass-intro result.
                introActivity.handleUiResource(value, "action_pass_intro") {
                    introActivity.openTargetScreen(false)
                }
            }
        }
    }
}
