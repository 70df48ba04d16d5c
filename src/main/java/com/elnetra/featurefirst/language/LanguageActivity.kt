/*
 * Shows a language picker, orders the supported languages for the device, and applies the chosen
 * one as the app locale. onSetupObservers mirrors the ad manager's native and banner states into
 * two flags and starts two LanguageLifecycleCoroutine runs. onSetupComplete wires the buttons and
 * builds the adapter, onPostInit styles the buttons and fills the list, and onInitViews picks
 * which bottom banner to load. Selecting an item enables the save buttons, and each save button
 * calls applySelectedLanguage. The adapter must be assigned in onSetupComplete before onInitViews,
 * onAdPlace or onPostInit read it.
 */
package com.elnetra.featurefirst.language

import ads.AdmobManager as AdManagerImpl
import ads.getAdState
import app.language.LanguageLifecycleCoroutine
import ads.loadBanner
import ads.preLoad
import ads.NativeLoaded as AdLoaded
import ads.BannerLoaded as AdReady
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import ui.lifecycle.AutoClearedActivityValue as ut
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.FragmentLanguageBinding
import app.screen.CtaStyle as AdType
import dagger.hilt.android.AndroidEntryPoint
import ui.lifecycle.gone
import ui.lifecycle.setOnSingleClickListener
import ui.lifecycle.show
import java.util.Locale
import kotlinx.coroutines.launch
import localization.appLanguage
import app.screen.ScreenType
import app.ui.windowutil.hideSystemUi as hideSystemBars
import app.ui.windowutil.launchInLifecycle as launchOnMain
import utils.logEventOnce
import delegate.ViewBindingProperty as ViewBindingDelegate
import app.language.LanguageViewModel
import adscore.AdsManager

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<LanguageViewModel, FragmentLanguageBinding>(
    R.layout.fragment_language
) {

    /**
     * Set only by the banner state collector in onSetupObservers: true while the banner state is
     * AdReady, false for any other state.
     */
    var hasPendingAdLoad = false

    /**
     * Set only by the native state collector in onSetupObservers: true while the native state is
     * AdLoaded.
     */
    var hasShownAd = false

    /**
     * Binds to the root_language view, so it can only be read after the layout passed to the base
     * constructor has been inflated.
     */
    override val binding: FragmentLanguageBinding by ViewBindingDelegate { activity ->
        FragmentLanguageBinding.bind(activity.findViewById(R.id.root_language))
    }

    override val viewModel: LanguageViewModel by viewModels()

    /**
     * Assigned once in onSetupComplete; every later read in this class depends on that assignment
     * having happened.
     */
    var supportedLanguageAdapter: LanguageAdapter by ut(this)

    /**
     * Unlike the fields below, this holds the Lazy object itself rather than delegating to it, so
     * the title is read through .value.
     */
    val rootTitle = lazy {
        intent.getLanguageTitle(this)
    }

    val isSetupComplete by lazy {
        intent.getSetupCompleteIntent(this)
    }

    val isFirstLaunch by lazy {
        intent.getLanguageFirstIntent(
            this
        )
    }

    val languageConfig by lazy {
        // Read from adConfig on first use and then cached for the life of the activity; it drives
        // the button layout, item colours, auto-selection and banner choice.
        adConfig.getLanguageScreen()
    }

    /**
     * The ads manager (the base screen's adEventHandler).
     */
    val adManager: AdsManager
        get() = adEventHandler

    override fun shouldHandleBackPress(): Boolean = true

    override fun onSetupObservers() {
        super.onSetupObservers()
        // The cast throws if adEventHandler is any other AdsManager implementation; the same
        // precondition applies to the casts below.
        val nativeAdState = (adManager as AdManagerImpl).nativeAdState
        // collect suspends for as long as the flow runs, so each flow gets its own launch;
        // lifecycleScope cancels these when the activity is destroyed.
        lifecycleScope.launch {
            nativeAdState.collect {
                hasShownAd = it is AdLoaded
            }
        }

        val bannerAdState = (adManager as AdManagerImpl).bannerAdState
        lifecycleScope.launch {
            bannerAdState.collect {
                hasPendingAdLoad = it is AdReady
            }
        }
        // The bottom ad follows the banner states, and the result of the save action's ad moves on
        // to the next screen (LanguageCollector sections 0 and 1).
        lifecycleScope.launch {
            // The first argument selects which section the collector handles (0 for the banner
            // flow, 1 for the action flow), and the activity is passed both as the screen and as
            // the lifecycle owner.
            LanguageLifecycleCoroutine(0, this@LanguageActivity, (adManager as AdManagerImpl).bannerResourceFlow, this@LanguageActivity)()
        }
        lifecycleScope.launch {
            LanguageLifecycleCoroutine(1, this@LanguageActivity, (adManager as AdManagerImpl).actionResourceFlow, this@LanguageActivity)()
        }
    }

    override fun onSetupComplete() {
        binding.back.setOnSingleClickListener {
            handleBack()
        }
        binding.toolbarSave.setOnSingleClickListener {
            // All three save buttons share one action; the single-click listener guards against a
            // double tap starting two saves.
            applySelectedLanguage()
        }
        binding.done.setOnSingleClickListener {
            applySelectedLanguage()
        }
        binding.bottomSave.setOnSingleClickListener {
            applySelectedLanguage()
        }

        val languageAdapter = LanguageAdapter(
            this,
            lazyExecutors.get(),
            languageConfig.itemBackground,
            languageConfig.itemSelectedBackground,
            languageConfig.itemTextColor
        )
        // Stable ids let RecyclerView match rows across setItems updates by id instead of by
        // position.
        languageAdapter.setHasStableIds(true)
        // The first selection turns on the save buttons that onPostInit may have left disabled.
        languageAdapter.onItemSelected = {
            setActionButtonsEnabled(true)
            updateActionButtons(true)
        }
        supportedLanguageAdapter = languageAdapter

        binding.rvLang.apply {
            setHasFixedSize(true)
            adapter = supportedLanguageAdapter
            // A span count of 1 lays the grid out as a single-column list.
            layoutManager = GridLayoutManager(this@LanguageActivity, 1)
            itemAnimator = DefaultItemAnimator()
        }
    }

    override fun onAdPlace(adPlaceName: String) {
        // On the first banner place, done is shown only once an item is flagged. On the second
        // place, used after a selection, it is shown unconditionally.
        if (adPlaceName == "change_language_anchored_bottom") {
            if (supportedLanguageAdapter.currentList.any { it.flag }) {
                binding.done.show()
            }
            // The companion flag is checked so that no event is logged once an instance of this
            // screen has been destroyed.
            if (!activityDestroyed) {
                analytics.logEvent("first_open_2_language_ad_clicked")
            }
        }

        if (adPlaceName == "change_language_2_anchored_bottom") {
            binding.done.show()
            if (!activityDestroyed) {
                analytics.logEvent("first_open_2_language_ad_clicked")
            }
        }

        // Both bottom banners are hidden before the place that just fired is preloaded again.
        bindRootView()
        adManager.preLoad(this, adPlaceName)
    }

    override fun onInitViews() {
        // applySelectedLanguage sets this flag, so after a save, resumes and recreations skip all
        // banner loading here.
        if (BaseApp.isIgnored) {
            return
        }
        if (!prefs.getSetupCompleteCache()) {
            analytics.logEventOnce("language_0_open")
        }
        val adState = adManager.getAdState("change_language_anchored_bottom")
        // Either ready state counts as a successful preload, but it is logged only before setup
        // has completed.
        if ((adState is AdLoaded || adState is AdReady) && !prefs.getSetupCompleteCache()) {
            analytics.logEventOnce("language_1_preload_success")
        }
        // Without auto-select, a flagged item means the user already picked, so only the second
        // banner loads. Otherwise the first banner loads and the second is preloaded for later.
        // With auto-select, only the first banner loads.
        if (!languageConfig.autoSelectFirst) {
            if (supportedLanguageAdapter.currentList.any { it.flag }) {
                adManager.loadBanner(this, "change_language_2_anchored_bottom")
                return
            }
            adManager.loadBanner(this, "change_language_anchored_bottom")
            adManager.preLoad(this, "change_language_2_anchored_bottom")
            return
        }
        adManager.loadBanner(this, "change_language_anchored_bottom")
    }

    override fun bindRootView() {
        // Called both from onAdPlace and as the base screen's root-view hook; it hides both places
        // regardless of which one is on screen.
        adManager.hideBanner(this, "change_language_anchored_bottom", false)
        adManager.hideBanner(this, "change_language_2_anchored_bottom", false)
    }

    /**
     * Enables the save buttons at full opacity, or disables them at half opacity.
     */
    fun setActionButtonsEnabled(isSelected: Boolean) {
        // The alpha and the enabled state are always changed together, so a faded button never
        // accepts clicks.
        if (isSelected) {
            binding.bottomSave.alpha = 1f
            binding.bottomSave.isEnabled = true
            binding.toolbarSave.alpha = 1f
            binding.toolbarSave.isEnabled = true
        } else {
            binding.bottomSave.alpha = .5f
            binding.toolbarSave.alpha = .5f
            binding.toolbarSave.isEnabled = false
            binding.bottomSave.isEnabled = false
        }
    }

    fun applySelectedLanguage() {
        // The flagged item is the selection; if none is flagged, nothing happens, not even the ad.
        val selectedItem = supportedLanguageAdapter.currentList.firstOrNull { it.flag } ?: return
        // Setting this before the locale change keeps onInitViews from loading banners again when
        // the screen returns.
        BaseApp.isIgnored = true
        // The save action's ad comes first; its result moves on to the intro or to main
        // (LanguageCollector, IntroRouter), also when no ad is shown.
        adManager.showAdAtPlace(this, "action_save_language")
        launchOnMain {
            // The item's code is passed as a BCP 47 tag list, and AppCompat applies the resulting
            // locales to the app's activities.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(selectedItem.code))
        }
    }

    fun updateActionButtons(isSelected: Boolean) {
        // The two bottom styles and the two toolbar styles each show exactly one save button and
        // hide the other; isSelected is passed on to show.
        when (languageConfig.buttonVisibility) {
            AdType.SAVE_APPLY -> {
                binding.toolbarSave.gone()
                binding.bottomSave.show(isSelected)
            }

            AdType.APPLY_ONLY -> {
                binding.toolbarSave.gone()
                binding.bottomSave.show(isSelected)
            }

            AdType.SAVE_ONLY -> {
                binding.toolbarSave.show(isSelected)
                binding.bottomSave.gone()
            }

            AdType.DEFAULT_BACK_SAVE -> {
                binding.toolbarSave.show(isSelected)
                binding.bottomSave.gone()
            }
        }
    }

    override fun handleBack() {
        // The back action only closes the screen when it was opened neither as the first launch
        // nor after setup. In those cases, back does nothing, matching the hidden back button in
        // onPostInit.
        if (!isFirstLaunch && !isSetupComplete) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApp.currentScreen = ScreenType.CHANGE_LANGUAGE
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
        // Light status and navigation bars give dark icons. System bars are hidden here and again
        // on every focus change, so the hiding is applied again after other windows have had
        // focus.
        hideSystemBars()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag lives in the companion, so it is shared by every instance of this activity, and
        // the shown code only ever sets it to true.
        activityDestroyed = true
    }

    override fun onResume() {
        super.onResume()
        // Banners are reloaded on resume only when both config flags are set; the call is launched
        // as a coroutine rather than run inline.
        if (languageConfig.autoSelectFirst && languageConfig.reloadOnResume) {
            lifecycleScope.launch {
                onInitViews()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemBars()
    }

    override fun onPostInit() {

        if (!isFirstLaunch && !isSetupComplete) {
            binding.back.show()
        } else {
            binding.back.gone()
            // When the back button is gone, the title gets a 20dp start padding to fill its space.
            binding.selectedLanguage.setPaddingRelative(resources.getDimensionPixelSize(R.dimen._20dp), 0, 0, 0)
        }

        when (languageConfig.buttonVisibility) {
            AdType.SAVE_APPLY -> {
                binding.bottomSave.setImageResource(R.drawable.ic_change_language_apply)
            }

            AdType.APPLY_ONLY -> {
                binding.bottomSave.setImageResource(R.drawable.ic_save_circle)
            }

            AdType.SAVE_ONLY -> {
                binding.toolbarSave.icon = null
            }

            AdType.DEFAULT_BACK_SAVE -> {
                // Only this style shows a save icon on the toolbar button; SAVE_ONLY clears it.
                binding.toolbarSave.icon = getDrawable(R.drawable.ic_save_language)
            }
        }

        // Tints are applied only when the config supplies them; otherwise the layout's colours
        // stay.
        languageConfig.tintBackGroundColor?.let { color ->
            binding.toolbarSave.backgroundTintList = ColorStateList.valueOf(color)
        }

        languageConfig.tintColor?.let { textColor ->
            binding.toolbarSave.iconTint = ColorStateList.valueOf(textColor)
            binding.toolbarSave.setTextColor(textColor)
        }

        if (!languageConfig.enableAnimation) {
            // Removing the state list animator drops the button's press and elevation animation.
            binding.toolbarSave.stateListAnimator = null
        }

        // After setup, the buttons start enabled. With auto-select, they are also enabled, and the
        // visibility update is deferred through launchOnMain. Otherwise the buttons start disabled
        // at half opacity, and allowKeepAction decides whether false or true is passed to
        // updateActionButtons.
        if (prefs.getSetupCompleteCache()) {
            setActionButtonsEnabled(true)
            updateActionButtons(true)
        } else if (languageConfig.autoSelectFirst) {
            setActionButtonsEnabled(true)
            launchOnMain {
                updateActionButtons(true)
            }
        } else {
            setActionButtonsEnabled(false)
            if (languageConfig.allowKeepAction) {
                updateActionButtons(false)
            } else {
                updateActionButtons(true)
            }
        }

        val supportedLanguages = Language.languages
            .filterNotNull()
            .onEach {
                // The Language instances are changed in place, so every run starts from a cleared
                // selection.
                it.flag = false
                it.enabled = false
            }

        // Order: current app language, then system locale matches, then English, then the rest
        val orderedLanguages = linkedSetOf<Language>()
        val appLanguageCode = appLanguage
        if (appLanguageCode.isNotBlank()) {
            supportedLanguages.firstOrNull { it.code == appLanguageCode }?.let { orderedLanguages.add(it) }
        }

        val localeLanguages = linkedSetOf<Language>()
        val locales = LocaleListCompat.getAdjustedDefault()
        val supportedCodes = supportedLanguages.map { it.code }
        for (index in 0 until locales.size()) {
            val locale = locales.get(index) ?: continue
            val language = locale.language.lowercase(Locale.ROOT)
            // A locale whose base code isn't supported is skipped entirely, regional variants
            // included.
            if (!supportedCodes.contains(language)) continue
            val region = locale.country.lowercase(Locale.ROOT)
            when (language) {
                "zh" -> {
                    // The Chinese regional variants are added without checking supportedLanguages,
                    // unlike the other regions below.
                    when (region) {
                        "hk" -> localeLanguages.add(Language.ChineseHongKong)
                        "sg" -> localeLanguages.add(Language.ChineseSingapore)
                        "tw" -> localeLanguages.add(Language.ChineseTaiwan)
                    }
                    // After any regional match, the base language is added as well, so the variant
                    // comes just before it.
                    localeLanguages.add(Language.Chinese)
                }

                "pt" -> {
                    if (region == "br" && supportedLanguages.contains(Language.PortugueseBrazil)) {
                        localeLanguages.add(Language.PortugueseBrazil)
                    }
                    localeLanguages.add(Language.Portuguese)
                }

                "fr" -> {
                    if (region == "ca" && supportedLanguages.contains(Language.FrenchCanada)) {
                        localeLanguages.add(Language.FrenchCanada)
                    }
                    localeLanguages.add(Language.French)
                }

                "es" -> {
                    when (region) {
                        "ar" -> if (supportedLanguages.contains(Language.SpanishArgentina)) {
                            localeLanguages.add(Language.SpanishArgentina)
                        }

                        "mx" -> if (supportedLanguages.contains(Language.SpanishMexico)) {
                            localeLanguages.add(Language.SpanishMexico)
                        }

                        "us" -> if (supportedLanguages.contains(Language.SpanishUS)) {
                            localeLanguages.add(Language.SpanishUS)
                        }
                    }
                    localeLanguages.add(Language.Spanish)
                }

                "en" -> {
                    when (region) {
                        "au" -> if (supportedLanguages.contains(Language.EnglishAustralia)) {
                            localeLanguages.add(Language.EnglishAustralia)
                        }

                        "ca" -> if (supportedLanguages.contains(Language.EnglishCanada)) {
                            localeLanguages.add(Language.EnglishCanada)
                        }

                        "gb" -> if (supportedLanguages.contains(Language.EnglishUK)) {
                            localeLanguages.add(Language.EnglishUK)
                        }

                        "in" -> if (supportedLanguages.contains(Language.EnglishIndia)) {
                            localeLanguages.add(Language.EnglishIndia)
                        }

                        "za" -> if (supportedLanguages.contains(Language.EnglishSouthAfrica)) {
                            localeLanguages.add(Language.EnglishSouthAfrica)
                        }
                    }
                    localeLanguages.add(Language.English)
                }

                else -> {
                    // Other languages are matched by base code only, and any region is ignored.
                    val match = Language.fromCode(language)
                    if (match != null && supportedLanguages.contains(match)) {
                        localeLanguages.add(match)
                    }
                }
            }
        }
        // For example, with device locales en-GB then pt-BR, and with en and pt supported, the
        // locale set is EnglishUK (if listed), English, PortugueseBrazil (if listed), then
        // Portuguese. The final list is the app language, those entries, and then every other
        // supported language.
        orderedLanguages.addAll(localeLanguages)
        // English is added even if no locale matched, so the list is never empty and index 0
        // always exists.
        orderedLanguages.add(Language.English)
        orderedLanguages.addAll(supportedLanguages)

        val languageList: MutableList<Language> = orderedLanguages.toMutableList()
        if (languageConfig.autoSelectFirst) {
            // Auto-select flags the top item, the one applySelectedLanguage would save; otherwise
            // the top item is only marked enabled.
            languageList[0].flag = true
        } else {
            languageList[0].enabled = true
        }

        supportedLanguageAdapter.setItems(languageList)
    }

    companion object {
        /**
         * Read by onAdPlace to stop analytics after destruction.
         */
        var activityDestroyed = false
    }
}
