package app.screen

import activity.NavigationViewModel
import ads.AdmobManager
import adstate.ActionFailure
import adstate.ActionResource
import adstate.ActionResult
import adstate.AdsManager
import adstate.BannerAdResource
import adstate.BannerHiddenResource
import adstate.BannerLoadResource
import adstate.BannerResource
import adstate.NativeAdResource
import adstate.NativeLoadResource
import analytics.AnalyticsManager
import analytics.AnalyticsManager2
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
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
import app.coroutines.a0_2
import prefs.AppPreferences
import remoteconfig.RemoteConfigRepository
import ui.lifecycle.gone
import ui.lifecycle.visible

abstract class FilterHost(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    @Inject
    lateinit var prefs: Lazy<AppExecutors>

    @Inject
    lateinit var trackerProvider: Lazy<AnalyticsManager>

    @Inject
    lateinit var viewModelProvider: Lazy<AdsManager>

    @Inject
    lateinit var repositoryProvider: Lazy<AppPreferences>

    @Inject
    lateinit var sessionProvider: Lazy<NetworkMonitor>

    @Inject
    lateinit var adsProvider: Lazy<RemoteConfigRepository>

    /**
     * Each injected Lazy is resolved on first read only, so none of these properties may be read
     * before injection has filled the lateinit fields.
     */
    private val repositoryLazy = lazy { repositoryProvider.get() }

    val viewModelLazy = lazy { viewModelProvider.get() }

    private val trackerLazy = lazy { trackerProvider.get() }

    private val adsLazy = lazy { adsProvider.get() }

    private val sessionLazy = lazy { sessionProvider.get() }

    private val prefsLazy = lazy { prefs.get() }

    val viewModel: AdsManager by viewModelLazy

    val tracker: AnalyticsManager
        get() = trackerLazy.value

    val repository: AppPreferences
        get() = repositoryLazy.value

    val adsManager: RemoteConfigRepository
        get() = adsLazy.value

    val prefsService: AppExecutors
        get() = prefsLazy.value

    var isInitialized: Boolean = true

    abstract fun getBinding(): ViewBinding

    abstract fun getRouter(): NavigationViewModel

    abstract fun getArgs(): ScreenType

    open fun observeState() {
        // The casts here and below require the injected AdsManager to be an AdmobManager; any
        // other type throws ClassCastException.
        onEachState((viewModel as AdmobManager).loadingStateFlow, Lifecycle.State.STARTED) { loading ->
            if (loading) {
                dispatchEvent(ScreenEvent.Loading)
            } else {
                dispatchEvent(ScreenEvent.NotLoading)
            }
        }
        // Collected only while RESUMED, so onDataReady runs for every state emitted while the
        // screen is in front.
        onEachState(sessionLazy.value.readOnlyState, Lifecycle.State.RESUMED) {
            onDataReady()
        }
        onEachState(
            (requireActivity() as BaseFeatureActivity<*, *, *>).getViewModel().actionFlow,
            Lifecycle.State.STARTED,
        ) {
            // Action emissions are ignored whenever isInitialized has been set to false.
            if (isInitialized) {
                resetRouter()
            }
        }
        // Screen events are forwarded to the router with no lifecycle state passed.
        onEachEvent((viewModel as AdmobManager).screenEvents) { event ->
            dispatchEvent(event)
        }
    }

    fun bindBannerAd(
        layoutBannerNative: BannerNativeContainerLayout,
        uiResource: BannerResource,
        placeName: String?,
    ) {
        // A resource is applied only when both its place name and bannerType match this container,
        // so several containers can share one resource stream.
        when (uiResource) {
            is BannerAdResource -> {
                when {
                    uiResource.config.extraData == placeName &&
                        uiResource.bannerType == bannerType -> {
                        layoutBannerNative.setAdSize(uiResource.config)
                        layoutBannerNative.visible()
                    }
                }
            }

            is NativeAdResource -> {
                when {
                    uiResource.data.extraData == placeName && uiResource.bannerType == bannerType -> {
                        layoutBannerNative.setAdSize(uiResource.data)
                        layoutBannerNative.visible()
                    }
                }
            }

            is BannerHiddenResource -> {
                if (uiResource.placeName == placeName &&
                    uiResource.bannerType == bannerType
                ) {
                    layoutBannerNative.gone()
                }
            }

            is BannerLoadResource -> {
                when {
                    uiResource.config.extraData == placeName && uiResource.bannerType == bannerType -> {
                        (viewModel as AdmobManager).markAdHolderShown(uiResource.config, uiResource.bannerType)
                        layoutBannerNative.visible()
                        layoutBannerNative.showBanner(uiResource)
                    }
                }
            }

            is NativeLoadResource -> {
                when {
                    uiResource.data.extraData == placeName && uiResource.bannerType == bannerType -> {
                        (viewModel as AdmobManager).markAdHolderShown(uiResource.data, uiResource.bannerType)
                        layoutBannerNative.visible()
                        layoutBannerNative.showNative(uiResource)
                    }
                }
            }
        }
    }

    /**
     * Inline, so onAction may return from the caller's enclosing function.
     */
    inline fun handleUiEvent(
        uiEvent: ActionResource,
        placeName: String?,
        onAction: (Any?) -> Unit,
    ) {
        when (uiEvent) {
            is ActionResult -> {
                when {
                    // Results for other places are ignored.
                    uiEvent.placeName == placeName -> {
                        when {
                            uiEvent.ready -> {
                                (viewModel as AdmobManager).isInitialized = true
                                onAction(uiEvent.payload)
                            }
                            else -> when (uiEvent.kind) {
                                // Every failure kind is ignored, so a failed action never calls
                                // onAction.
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
        getRouter().sendEvent(event)
    }

    open fun resetRouter() {
        getRouter().render()
    }

    open fun onDataReady() = Unit

    /**
     * The default 0 matches only resources tagged 0, so subclasses override it to receive their
     * own ads.
     */
    open val bannerType: Int
        get() = 0

    open fun clearAdViews() {
        val container = getBinding().root as ViewGroup
        a0_2.Q(container, requireActivity(), viewModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        (tracker as AnalyticsManager2).logEvent(getArgs().route)
        if (savedInstanceState == null) {
            Log.i("AppScreen", "${javaClass.simpleName} onViewCreated savedInstanceState is null")
        } else {
            Log.i("AppScreen", "${javaClass.simpleName} onViewCreated savedInstanceState is non null")
        }

        if (shouldHandleBackPress()) {
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, backPressCallback)
        }

        // Subclasses return the insets to pass on from onApplyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root) { insetsView, insets ->
            onApplyWindowInsets(insetsView, insets)
        }
        // onViewReady runs before any collector starts, and setupContent runs after all of them
        // are registered.
        onViewReady()

        observeState()

        setupContent()
    }

    override fun onStart() {
        // The current screen is saved before super.onStart.
        getRouter().saveCurrentScreen(getArgs())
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
        Glide.with(this).onStop()
        super.onStop()
        Log.i("AppScreen", "${javaClass.simpleName} onStop")
        // Ad views are cleared on every stop, after super.onStop, so ads must be bound again when
        // the screen starts again.
        clearAdViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("AppScreen", "${javaClass.simpleName} onDestroyView")

        a0_2.P(getBinding().root as ViewGroup)
        try {
            Glide.with(this).onDestroy()
        } catch (_: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("AppScreen", "${javaClass.simpleName} onDestroy")
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        Glide.with(this)
        super.onConfigurationChanged(newConfig)
    }

    open fun onViewReady() {}

    open fun shouldHandleBackPress(): Boolean = backPressAllowed

    val backPressAllowed: Boolean = true

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    private val backPressCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabling first makes the re-dispatch below reach the next callback or the
                // default handling instead of calling this one again.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

    open fun setupContent() = Unit

    abstract fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat

    companion object
}
