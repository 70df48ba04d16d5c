/*
 * Updates the intro screen's finish button and banner area as the user pages through the view
 * pager. The button label comes from the page index. The remote introduction-screen config decides
 * whether the banner and the separate last-page button show only on page 2 or on every page.
 */
package app.intro

import androidx.viewpager2.widget.ViewPager2
import com.elnetra.featurefirst.intro.IntroActivity
import app.config3.RemoteConfigLoader
import resources.ResourceStrings
import ui.lifecycle.gone
import ui.lifecycle.visible

class IntroPageChangeListener(
  private val activity: IntroActivity
) : ViewPager2.OnPageChangeCallback() {
  /**
   * Pages 0 and 1 show the next label, page 0 only when highlighting is on, and later pages show
   * the get-started label; the config block below can still change the finish button's visibility.
   */
  override fun onPageSelected(position: Int) {
    when (position) {
      0 -> {
        if ((activity.adConfig as RemoteConfigLoader).getIntroductionScreen().isHighlightNextButton) {
          with(activity.binding) {
            ivStepFinish.visible()
            ivStepFinish.setText(ResourceStrings.all_next)
          }
        } else {
          activity.binding.ivStepFinish.gone()
        }
      }

      1 -> {
        with(activity.binding) {
          ivStepFinish.visible()
          ivStepFinish.setText(ResourceStrings.all_next)
        }
      }

      else -> {
        with(activity.binding) {
          ivStepFinish.visible()
          ivStepFinish.setText(ResourceStrings.all_get_started)
        }
      }
    }

    // Swiping is only switched on here and is never switched back off in this method.
    if (position == 2) {
      activity.binding.viewPager.isUserInputEnabled = true
    }

    if ((activity.adConfig as RemoteConfigLoader).getIntroductionScreen().isOnlyShowNativeAdsInLastPage) {
      if (position == 2) {
        activity.binding.layoutBannerNative.visible()
        activity.binding.ivStepFinishStep3.visible()
        activity.binding.ivStepFinish.gone()
      } else {
        activity.binding.ivStepFinishStep3.gone()
        activity.binding.layoutBannerNative.gone()
        activity.binding.ivStepFinish.visible()
      }
    } else {
      activity.binding.layoutBannerNative.visible()
      activity.binding.ivStepFinishStep3.gone()
      activity.binding.ivStepFinish.visible()
    }
  }
}
