/*
 * Handles values emitted on the language screen and routes them by section. In section 0 each
 * value is a BannerResource for the bottom banner container. In any other section the value is an
 * ActionResource for the save-language action. A value of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.language

import ads.AdmobManager
import ads.ActionResource
import ads.BannerLoaded as BannerAdResource
import ads.NativeLoaded as BannerNativeResource
import ads.BannerResource
import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.flow.FlowCollector
import ui.lifecycle.visible

class LanguageCollector(private val section: Int, private val self: LanguageActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (section == 0) {
            val ad = value as BannerResource
            // The container is bound to every emitted resource, whatever its label turns out to
            // be.
            self.binding.layoutBannerNative.let { container ->
                self.bindAdLayout(container, ad, "change_language_anchored_bottom")
            }
            when (ad) {
                is BannerAdResource -> {
                    // Only resources labelled for the second bottom placement are marked shown,
                    // made visible and displayed. Other resources stay bound but are not revealed
                    // here.
                    if (ad.state.label == "change_language_2_anchored_bottom") {
                        (self.adEventHandler as AdmobManager).markAdHolderShown(ad.state, ad.adUnitId)
                        self.binding.layoutBannerNative.visible()
                        self.binding.layoutBannerNative.showBanner(ad)
                    }
                }
                is BannerNativeResource -> {
                    if (ad.state.label == "change_language_2_anchored_bottom") {
                        (self.adEventHandler as AdmobManager).markAdHolderShown(ad.state, ad.adUnitId)
                        self.binding.layoutBannerNative.visible()
                        self.binding.layoutBannerNative.showNative(ad)
                    }
                }
                else -> Unit
            }
        } else {
            // Any non-zero section delegates to handleUiResource, with an IntroRouter for this
            // activity as the flow handler.
            self.handleUiResource(
                resource = value as ActionResource,
                actionKey = "action_save_language",
                flowHandler = IntroRouter(self)
            )
        }
    }
}
