package com.elnetra.featurefirst.languagev2

import android.view.View
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import app.language.LanguageCallback
import app.screen.IntroductionScreenConfig
import app.screen.ProfileSettings
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.language.Language
import com.elnetra.featurefirst.language.LanguageGroupModel
import config.ButtonState
import config.RemoteConfigRepository
import delegate.ViewBindingProperty
import executors.AppExecutors

// The base screen, the app's flags, the remote config and the language groups under the names
// LanguageV2Activity uses.

val LanguageV2Activity.remoteConfig: RemoteConfigRepository
    get() = adConfig

/**
 * dagger.Lazy creates the executors on the first get and returns that same instance afterwards.
 */
val LanguageV2Activity.executors: AppExecutors
    get() = lazyExecutors.get()

/** The binding of the activity's view [rootId], made by [binder] on first use. */
fun <T : ViewBinding> viewBinding(binder: (View) -> T, rootId: Int): ViewBindingProperty<ComponentActivity, T> =
    ViewBindingProperty { activity: ComponentActivity -> binder(activity.findViewById(rootId)) }

/**
 * Lives for the process, so the flag survives the recreate under the new locale and is false again
 * only after a restart.
 */
private var languageSelected = false

/**
 * Set once a language has been picked and applied in this process: the picker recreated under the
 * new locale then loads no ads (LanguageV2Activity.onInitViews).
 */
var BaseApp.Companion.isLanguageSelected: Boolean
    get() = languageSelected
    set(value) {
        languageSelected = value
    }

/**
 * Mapped from ctaStyle on every read, so a newer config shows at once.
 */
val ProfileSettings.buttonState: ButtonState
    get() = ButtonState.from(ctaStyle)

val ProfileSettings.buttonBackgroundColor: Int?
    get() = ctaBackground

val ProfileSettings.buttonContentColor: Int?
    get() = ctaTextIconColor

val ProfileSettings.buttonElevationEnabled: Boolean
    get() = ctaHasShadow

val IntroductionScreenConfig.enabled: Boolean
    get() = isEnable

/** Which intro comes next: 2 and 3 have their own screens, any other value the first intro. */
val IntroductionScreenConfig.version: Int
    get() = versionUsage

/** The pages of intro version 2 that show a full-screen native ad. */
val IntroductionScreenConfig.adPositions: List<Int>
    get() = v2FullAdPagePositions

/** Clears the pick of an entry of the list (LanguageCallback.run). */
fun LanguageCallback.clearSelection() = run()

/** The regional variants of a language group. */
val LanguageGroupModel.languages: List<Language>
    get() = childLanguages

/** Every entry of the grouped picker, groups first (LanguageGroupModel.allLanguages). */
val LanguageGroupModel.Companion.ALL: List<LanguageCallback>
    get() = allLanguages

/**
 * Short names for the companion's groups; ALL comes from allLanguages.
 */
val LanguageGroupModel.Companion.EN: LanguageGroupModel
    get() = english

val LanguageGroupModel.Companion.ES: LanguageGroupModel
    get() = spanish

val LanguageGroupModel.Companion.FR: LanguageGroupModel
    get() = french

val LanguageGroupModel.Companion.PT: LanguageGroupModel
    get() = portuguese

val LanguageGroupModel.Companion.ZH: LanguageGroupModel
    get() = chinese
