/*
 * Abstract base for app screens built on a fragment layout, with shared wiring for ads, analytics,
 * preferences, remote config, executors and network state. Each dependency arrives as an injected
 * Dagger Lazy and is wrapped again in a Kotlin lazy, so it is resolved only on first read.
 * onViewCreated logs the screen, registers the back callback and insets listener, then runs
 * onViewReady, observeState and setupViews in that order. observeState turns ad loading state into
 * ScreenEvents on the view model, network state into onDataReady, and activity actions into
 * resetRouter. Subclasses feed ad resources through bindBannerAd and handleUiEvent, filtered by
 * placement name and bannerType.
 */
package app.screen

import activity.DispatchingBackCallback
import activity.NavigationViewModel
import ads.AdmobManager
import ads.ActionFailure
import ads.ActionResource
import ads.ActionResult
import adscore.AdsManager
import ads.BannerLoading
import ads.BannerFailed
import ads.BannerLoaded
import ads.BannerResource
import ads.NativeLoading
import ads.NativeLoaded
import analytics.AnalyticsManager
import analytics.AnalyticsManager2
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.drawables.NetworkMonitor
import com.bumptech.glide.Glide
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.base.ui.BaseFeatureActivity
import executors.AppExecutors
import dagger.Lazy
import app.event.ScreenEvent
import javax.inject.Inject
import prefs.AppPreferences
import config.RemoteConfigRepository
import ui.lifecycle.gone
import ui.lifecycle.visible
import views.clearingBindingContent
import views.setupBindingContent

