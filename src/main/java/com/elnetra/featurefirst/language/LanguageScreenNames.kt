package com.elnetra.featurefirst.language

import ads.AdmobManager
import ads.BannerResource
import android.content.Intent
import app.language.IntentExtras
import app.screen.CtaStyle
import app.screen.ProfileSettings
import com.elnetra.base.BaseApp
import kotlinx.coroutines.flow.SharedFlow
import prefs.AppPreferences
import style.ItemLanguageBackgroundStyle

// The base screen, the app's flags and the language screen config (config_screen_language) under
// the names LanguageActivity and LanguageAdapter use.

val LanguageActivity.prefs: AppPreferences
    get() = preferences

/**
 * Reads the stored flag as AppPreferences keeps it; no default is applied here.
 */
fun AppPreferences.getSetupCompleteCache(): Boolean = setupCompleteCache

/** The banner and native states of the ad places (AdmobManager.bannerResource). */
val AdmobManager.nativeAdState: SharedFlow<BannerResource>
    get() = bannerResourceFlow

/**
 * The same flow as nativeAdState: banner and native states share one stream, so collectors of
 * either see every state of both.
 */
val AdmobManager.bannerAdState: SharedFlow<BannerResource>
    get() = bannerResourceFlow

/**
 * Lives for the process, not the activity, so it survives the picker's recreate under the new
 * locale and is false again only after the process restarts.
 */
private var languageSaved = false

/**
 * Set once a language has been saved in this process: the picker recreated under the new locale
 * then loads no ads (LanguageActivity.loadAds).
 */
var BaseApp.Companion.isIgnored: Boolean
    get() = languageSaved
    set(value) {
        languageSaved = value
    }

/** The shortcut target passed on to the next screens (KEY_SHORTCUT_TARGET_SCREEN). */
fun Intent.getLanguageTitle(activity: LanguageActivity): String = IntentExtras(activity, 1).invoke() as String

/** Opened again from the intro's back button (KEY_BACK_FROM_INTRODUCTION). */
fun Intent.getSetupCompleteIntent(activity: LanguageActivity): Boolean = IntentExtras(activity, 2).invoke() as Boolean

/** Opened by the splash on the first run (KEY_IS_OPEN_FROM_SPLASH, true when absent). */
fun Intent.getLanguageFirstIntent(activity: LanguageActivity): Boolean = IntentExtras(activity, 0).invoke() as Boolean

/**
 * ItemLanguageGroupBinding-independent mapping: ItemLanguageBackgroundStyle.from turns the
 * config's raw value into a style on every read.
 */
val ProfileSettings.itemBackground: ItemLanguageBackgroundStyle
    get() = ItemLanguageBackgroundStyle.from(itemBackgroundStyle)

/** Rows show their flag (item_is_show_flag). */
val ProfileSettings.itemSelectedBackground: Boolean
    get() = itemIsShowFlag

/** Rows show the language's name in the device language (item_is_show_secondary_language_name). */
val ProfileSettings.itemTextColor: Boolean
    get() = itemIsShowSecondaryLanguageName

/**
 * Getter only: every read goes to the current ProfileSettings, so a newer config takes effect on
 * the next read.
 */
val ProfileSettings.autoSelectFirst: Boolean
    get() = isAutoSelectDefaultLanguage

/** The secondary save button is on (secondary_save_button_is_enable). */
val ProfileSettings.reloadOnResume: Boolean
    get() = secondarySaveButtonIsEnable

val ProfileSettings.buttonVisibility: CtaStyle
    get() = ctaStyle

/**
 * Nullable: a caller must handle a config that gives no color.
 */
val ProfileSettings.tintBackGroundColor: Int?
    get() = ctaBackground

/**
 * Nullable: a caller must handle a config that gives no color.
 */
val ProfileSettings.tintColor: Int?
    get() = ctaTextIconColor

val ProfileSettings.enableAnimation: Boolean
    get() = ctaHasShadow

/** The save buttons appear only once a language is picked (main_save_button_show_after_select_is_enable). */
val ProfileSettings.allowKeepAction: Boolean
    get() = mainSaveButtonShowAfterSelectIsEnable
