/*
 * Applies one collected value to the settings screen, with the case index choosing how to read it.
 * Case 0 treats the value as a BannerResource and shows it in the native banner slot; any other
 * case reads it as a purchase flag.
 */
package app.setting

import ads.BannerResource
import com.google.android.material.card.MaterialCardView
import app.config3.RemoteConfigLoader
import ui.lifecycle.setVisibleIf
import config.iapConfig

class SettingUiUpdater(
    private val fragment: SettingFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (caseIndex) {
            0 -> {
                val uiResource = p0 as BannerResource
                val b = fragment.binding
                fragment.showBanner(b.layoutBannerNative, uiResource, "anchored_setting_bottom")
            }
            else -> {
                // With a purchase, the premium banner hides and both subscription rows show;
                // without one, the banner returns only if remote IAP is enabled.
                val hasPurchased = p0 as Boolean
                (fragment.binding.layoutBannerPremium.childView as MaterialCardView).setVisibleIf(
                    !hasPurchased && (fragment.remoteConfig() as RemoteConfigLoader).iapConfig.enabled
                )
                fragment.binding.lineManagerSubscriptions.setVisibleIf(hasPurchased)
                fragment.binding.tvManagerSubscriptions.setVisibleIf(hasPurchased)
            }
        }
    }
}
