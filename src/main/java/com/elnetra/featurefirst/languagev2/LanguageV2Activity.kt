/*
 * Shows the app's language list, applies the picked language as the per-app locale, and then
 * either closes or continues into an introduction screen chosen from remote config. Setup wires
 * the save controls and grouped adapter, styles the save control from config, and fills the list:
 * current app language first, then system locale languages, then every other language. Any
 * selection change re-checks whether an item is ready and enables or disables both save controls.
 * Ad places are loaded, preloaded and bound here; ad flows feed two public flags. The static
 * destroyed flag and BaseApp.isLanguageSelected carry state across instances.
 */
package com.elnetra.featurefirst.languagev2

import ads.AdmobManager
import android.app.LocaleManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import ads.BannerLoaded
import ui.lifecycle.AutoClearedActivityValue as ut
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.FragmentLanguageBinding
import com.elnetra.featurefirst.intro.IntroActivity
import com.elnetra.featurefirst.introv2.IntroV2Activity
import com.elnetra.featurefirst.introv3.IntroV3Activity
import com.elnetra.featurefirst.language.Language
import com.elnetra.featurefirst.language.LanguageItem
import config.ButtonState
import dagger.hilt.android.AndroidEntryPoint
import decoration.EdgeSpacingItemDecoration
import ui.lifecycle.gone
import ui.lifecycle.setOnClick
import ui.lifecycle.visible
import kotlinx.coroutines.launch
import app.language.LanguageCallback
import app.language.LanguageViewModel
import locale.LocaleHelper
import navigation.IntroNavigator
import app.config3.RemoteConfigLoader
import app.screen.ScreenType
import ui.onBindView
import ui.onLoad
import ui.preloadActionAd
import ui.preloadAd
import app.ui.windowutil.logEvent
import app.ui.windowutil.hideSystemUi
import ads.ActionResult
import ads.NativeLoaded
import app.navigation.LanguageExtrasProvider
import config.introductionScreen
import config.languageScreen