abstract class FilterHost(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    @Inject
    lateinit var appExecutorsLazy: Lazy<AppExecutors>

    @Inject
    lateinit var analyticsManagerLazy: Lazy<AnalyticsManager>

    @Inject
    lateinit var adsManagerLazy: Lazy<AdsManager>

    @Inject
    lateinit var appPreferencesLazy: Lazy<AppPreferences>

    @Inject
    lateinit var networkConnectionManagerLazy: Lazy<NetworkMonitor>

    @Inject
    lateinit var remoteConfigRepositoryLazy: Lazy<RemoteConfigRepository>

    /**
     * Calls get() on the injected provider once, on first read; reading any of these before
     * injection makes the lateinit throw UninitializedPropertyAccessException.
     */
    private val repositoryLazy = lazy { appPreferencesLazy.get() }

    /**
     * Holds the AdsManager despite its name, and is public while the others are private;
     * adsManager below reads through it.
     */
    val viewModelLazy = lazy { adsManagerLazy.get() }

    private val trackerLazy = lazy { analyticsManagerLazy.get() }

    private val adsLazy = lazy { remoteConfigRepositoryLazy.get() }

    private val sessionLazy = lazy { networkConnectionManagerLazy.get() }

    private val prefsLazy = lazy { appExecutorsLazy.get() }

    val adsManager: AdsManager by viewModelLazy

    val tracker: AnalyticsManager
        get() = trackerLazy.value

    val repository: AppPreferences
        get() = repositoryLazy.value

    val remoteConfig: RemoteConfigRepository
        get() = adsLazy.value

    val prefsService: AppExecutors
        get() = prefsLazy.value

    /**
     * While true, every value from the activity's actionFlow calls resetRouter.
     */
    var isInitialized: Boolean = true

    abstract val binding: ViewBinding

    abstract val viewModel: NavigationViewModel

    abstract val screen: ScreenType

    open fun observeState() {
        // Requires the injected AdsManager to be an AdmobManager, or the cast throws
        // ClassCastException; each loading flag becomes a Loading or NotLoading event on the view
        // model.
        collectWithLifecycle(this, (adsManager as AdmobManager).loadingStateFlow, Lifecycle.State.STARTED) { loading ->
            if (loading) {
                dispatchEvent(ScreenEvent.Loading)
            } else {
                dispatchEvent(ScreenEvent.NotLoading)
            }
        }
        // The emitted network value is ignored; each emission only calls onDataReady, collected at
        // RESUMED rather than STARTED.
        collectWithLifecycle(this, sessionLazy.value.readOnlyState, Lifecycle.State.RESUMED) {
            onDataReady()
        }
        // The host activity must be a BaseFeatureActivity, or this cast throws.
        collectWithLifecycle(
            this,
            (requireActivity() as BaseFeatureActivity<*, *, *>).viewModel.actionFlow,
            Lifecycle.State.STARTED,
        ) {
            if (isInitialized) {
                resetRouter()
            }
        }
        // Ad clicks are collected with no lifecycle state passed; the place name is not used here.
        collectWithLifecycle(this, (adsManager as AdmobManager).adClickFlow) { }
    }

    /**
     * Ignores any resource whose placement name differs from placeName or whose position differs
     * from bannerType. For example, with the default bannerType 0, a BannerLoaded at position 1
     * leaves the container untouched. A null placeName matches only a null name.
     */
    fun bindBannerAd(
        layoutBannerNative: BannerNativeContainerLayout,
        uiResource: BannerResource,
        placeName: String?,
    ) {
        when (uiResource) {
            is BannerLoading -> {
                when {
                    uiResource.config.name == placeName &&
                        uiResource.position == bannerType -> {
                        // While loading, the container is sized from the config and shown, so
                        // space is held before the ad arrives.
                        layoutBannerNative.setAdSize(uiResource.config)
                        layoutBannerNative.visible()
                    }
                }
            }

            is NativeLoading -> {
                when {
                    uiResource.config.name == placeName && uiResource.position == bannerType -> {
                        layoutBannerNative.setAdSize(uiResource.config)
                        layoutBannerNative.visible()
                    }
                }
            }

            is BannerFailed -> {
                // Failures are matched on placement rather than config.name, and a match hides the
                // container.
                if (uiResource.placement == placeName &&
                    uiResource.position == bannerType
                ) {
                    layoutBannerNative.gone()
                }
            }

            is BannerLoaded -> {
                when {
                    uiResource.config.name == placeName && uiResource.position == bannerType -> {
                        (adsManager as AdmobManager).markAdHolderShown(uiResource.config, uiResource.position)
                        layoutBannerNative.visible()
                        layoutBannerNative.bindBanner(uiResource)
                    }
                }
            }

            is NativeLoaded -> {
                when {
                    uiResource.config.name == placeName && uiResource.position == bannerType -> {
                        (adsManager as AdmobManager).markAdHolderShown(uiResource.config, uiResource.position)
                        layoutBannerNative.visible()
                        layoutBannerNative.bindNative(uiResource)
                    }
                }
            }
        }
    }

    /**
     * Acts only on an ActionResult whose placeName equals the given one; other resources and every
     * failure kind produce no action.
     */
    inline fun handleUiEvent(
        uiEvent: ActionResource,
        placeName: String?,
        onAction: (Any?) -> Unit,
    ) {
        when (uiEvent) {
            is ActionResult -> {
                when {
                    uiEvent.placeName == placeName -> {
                        when {
                            uiEvent.ready -> {
                                (adsManager as AdmobManager).isInitialized = true
                                onAction(uiEvent.payload)
                            }
                            else -> when (uiEvent.kind) {
                                ActionFailure.NotLoaded,
                                ActionFailure.Blocked,
                                ActionFailure.NoFill,
                                ActionFailure.NotReady,
                                -> Unit
                            }
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    fun dispatchEvent(event: ScreenEvent) {
        viewModel.sendEvent(event)
    }

    open fun resetRouter() {
        viewModel.render()
    }

    /**
     * No-op by default; subclasses override it to react to network state emissions.
     */
    open fun onDataReady() = Unit

    /**
     * Position this screen accepts in bindBannerAd; subclasses override it to take other
     * positions.
     */
    open val bannerType: Int
        get() = 0

    /**
     * Called from onStop, so it runs each time the screen stops, with the activity and ads manager
     * passed to the root layout.
     */
    open fun clearAdViews() {
        val container = binding.root as ViewGroup
        container.setupBindingContent(requireActivity(), adsManager)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        (tracker as AnalyticsManager2).logEvent(screen.route)
        if (savedInstanceState == null) {
            Log.i("AppScreen", "${javaClass.simpleName} onViewCreated savedInstanceState is null")
        } else {
            Log.i("AppScreen", "${javaClass.simpleName} onViewCreated savedInstanceState is non null")
        }

        if (shouldHandleBackPress()) {
            // Re-enabled on each view creation because onBackPressed turns it off before handing
            // the press on.
            backPressCallback.isEnabled = true
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, backPressCallback)
        }

        // Every insets dispatch on the root goes to the subclass's onApplyWindowInsets, whose
        // result is returned to the framework.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { insetsView, insets ->
            onApplyWindowInsets(insetsView, insets)
        }
        // onViewReady runs before any collector starts, and setupViews runs after all of them
        // are registered.
        onViewReady()

        observeState()

        setupViews()
    }

    override fun onStart() {
        // Stores this screen on the view model before super.onStart, then resumes Glide requests
        // tied to this fragment.
        viewModel.saveCurrentScreen(screen)
        Glide.with(this).onStart()
        super.onStart()
        Log.i("AppScreen", "${javaClass.simpleName} onStart")
    }

    override fun onResume() {
        super.onResume()
        Log.i("AppScreen", "${javaClass.simpleName} onResume")
    }

    override fun onPause() {
        super.onPause()
        Log.i("AppScreen", "${javaClass.simpleName} onPause")
    }

    override fun onStop() {
        // Pauses this fragment's Glide requests before super.onStop; ad views are handled after
        // the stop completes.
        Glide.with(this).onStop()
        super.onStop()
        Log.i("AppScreen", "${javaClass.simpleName} onStop")
        clearAdViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("AppScreen", "${javaClass.simpleName} onDestroyView")

        (binding.root as ViewGroup).clearingBindingContent()
        // Any exception from Glide teardown is swallowed so view destruction continues.
        try {
            Glide.with(this).onDestroy()
        } catch (_: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("AppScreen", "${javaClass.simpleName} onDestroy")
    }

    /**
     * Final, so subclasses cannot override configuration handling.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        Glide.with(this)
        super.onConfigurationChanged(newConfig)
    }

    open fun onViewReady() {}

    /**
     * Defaults to backPressAllowed, which is always true, so every screen registers the callback
     * unless overridden.
     */
    open fun shouldHandleBackPress(): Boolean = backPressAllowed

    val backPressAllowed: Boolean = true

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed. A
     * back press goes to onBackPressed.
     */
    private val backPressCallback = DispatchingBackCallback(2, this)

    /**
     * The screen's back press; by default it is passed on to the activity.
     */
    open fun onBackPressed() {
        // Disabling first stops the dispatcher from sending this same press back to this callback,
        // so it reaches the next enabled callback or the activity.
        backPressCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    open fun setupViews() = Unit

    abstract fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat

    companion object
}
