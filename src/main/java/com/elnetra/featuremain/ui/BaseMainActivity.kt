/*
 * Hosts the main feature screens in one container and turns each ScreenEvent into a fragment
 * change, a bottom sheet or a share chooser. Start-up runs through showInitialScreen. It always
 * opens the main screen first. It then either hands a launch target to the subclass's
 * openTargetScreen, or picks a rating sheet, a paywall or a rate prompt from preference counters
 * and remote config. Every later navigation passes through setCurrentEvent, which can call itself
 * again for a chained event, and back presses go through handleBack. BaseApp.isInitialized links
 * the start-up rating check to the RateApp branch so that only one sheet appears.
 */
package com.elnetra.featuremain.ui

import recovery.albumdetail.AlbumDetailFragment
import sylevik.AnalyzeStorageFragment
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ShareCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.elnetra.base.BaseApp
import com.elnetra.base.ui.BaseFeatureActivity
import com.elnetra.featuremain.R
import app.config3.RemoteConfigLoader
import app.util.ContentQueryHelper
import databinding.ActivityHomeBinding
import duplicatecomplete.DuplicateCompleteFragment
import app.detail4.FileDetailFragment as DuplicateFileDetailFragment
import duplicates.DuplicateFilesFragment
import app.detail3.FileDetailFragment
import app.duplicates.FileTypeFlowEmitter
import app.duplicates.OpenAnalyzeAlbumDetailStorage as OpenAlbumDetail
import app.duplicates.OpenDuplicateFileCompleteEvent
import app.duplicates.OpenDuplicateFileDetail
import app.duplicates.OpenAnalyticFileDetail as OpenFileDetail
import app.duplicates.OpenRecoveryFlow
import app.duplicates.OpenRestoredFlow
import app.duplicates.OpenScreenshotFileDetail
import app.duplicates.OpenWelneZaCompleteEvent
import home.ScreenshotRemoverViewModel
import kotlinx.coroutines.launch
import app.event.ScreenEvent
import transition.ScreenTransition as ActionContinuation
import ratedialog.RateStarBottomSheet
import app.event.RecoveryHostFragment
import app.ui.hilt.RestoredHostFragment
import screenshotlist.WelneZaFragment
import welneza.RemoveScreenshotCompleteFragment as WelneZaCompleteFragment
import app.detail2.ScreenshotFileDetailFragment
import app.setting.SettingFragment
import subscription.SubscriptionFragment as BaseSubscriptionFragment
import subscription.SubscriptionFragment
import ui.AnalyticsTracker
import delegate.ActivityBindingDelegate
import feature.webview.WebViewFragment
import config.iapConfig

