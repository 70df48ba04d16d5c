package app.language

import android.app.Activity
import adscore.AdsManager
import app.config3.RemoteConfigLoader
import app.screen.IntroductionScreenConfig
import app.screen.ProfileSettings
import com.elnetra.featurefirst.language.Language
import com.elnetra.featurefirst.language.LanguageActivity
import com.elnetra.featurefirst.language.LanguageAdapter

// The language screen, its config and the intro config under the names the screen's timed and
// apply steps (LanguageDelayCoroutine, LanguageApplyCoroutine) use.

/** The language screen config (config_screen_language) the timed steps follow. */
val LanguageActivity.viewState: ProfileSettings
    get() = languageConfig

/** The save buttons wait before they show after a pick (main_save_button_show_after_select_is_enable). */
val ProfileSettings.isBusy: Boolean
    get() = mainSaveButtonShowAfterSelectIsEnable

/** How long, in seconds, they wait (main_save_button_show_after_select_delay). */
val ProfileSettings.delaySeconds: Int
    get() = mainSaveButtonShowAfterSelectDelay

/** After how many seconds the secondary save button shows (secondary_save_button_time_delay_for_show). */
val ProfileSettings.visibleDelaySeconds: Int
    get() = secondarySaveButtonTimeDelayForShow

val LanguageActivity.languageAdapter2: LanguageAdapter
    get() = supportedLanguageAdapter

fun LanguageAdapter.submitList(items: List<Language>) = setItems(items)

/** A language is selected while it is flagged. */
val Language.isSelected: Boolean
    get() = flag

/** The shortcut target the intro screens pass on (KEY_SHORTCUT_TARGET_SCREEN). */
val LanguageActivity.introExtras: String
    get() = rootTitle.value

/** The introduction screen config (config_screen_introduction). */
val RemoteConfigLoader.introConfig: IntroductionScreenConfig
    get() = getIntroductionScreen()

/**
 * Whether the introduction screens are on at all.
 */
val IntroductionScreenConfig.enabled: Boolean
    get() = isEnable

/** Which intro comes next: 2 and 3 have their own screens, any other value the first intro. */
val IntroductionScreenConfig.version: Int
    get() = versionUsage

/** The pages of intro version 2 with a native ad. */
val IntroductionScreenConfig.v2BannerPositions: List<Int>
    get() = v2AdPagePositions

/** The pages of intro version 2 with a full-screen native ad. */
val IntroductionScreenConfig.v2FullPositions: List<Int>
    get() = v2FullAdPagePositions

/** The pages of intro version 3 with a native ad. */
val IntroductionScreenConfig.v3BannerPositions: List<Int>
    get() = v3AdPagePositions

/** The pages of intro version 3 with a full-screen native ad. */
val IntroductionScreenConfig.v3FullPositions: List<Int>
    get() = v3AdFullPagePositions

/** Loads the intro's ads ahead, while the language screen is still shown. */
object LanguageAdPreloader {
    /** Loads the banner or native place [placeName] (instance [position]) for a later showing. */
    fun preloadAd(adsManager: AdsManager, activity: Activity, placeName: String, position: Int = 0) {
        // position defaults to 0, the single instance of a place; a screen that shows the place
        // several times passes the index of each instance. Only banner and native places are
        // loaded ahead here.
        adsManager.preloadBanner(activity, placeName, position)
    }
}
