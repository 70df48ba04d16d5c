/*
 * Runs one settings-screen click, with the branch chosen by the case index fixed at construction;
 * SettingFragment.setupViews wires cases 0 to 9 to its rows. Most cases send a ScreenAction to the
 * fragment's view model. The others open the store's subscription page, go back, start the
 * language screen or show the ads privacy options form.
 */
package app.setting

import ads.AdmobManager
import android.content.Intent
import androidx.core.net.toUri
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.ui.ScreenAction
import app.config3.RemoteConfigLoader
import language.LanguageLauncher
import language.layoutType
import ui.lifecycle.gone

class SettingActions(
    private val fragment: SettingFragment,
    private val caseIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                fragment.viewModel.sendEvent(ScreenAction.OpenIap(false))
            }
            1 -> {
                val context = fragment.requireContext()
                try {
                    // Opening the page can throw, for example ActivityNotFoundException when no
                    // app handles the intent; the exception is recorded to Crashlytics so the
                    // click does not crash the screen.
                    val uri = "https://play.google.com/store/account/subscriptions".toUri()
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            }
            2 -> {
                fragment.navigateBack()
            }
            3 -> {
                fragment.navigateBack()
            }
            4 -> {
                // The flag is read again at tap time; when it is set, the tap only hides the rate
                // and share rows and no event is sent.
                if (fragment.appState().isRateAndShareHidden()) {
                    fragment.binding.tvRateApp.gone()
                    fragment.binding.tvShareApp.gone()
                } else {
                    fragment.viewModel.sendEvent(ScreenAction.RateApp(true))
                }
            }
            5 -> {
                if (fragment.appState().isRateAndShareHidden()) {
                    fragment.binding.tvRateApp.gone()
                    fragment.binding.tvShareApp.gone()
                } else {
                    fragment.viewModel.sendEvent(ScreenAction.ShareApp)
                }
            }
            6 -> {
                fragment.viewModel.sendEvent(ScreenAction.OpenPolicy)
            }
            7 -> {
                fragment.viewModel.sendEvent(ScreenAction.OpenTermsOfUse)
            }
            8 -> {
                // Clears the foreground flag before launching the language screen, which gets an
                // empty string, false and the layout type from the remote language-screen config.
                BaseApp.isAppForeground = false
                LanguageLauncher.start(
                    fragment.requireActivity(),
                    "",
                    false,
                    (fragment.remoteConfig() as RemoteConfigLoader).getLanguageScreen().layoutType
                )
            }
            else -> {
                (fragment.adsManager() as AdmobManager).showPrivacyOptionsForm(fragment.requireActivity())
            }
        }
    }

}