abstract class BaseMainActivity :
    BaseFeatureActivity<ScreenAction, FeatureMainViewModel, ActivityHomeBinding>(
        R.layout.activity_home
    ) {

    /**
     * Every fragment change below targets this container, and the binding is bound from the same
     * view.
     */
    override fun getContainerId(): Int = R.id.main_feature_container

    /**
     * Binds to the view already present in the activity_home layout instead of inflating a new
     * one.
     */
    override val binding: ActivityHomeBinding by ActivityBindingDelegate { activity: Activity ->
        ActivityHomeBinding.bind(activity.findViewById(R.id.main_feature_container))
    }

    override val viewModel: FeatureMainViewModel by viewModels()

    /**
     * Activity-scoped, so the subclass can clear its selection before it opens the screenshot
     * screen.
     */
    val screenshotViewModel: ScreenshotRemoverViewModel by viewModels()

    /**
     * Launch extra naming the screen to open; null or blank means the normal start-up path.
     */
    val pendingTargetScreen: String? by extra(
        Intents.TARGET_SCREEN,
        null
    )

    /**
     * Launch flag, false when the extra is absent, forwarded unchanged into the recovery flow by
     * openTargetScreen.
     */
    val firstFlag by extra(
        Intents.FIRST_FLAG,
        false
    )

    val secondFlag by extra(
        Intents.SECOND_FLAG,
        false
    )

    override fun showInitialScreen() {
        // Runs before any other branch, so every start-up path, a targeted one included, first
        // shows the main screen.
        setCurrentEvent(ScreenAction.OpenMain)

        val targetScreen = pendingTargetScreen
        if (!targetScreen.isNullOrBlank()) {
            // A target skips every rating and paywall step below.
            return openTargetScreen(targetScreen)
        }

        // The rating sheet is shown here without stopping the rest of the start-up flow
        if (AnalyticsTracker.isReady(this)) {
            // The sheet is offered on open counts 2, 5, 8 and so on, and only while unrated with a
            // positive rateCount; e.g. openCount 5 gives 5 % 3 == 2, so the sheet shows.
            if (!preferences.isRated &&
                preferences.rateCount > 0 &&
                (preferences.openCount == 2 || preferences.openCount % 3 == 2) &&
                ContentQueryHelper.canQuery(this)
            ) {
                val sheet = RateStarBottomSheet()
                if (!sheet.isVisible) {
                    sheet.show(supportFragmentManager, "")
                    // The sheet sets this guard only once laid out, after the rate action below
                    // has been checked; set now, that action shows no second sheet.
                    BaseApp.isInitialized = true
                }
            }
        }

        // On the first open, a paywall allowed by remote config ends start-up, so none of the
        // later checks run.
        if (preferences.openCount == 1 &&
            (configLoader as RemoteConfigLoader).iapConfig.shouldShowIap(this, preferences)
        ) {
            // Set before the paywall opens, as on the last paywall path below.
            BaseApp.isPrivacyAccepted = true
            setCurrentEvent(ScreenAction.OpenIap(false))
            return
        }

        // Same cadence as the sheet check: openCount 2 gives 0 % 3 == 0. Returning here also skips
        // the final paywall check for this launch.
        if ((preferences.openCount - 2) % 3 == 0 &&
            ContentQueryHelper.canQuery(this) &&
            AnalyticsTracker.isReady(this)
        ) {
            if (!preferences.isRated && preferences.rateCount > 0) {
                setCurrentEvent(ScreenAction.RateApp(false))
                return
            }
        }

        // Any other launch can still get a paywall. This one is sent through viewModel.render
        // rather than straight to setCurrentEvent, and nothing after it stops start-up.
        if ((configLoader as RemoteConfigLoader).iapConfig.shouldShowIap(this, preferences)) {
            BaseApp.isPrivacyAccepted = true
            viewModel.render(ScreenAction.OpenIap(false))
        }
    }

    override fun setCurrentEvent(event: ScreenEvent) {
        // The base class sees each event before it is routed here.
        super.setCurrentEvent(event)
        when (event) {
            // handleBack either pops the top entry or finishes the activity.
            ScreenAction.ActionBack -> handleBack()

            is ScreenAction.ActionBackToHome -> {
                supportFragmentManager.S(
                    0,
                    FileTypeFlowEmitter::class.java.name
                )
                // After the back-stack call, an attached nextEvent is fed back into this method,
                // so a return home can chain straight into another screen.
                event.nextEvent?.let { setCurrentEvent(it) }
            }

            is ScreenAction.ActionBackToScreenshotRemoval -> {
                supportFragmentManager.S(
                    0,
                    WelneZaFragment::class.java.name
                )
            }

            is ScreenAction.ActionBackToDuplicateFiles -> {
                supportFragmentManager.S(
                    0,
                    DuplicateFilesFragment::class.java.name
                )
            }

            // Unlike the other screens, the main screen is opened without a DETAIL transition.
            ScreenAction.OpenMain -> replaceFragment(
                FileTypeFlowEmitter()
            )

            ScreenAction.OpenSetting ->
                replaceFragment(SettingFragment(), transition = ActionContinuation.DETAIL)

            ScreenAction.OpenAnalyzeStorage ->
                replaceFragment(AnalyzeStorageFragment(), transition = ActionContinuation.DETAIL)

            is OpenAlbumDetail ->
                replaceFragment(
                    AlbumDetailFragment.newInstance(event.fileType, event.albumType),
                    transition = ActionContinuation.DETAIL
                )

            is OpenFileDetail ->
                addFragment(
                    FileDetailFragment.newInstance(event.itemFile),
                    transition = ActionContinuation.DETAIL
                )

            ScreenAction.OpenWelneZa ->
                replaceFragment(WelneZaFragment(), transition = ActionContinuation.DETAIL)

            is OpenWelneZaCompleteEvent ->
                replaceFragment(
                    WelneZaCompleteFragment.newInstance(event.totalSize, event.isSuccess),
                    transition = ActionContinuation.DETAIL
                )

            is OpenScreenshotFileDetail ->
                addFragment(
                    ScreenshotFileDetailFragment.newInstance(event.itemFile),
                    transition = ActionContinuation.DETAIL
                )

            ScreenAction.OpenDuplicateFiles ->
                replaceFragment(DuplicateFilesFragment(), transition = ActionContinuation.DETAIL)

            is OpenDuplicateFileDetail ->
                addFragment(
                    DuplicateFileDetailFragment.newInstance(event.itemFile),
                    transition = ActionContinuation.DETAIL
                )

            is OpenDuplicateFileCompleteEvent ->
                replaceFragment(
                    DuplicateCompleteFragment.newInstance(event.totalSize, event.isSuccess),
                    transition = ActionContinuation.DETAIL
                )

            is OpenRecoveryFlow ->
                replaceFragment(
                    RecoveryHostFragment.newInstance(
                        event.fileType,
                        event.firstFlag,
                        event.secondFlag,
                        event.thirdFlag
                    ),
                    transition = ActionContinuation.DETAIL
                )

            is OpenRestoredFlow ->
                replaceFragment(
                    RestoredHostFragment.newInstance(event.targetScreen),
                    transition = ActionContinuation.DETAIL
                )

            // The policy and terms screens reuse one web view fragment, with title and link taken
            // from string resources.
            ScreenAction.OpenPolicy ->
                replaceFragment(
                    WebViewFragment.newInstance(
                        getString(R.string.item_privacy_policy),
                        getString(R.string.link_policy)
                    ),
                    transition = ActionContinuation.DETAIL
                )

            ScreenAction.OpenTermsOfUse ->
                replaceFragment(
                    WebViewFragment.newInstance(
                        getString(R.string.all_term_of_use),
                        getString(R.string.link_terms_of_use)
                    ),
                    transition = ActionContinuation.DETAIL
                )

            is ScreenAction.OpenIap -> {
                Log.e("FUCK", "MainFeatureEvent show iap")
                // The cancel option comes from the event, and the paywall uses the MODAL
                // transition where other screens use DETAIL.
                val fragment: BaseSubscriptionFragment = SubscriptionFragment()
                fragment.showCancel = event.showCancel
                addFragment(fragment, transition = ActionContinuation.MODAL)
            }

            is ScreenAction.ActionBackFromIap -> {
                // Leaving the paywall runs the back logic first. isActive then reads
                // preferences.isPremium: premium runs onPurchased and anything else runs
                // onIapDismissed, each launched in the view model's scope.
                handleBack()
                if (event.isActive) {
                    viewModel.viewModelScope.launch { viewModel.onPurchased() }
                } else {
                    viewModel.viewModelScope.launch { viewModel.onIapDismissed() }
                }
            }

            is ScreenAction.RateApp -> {
                // A forced request shows a new sheet that dismisses itself once rated, and it
                // skips every readiness and preference check.
                if (event.isForceShow) {
                    val sheet = RateStarBottomSheet()
                    sheet.onRateListener = { sheet.dismiss() }
                    sheet.show(supportFragmentManager, "")
                    return
                }
                // Otherwise a sheet appears only if the tracker is ready, rateCount is positive,
                // the app is unrated and no sheet was shown at start-up; e.g. after
                // showInitialScreen showed one, isInitialized is true and nothing happens.
                if (AnalyticsTracker.isReady(this) &&
                    preferences.rateCount > 0 &&
                    !preferences.isRated &&
                    !BaseApp.isInitialized
                ) {
                    // Launched in lifecycleScope, so the show is cancelled if the activity is
                    // destroyed before it runs.
                    lifecycleScope.launch {
                        RateStarBottomSheet().show(supportFragmentManager, "")
                    }
                }
            }

            ScreenAction.ShareApp -> {
                // Opens the system chooser with the store link of this app
                ShareCompat.IntentBuilder(this)
                    .setType("text/plain")
                    .setChooserTitle(R.string.all_share)
                    .setText("http://play.google.com/store/apps/details?id=$packageName")
                    .startChooser()
            }
        }
    }

    override fun handleBack() {
        when {
            // With two or more entries the top one is popped; at one entry or none the activity
            // finishes, so back on the lowest screen closes it.
            supportFragmentManager.backStackEntryCount > 1 ->
                supportFragmentManager.popBackStack()

            else -> finish()
        }
    }

    /** Whether the paywall was left as subscribed: a purchase made the user premium. */
    private val ScreenAction.ActionBackFromIap.isActive: Boolean
        get() = preferences.isPremium

    /**
     * Called only from showInitialScreen, with a non-blank target and after the main screen event.
     */
    abstract fun openTargetScreen(targetScreen: String)

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Every inset is reported as consumed, so none is passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both system bars are set to draw dark icons.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
        // The app-open ad manager is told not to show its ad once this activity is created.
        appOpenAdManager.canShowAd = false
        analytics.logEvent("first_open_4_open_main")
    }

    companion object {
        /** Read by IntentExtraReader; the launch extras here are plain lazies, so it is empty. */
        @JvmField
        val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>()
    }
}
