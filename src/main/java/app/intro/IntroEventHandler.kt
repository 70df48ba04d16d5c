package app.intro

import com.elnetra.featurefirst.intro.IntroActivity
import common.ContextProvider
import app.config3.RemoteConfigLoader
import kotlinx.coroutines.flow.FlowCollector
import state.ActionResource
import state.BannerResource
import ui.gone

class IntroEventHandler(
  private val activity: IntroActivity,
  private val mode: Int
) : FlowCollector<Any?> {

  /**
   * Mode 0 expects BannerResource values and any other mode expects ActionResource. A value of the
   * other type throws ClassCastException.
   */
  override suspend fun emit(value: Any?) {
    when (mode) {
      0 -> emitBannerResource { value as BannerResource }
      else -> emitActionResource { (value as ActionResource) }
    }
  }

  private fun emitBannerResource(uiResourceProvider: () -> BannerResource) {
    val uiResource = uiResourceProvider()

    with(activity) {
      bindAdLayout(binding.layoutBannerNative, uiResource, "introduction_anchored_bottom")
      // With the native ad enabled, the banner stays hidden before the last page
      if ((adConfig as RemoteConfigLoader).introductionScreen.showNativeAd && binding.viewPager.currentItem < 2) {
        binding.layoutBannerNative.gone()
      }
    }
  }

  private fun emitActionResource(uiResourceProvider: () -> ActionResource) {
    val uiResource = uiResourceProvider()

    // The "action_pass_intro" key is passed together with a ContextProvider built from mode 1 and
    // this activity.
    activity.handleUiResource(uiResource, "action_pass_intro", ContextProvider(1, activity))
  }
}
