/*
 * Kind 0 cancels the countdown, starts the screen that follows the splash and finishes the splash.
 * Any other kind calls continueSplash; both paths return Unit.
 */
package app.splash

import android.content.Intent
import com.elnetra.featurefirst.splash.SplashActivity
import config.languageScreen
import config.splashScreen
import com.elnetra.featurefirst.uninstall.UninstallActivity
import app.util.ContentQueryHelper
import navigation.IntroNavigator
import navigation.IntroNavigatorLauncher
import screens.SourceScreen
import text.StringUtils
import utils.logFirstOpenEvent

// Leaves the splash screen (kind 0) or continues the splash flow (any other kind).
class SplashNavigator(val activity: SplashActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        with(activity) {
            when (kind) {
                0 -> {
                    val analytics = analyticsDelegate
                    countdownTimer?.cancel()
                    // A blank stored language is treated as a first open.
                    val isFirstOpen = StringUtils.isBlank(ContentQueryHelper.getLanguage(this))
                    val source = SourceScreen.SPLASH
                    // The order of the branches matters. The uninstall shortcut comes first, then
                    // the recovery shortcuts, then returning users who skip intro and language.
                    // Everyone else, including first opens and users whom the config forces
                    // through intro and language without premium, goes through
                    // IntroNavigatorLauncher.
                    when {
                        shortcutAction == "UNINSTALL" -> {
                            Intent(this, UninstallActivity::class.java).apply {
                                // NEW_TASK together with CLEAR_TASK clears the existing task, so
                                // Back cannot return to it.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            }.also(::startActivity)
                        }

                        listOf("RecoveryPhoto", "RecoveryVideo", "RecoveryOther").contains(shortcutAction) -> {
                            if (configRepo.splashScreen.isAlwaysShowIntroAndLanguageScreen && !settings.isPremium) {
                                IntroNavigatorLauncher.start(this, shortcutAction, true, configRepo.languageScreen.versionUsage)
                            } else {
                                IntroNavigator.start(this, shortcutAction)
                            }
                        }

                        !isFirstOpen && (!configRepo.splashScreen.isAlwaysShowIntroAndLanguageScreen || settings.isPremium) ->
                            IntroNavigator.start(this, "")

                        else -> {
                            // The first-open events are logged only when no language has been
                            // stored yet.
                            if (isFirstOpen) {
                                analytics.value.logEvent("pass_splash_first")
                                analytics.value.logFirstOpenEvent("first_open_1_splash_next_to_language")
                            }
                            IntroNavigatorLauncher.start(this, shortcutAction, true, configRepo.languageScreen.versionUsage)
                        }
                    }
                    // finish runs after every branch, including the uninstall one.
                    finish()
                }

                else -> continueSplash()
            }
        }
        return Unit
    }
}
