package app.intro

import com.elnetra.featurefirst.intro.IntroActivity
import app.config3.RemoteConfigLoader
import kotlinx.coroutines.flow.FlowCollector
import ads.ActionResource
import ads.BannerResource
import ui.lifecycle.gone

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
      if ((adConfig as RemoteConfigLoader).getIntroductionScreen().isOnlyShowNativeAdsInLastPage && binding.viewPager.currentItem < 2) {
        binding.layoutBannerNative.gone()
      }
    }
  }

  private fun emitActionResource(uiResourceProvider: () -> ActionResource) {
    val uiResource = uiResourceProvider()

    // Once the "action_pass_intro" interstitial is done, the intro finishes and opens the main
    // screen.
    activity.handleUiResource(uiResource, "action_pass_intro") { activity.finishIntro(false) }
  }
}
