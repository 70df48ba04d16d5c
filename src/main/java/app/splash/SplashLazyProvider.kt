/*
 * Returns one value per kind for the splash screen's lazy holders: injected managers taken from
 * their Lazy wrappers, the app config, event names that depend on isFirstOpen, and launch extras.
 * A missing shortcut extra gives an empty string, and a missing schedule extra gives false. Any
 * kind not listed returns the billing manager.
 */
package app.splash

import com.elnetra.featurefirst.splash.SplashActivity
import config.appConfig

// Supplies the splash screen's lazily created values; `kind` selects which one.
class SplashLazyProvider(val activity: SplashActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.appPreferencesLazy.get()
            1 -> activity.configRepo.appConfig
            2 -> if (activity.settings.isFirstOpen) "open_app_first_open" else "open_app"
            3 -> if (activity.settings.isFirstOpen) "action_app_open_first_open" else "action_app_open"
            4 -> activity.intent.extras?.getString("KEY_SHORTCUT_TARGET_SCREEN", "") ?: ""
            5 -> activity.intent?.extras?.getBoolean("EXTRA_SCHEDULE_DAILY_NOTIFICATION", false) ?: false
            6 -> activity.adsManagerLazy.get()
            7 -> activity.analyticsManagerLazy.get()
            8 -> activity.remoteConfigRepositoryLazy.get()
            9 -> activity.appOpenAdManagerLazy.get()
            10 -> activity.notificationHelperLazy.get()
            else -> activity.billingManagerLazy.get()
        }
    }
}