@AndroidEntryPoint
class LanguageV2Activity : Hilt_LanguageV2Activity<LanguageViewModel, FragmentLanguageBinding>(
    R.layout.fragment_language,
) {

    /**
     * Shared by every instance in the process; onDestroy sets it and nothing in this class clears
     * it, so after any instance is destroyed, later instances skip the ad-click events in
     * onAdPlace.
     */
    companion object {
        @JvmField
        var destroyed: Boolean = false
    }

    /**
     * Binding
     */
    override val binding: FragmentLanguageBinding by viewBinding(FragmentLanguageBinding::bind, R.id.root_language)

    /**
     * View Model
     */
    override val viewModel: LanguageViewModel by viewModels()

    /**
     * Ad state
     */
    override fun onSetupObservers() {
        // A loaded banner or native ad, and a ready action result, set the matching flag; each
        // collector lives as long as lifecycleScope.
        super.onSetupObservers()
        // The cast throws ClassCastException if adEventHandler is not an AdmobManager.
        val bannerResourceFlow = (adEventHandler as AdmobManager).bannerResourceFlow
        lifecycleScope.launch {
            // Each emission overwrites the flag, so a later emission of any other resource type
            // sets it back to false.
            bannerResourceFlow.collect { resource ->
                intentHandled = resource is BannerLoaded || resource is NativeLoaded
            }
        }
        val actionResourceFlow = (adEventHandler as AdmobManager).actionResourceFlow
        lifecycleScope.launch {
            // Only an ActionResult with ready set yields true; anything else, including a
            // non-ready ActionResult, sets false.
            actionResourceFlow.collect { resource ->
                intentPassed = resource is ActionResult && resource.ready
            }
        }
    }

    /**
     * Setup ViewBinding
     */
    override fun onSetupComplete() {
        binding.btnClose.setOnClick {
            // Routed through the dispatcher rather than finish(), so handleBack's intro-flow
            // checks still decide whether the screen closes.
            onBackPressedDispatcher.onBackPressed()
        }
        // The button, the image, and even the banner frame all apply the current selection the
        // same way.
        binding.btnSaveLanguage2.setOnClick {
            applySelectedLanguage()
        }
        binding.frmBanner.setOnClick {
            applySelectedLanguage()
        }
        binding.ivSaveLanguage2.setOnClick {
            applySelectedLanguage()
        }
        languageV2GroupAdapter = LanguageV2GroupAdapter(executors).apply {
            setHasStableIds(true)
            // Both callbacks rescan the whole current list, so the save controls are enabled
            // exactly when at least one item reports ready.
            childSelectListener = {
                setButtonsEnabled(languageV2GroupAdapter.currentList.any { item -> item.isReady() })
            }
            groupToggleListener = {
                setButtonsEnabled(languageV2GroupAdapter.currentList.any { item -> item.isReady() })
            }
        }
        binding.languageCheckboxV2Recycler.apply {
            setHasFixedSize(true)
            adapter = languageV2GroupAdapter
            // A span count of 1 makes the grid a single-column list.
            layoutManager = GridLayoutManager(this@LanguageV2Activity, 1)
            addItemDecoration(
                EdgeSpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen._16dp),
                    resources.getDimensionPixelSize(R.dimen._16dp)
                )
            )
            itemAnimator = DefaultItemAnimator()
        }
        val languageScreen = (remoteConfig as RemoteConfigLoader).languageScreen
        // Plain and SaveCircle show the image control with different drawables; ApplyChange and
        // SaveLanguage show the material button, without or with an icon. The hidden control is
        // gone but keeps its click handler.
        when (languageScreen.buttonState) {
            ButtonState.Plain -> {
                binding.btnSaveLanguage2.gone()
                binding.ivSaveLanguage2.visible()
                binding.ivSaveLanguage2.setImageResource(R.drawable.ic_change_language_apply)
            }
            ButtonState.SaveCircle -> {
                binding.btnSaveLanguage2.gone()
                binding.ivSaveLanguage2.visible()
                binding.ivSaveLanguage2.setImageResource(R.drawable.ic_save_circle)
            }
            ButtonState.ApplyChange -> {
                binding.btnSaveLanguage2.visible()
                binding.ivSaveLanguage2.gone()
                binding.btnSaveLanguage2.icon = null
            }
            ButtonState.SaveLanguage -> {
                binding.btnSaveLanguage2.visible()
                binding.ivSaveLanguage2.gone()
                binding.btnSaveLanguage2.icon = getDrawable(R.drawable.ic_save_language)
            }
        }
        // Colors apply only to the material button, so the image variants ignore them; a null
        // value keeps the layout's own styling.
        languageScreen.buttonBackgroundColor?.let { backgroundColor ->
            binding.btnSaveLanguage2.backgroundTintList =
                ColorStateList.valueOf(backgroundColor)
        }
        languageScreen.buttonContentColor?.let { color ->
            binding.btnSaveLanguage2.iconTint = ColorStateList.valueOf(color)
            binding.btnSaveLanguage2.setTextColor(color)
        }
        if (!languageScreen.buttonElevationEnabled) {
            // Clearing the state list animator removes the button's press elevation animation.
            binding.btnSaveLanguage2.stateListAnimator = null
        }
    }

    val hasBottomAds: Boolean = true
    override fun onAdPlace(adPlaceName: String) {
        // For this place the banner frame is shown only once some item is ready; for the second
        // place below it is shown unconditionally. Both log the same event.
        if (adPlaceName == "change_language_anchored_bottom") {
            if (this.languageV2GroupAdapter.currentList.any { it.isReady() }) {
                this.binding.frmBanner.visible()
            }
            if (!destroyed) {
                logEvent(analytics, "first_open_2_language_ad_clicked")
            }
        }
        if (adPlaceName == "change_language_2_anchored_bottom") {
            this.binding.frmBanner.visible()
            if (!destroyed) {
                logEvent(analytics, "first_open_2_language_ad_clicked")
            }
        }
    }

    /**
     * Written by the collectors in onSetupObservers: intentHandled tracks a loaded banner or
     * native ad, intentPassed a ready action result.
     */
    @JvmField var intentHandled: Boolean = false
    @JvmField var intentPassed: Boolean = false
    @JvmField var adRequested: Boolean = false
    override fun onInitViews() {
        // Once a language has been applied, no ads are loaded or preloaded, including when the
        // activity is recreated after the locale change.
        if (BaseApp.isLanguageSelected) {
            return
        }
        adEventHandler.onLoad(this@LanguageV2Activity, "change_language_anchored_bottom")
        this.adRequested = false
        adEventHandler.preloadAd(this@LanguageV2Activity, "change_language_2_anchored_bottom")
        adEventHandler.preloadAd(this@LanguageV2Activity, "language_3_bottom")
        // Intro ads are preloaded only when this screen leads into the intro and config enables
        // it. Version 2 preloads its anchored ad plus one full ad per configured position, e.g.
        // positions [1, 3] give two extra preloads; every other version preloads the plain
        // anchored ad.
        if ((introEnabledFlow || isFromIntro) && (remoteConfig as RemoteConfigLoader).introductionScreen.enabled) {
            adEventHandler.preloadActionAd(this@LanguageV2Activity, "action_pass_intro")
            if ((remoteConfig as RemoteConfigLoader).introductionScreen.version == 2) {
                adEventHandler.preloadAd(this@LanguageV2Activity, "introduction_anchored_v2_bottom")
                (remoteConfig as RemoteConfigLoader).introductionScreen.adPositions.forEach { adPlaceIndex ->
                    adEventHandler.preloadAd(this@LanguageV2Activity, "introduction_item_v2_full", adPlaceIndex)
                }
            } else {
                adEventHandler.preloadAd(this@LanguageV2Activity, "introduction_anchored_bottom")
            }
        }
    }

    override fun bindRootView() {
        // All three language ad places are bound with the same false argument.
        adEventHandler.onBindView(this@LanguageV2Activity, "change_language_anchored_bottom", false)
        adEventHandler.onBindView(this@LanguageV2Activity, "change_language_2_anchored_bottom", false)
        adEventHandler.onBindView(this@LanguageV2Activity, "language_3_bottom", false)
    }

    /**
     * Both controls are toggled together whichever one is visible, so switching buttonState needs
     * no change here; disabled means half alpha.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        if (enabled) {
            binding.ivSaveLanguage2.alpha = 1f
            binding.ivSaveLanguage2.isEnabled = true
            binding.btnSaveLanguage2.alpha = 1f
            binding.btnSaveLanguage2.isEnabled = true
        } else {
            binding.ivSaveLanguage2.alpha = 0.5f
            binding.btnSaveLanguage2.alpha = 0.5f
            binding.btnSaveLanguage2.isEnabled = false
            binding.ivSaveLanguage2.isEnabled = false
        }
    }

    /**
     * Handling Intent
     */
    val languageTag: String by lazy { LanguageExtrasProvider(this, 0).invoke() as String }
    /**
     * Read lazily from intent extras by index (0 tag, 1 from-intro, 2 intro flow); the casts throw
     * if an extra has another type.
     */
    val isFromIntro: Boolean by lazy { LanguageExtrasProvider(this, 1).invoke() as Boolean }
    val introEnabledFlow: Boolean by lazy { LanguageExtrasProvider(this, 2).invoke() as Boolean }

    /**
     * Handling Clicks
     */
    private val languageV2GroupAdapterHolder = ut<LanguageV2GroupAdapter>(this)
    /**
     * Backed by an auto-cleared holder and assigned in onSetupComplete; onPostInit, onAdPlace and
     * the click handlers read it, so they depend on that assignment having happened first.
     */
    var languageV2GroupAdapter: LanguageV2GroupAdapter
        get() = languageV2GroupAdapterHolder.getValue(this, LanguageV2Activity::languageV2GroupAdapter)
        set(value) {
            languageV2GroupAdapterHolder.setValue(this, LanguageV2Activity::languageV2GroupAdapter, value)
        }

    /**
     * Does nothing when no item is ready. Otherwise it takes the first ready item's tag, not the
     * extra passed in the intent.
     * For a group, that is the tag of its picked variant (the group's own code when none is picked).
     */
    fun applySelectedLanguage() {
        // Items that are not LanguageItem groups use their own tag.
        val tag = languageV2GroupAdapter.currentList.firstOrNull { item ->
            item.isReady()
        }?.let { item -> (item as? LanguageItem)?.childLanguages?.firstOrNull { it.isReady() } ?: item }?.tag ?: return
        // Set before the locale change so any later onInitViews returns early.
        BaseApp.isLanguageSelected = true
        // API 33 and up stores the locale through the platform LocaleManager; older versions go
        // through AppCompat's per-app locale support.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val localeManager = getSystemService(LocaleManager::class.java)
            localeManager.applicationLocales = LocaleList.forLanguageTags(tag)
        } else {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag))
        }
        // Opened on its own (neither intro flag), the screen just closes after applying.
        if (!introEnabledFlow && !isFromIntro) {
            finish()
            return
        }
        // Intro screens receive the tag from the intent extra, not the tag just applied. Version 2
        // and 3 have their own screens; any other version opens IntroActivity; with intro
        // disabled, IntroNavigator takes over.
        if ((remoteConfig as RemoteConfigLoader).introductionScreen.enabled) {
            val version = (remoteConfig as RemoteConfigLoader).introductionScreen.version
            if (version == 2) {
                IntroV2Activity.Launcher.launchFromShortcut(this, languageTag)
                return
            }
            if (version == 3) {
                IntroV3Activity.start(this, languageTag)
                return
            }
            IntroActivity.start(this, languageTag)
            return
        }
        IntroNavigator.navigate(this@LanguageV2Activity, languageTag)
    }

    /**
     * Back presses go to handleBack.
     */
    override fun shouldHandleBackPress(): Boolean = true

    override fun handleBack() {
        // During the intro flow back is swallowed, so leaving requires applying a language.
        if (introEnabledFlow) {
            return
        }
        if (isFromIntro) {
            return
        }
        finish()
    }

    /**
     * System UI
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks this screen as current; light bar appearance means dark status and navigation
        // icons.
        BaseApp.currentScreen = ScreenType.CHANGE_LANGUAGE
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
        hideSystemUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hiding is repeated on every focus change, since system bars can come back while the
        // window is not focused.
        this@LanguageV2Activity.hideSystemUi()
    }

    /**
     * Languages
     */
    override fun onPostInit() {
        // Starts disabled because every selection is cleared below.
        setButtonsEnabled(enabled = false)
        if (introEnabledFlow || isFromIntro) {
            binding.btnClose.gone()
            // With the close button gone, the title gets start padding of 20dp instead.
            binding.tvTitle.setPaddingRelative(resources.getDimensionPixelSize(R.dimen._20dp), 0, 0, 0)
        } else {
            binding.btnClose.visible()
        }
        // Selection lives on the item objects themselves, so every item is reset before the list
        // is shown.
        val items = LanguageItem.ALL
        items.forEach { item ->
            item.clearSelection()
            if (item is LanguageItem) {
                item.isSelected = false
                item.languages.forEach { language ->
                    language.flag = false
                }
            }
        }
        // LinkedHashSet keeps insertion order and drops duplicates. Example: app language fr-CA
        // and system locales [en-US, fr-FR] give FR, EN, then the remaining items, with FR listed
        // once.
        val prev = LinkedHashSet<LanguageCallback>()
        val initialAppLang = LocaleHelper.getCurrentLanguage(this@LanguageV2Activity)
        if (!initialAppLang.isBlank()) {
            // Only the part before the first hyphen is matched, so regional tags map to their base
            // item.
            val baseLang = initialAppLang.split("-")[0]
            items.firstOrNull { it.tag == baseLang }?.let { prev.add(it) }
        }
        val currentNew = LinkedHashSet<LanguageCallback>()
        val systemLocales = LocaleListCompat.getAdjustedDefault()
        val tags = items.map { it.tag }
        // Locales are visited in the adjusted default order; null entries are skipped.
        for (index in 0 until systemLocales.size()) {
            val locale = systemLocales.get(index) ?: continue
            val rootLanguage = locale.language
            if (tags.contains(rootLanguage)) {
                // Five codes map to fixed grouped items; any other listed code is looked up by
                // Language.fromCode and added only if that result is itself in the list.
                when (rootLanguage) {
                    "en" -> currentNew.add(LanguageItem.EN)
                    "es" -> currentNew.add(LanguageItem.ES)
                    "fr" -> currentNew.add(LanguageItem.FR)
                    "pt" -> currentNew.add(LanguageItem.PT)
                    "zh" -> currentNew.add(LanguageItem.ZH)
                    else -> {
                        val language = Language.fromCode(rootLanguage)
                        if (language != null && items.contains(language)) {
                            currentNew.add(language)
                        }
                    }
                }
            }
        }
        prev.addAll(currentNew)
        // Adding every item last appends whatever was not already placed above.
        prev.addAll(items)
        languageV2GroupAdapter.submitList(prev.toList())
    }
}
