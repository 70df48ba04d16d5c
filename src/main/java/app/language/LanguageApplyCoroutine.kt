/*
 * Runs the language confirmation step. It preloads intro ads for the configured intro version,
 * shows the loading view in place of the list and buttons, and waits three seconds. It then
 * applies the selected language tag as the app locale and either finishes the activity or opens an
 * intro screen. Preloading and navigation run only when isFirstLaunch or isSetupComplete is true.
 * Each config read casts adConfig to RemoteConfigLoader, so any other adConfig type throws
 * ClassCastException.
 */
package app.language

import android.app.LocaleManager
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.elnetra.featurefirst.intro.IntroActivity
import com.elnetra.featurefirst.introv2.IntroV2Activity
import com.elnetra.featurefirst.introv3.IntroV3Activity
import com.elnetra.featurefirst.language.Language
import com.elnetra.featurefirst.language.LanguageActivity
import app.config3.RemoteConfigLoader
import kotlinx.coroutines.delay
import navigation.IntroNavigator
import app.language.LanguageAdPreloader as AnalyticsTracker
import ui.lifecycle.gone
import ui.lifecycle.visible

class LanguageApplyCoroutine(private val self: LanguageActivity, private val owner: Language) {
    suspend operator fun invoke() {
        // This is the same condition that later decides between finishing the activity and
        // navigating, so ads are preloaded only on the path that opens an intro.
        if (self.isFirstLaunch || self.isSetupComplete) {
            if ((self.adConfig as RemoteConfigLoader).introConfig.enabled) {
                val type = (self.adConfig as RemoteConfigLoader).introConfig.version
                // Versions 2 and 3 preload one banner and one full ad for each configured
                // position. Any other version preloads a single bottom banner with no position.
                if (type != 2) {
                    if (type != 3) {
                        AnalyticsTracker.preloadAd(self.adEventHandler, self, "introduction_anchored_bottom")
                    } else {
                        val variants = (self.adConfig as RemoteConfigLoader).introConfig.v3BannerPositions
                        for (v in variants) {
                            AnalyticsTracker.preloadAd(self.adEventHandler, self, "intro_v3_bottom", v)
                        }
                        val fullVariants = (self.adConfig as RemoteConfigLoader).introConfig.v3FullPositions
                        for (v in fullVariants) {
                            AnalyticsTracker.preloadAd(self.adEventHandler, self, "intro_item_v3_full", v)
                        }
                    }
                } else {
                    val topV2 = (self.adConfig as RemoteConfigLoader).introConfig.v2BannerPositions
                    for (v in topV2) {
                        AnalyticsTracker.preloadAd(self.adEventHandler, self, "introduction_anchored_v2_bottom", v)
                    }
                    val fullV2 = (self.adConfig as RemoteConfigLoader).introConfig.v2FullPositions
                    for (v in fullV2) {
                        AnalyticsTracker.preloadAd(self.adEventHandler, self, "introduction_item_v2_full", v)
                    }
                }
            }
        }
        // Shrinks the adapter to the selected rows. For example, ten languages with one selected
        // resubmit as a one-item list.
        self.languageAdapter2.currentList.filter { it.isSelected }.apply { self.languageAdapter2.submitList(this) }
        self.binding.rvLanguage.gone()
        self.binding.ll.gone()
        self.binding.btnContinue.gone()
        self.binding.layoutBannerNative.gone()
        self.binding.loadingView.visible()
        // The loading view stays up during this pause. If the coroutine is cancelled here, the
        // locale is never changed.
        delay(3000L)
        val locale = owner.getTag()
        // On API 33 and later the locale is set through the system LocaleManager. Older versions
        // use AppCompatDelegate with the same tag string.
        if (Build.VERSION.SDK_INT >= 33) {
            self.getSystemService(LocaleManager::class.java).applicationLocales = LocaleList.forLanguageTags(locale)
        } else {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(locale))
        }
        // When it is neither the first launch nor a completed setup, the activity closes right
        // after the locale change and no intro opens.
        if (!self.isFirstLaunch) {
            if (!self.isSetupComplete) {
                self.finish()
                return
            }
        }
        if ((self.adConfig as RemoteConfigLoader).introConfig.enabled) {
            val type = (self.adConfig as RemoteConfigLoader).introConfig.version
            // Version 2 uses its own launcher and returns early. Version 3 opens its own screen,
            // and every other version falls back to the first intro.
            if (type == 2) {
                IntroV2Activity.launchFromShortcut(self, self.introExtras)
                return
            }
            if (type == 3) {
                IntroV3Activity.start(self, self.introExtras)
            } else {
                IntroActivity.start(self, self.introExtras)
            }
        } else {
            // With the intro disabled, navigation goes through IntroNavigator using the activity's
            // current root title value.
            IntroNavigator.navigate(self, self.rootTitle.value)
        }
    }
}
