package com.elnetra.base.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.window.layout.WindowInfoTracker
import com.bumptech.glide.Glide
import com.elnetra.base.BaseApp
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.featuremain.ui.BaseMainActivity
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.AdmobManager
import admob.AppViewModelProvider
import ads.AdEventHandler
import ads.ErrorCode
import ads.RemoteConfigResult
import ads.UIResource
import analytics.AnalyticsManager
import checks.isFinishingOrReCreating
import config.RemoteConfigRepository
import core.Dialogs
import analytics.Trackers
import crash.CrashHandler
import app.event.ScreenEvent
import executors.AppExecutors
import extensions.hideAd
import extensions.loadAd
import fragments.BaseFragment
import fragments.applyScreenTransition
import lifecycle.ScreenLifecycleCallbacks
import navigation.ActivityRoutes
import prefs.AppPreferences
import app.config3.RemoteConfigLoader
import system.SystemManager
import transition.ScreenTransition
import utils.now
import utils.startupDelayTask
import utils.triggerSessionStart
import viewmodel.BaseViewModel
import views.clearingBindingContent
import views.setupBindingContent

/**
 * Base screen. Dependencies are injected lazily and resolved on first use. Several are cast to
 * their concrete types and fail at runtime if another implementation is bound.
 */
abstract class BaseFeatureActivity<E : ScreenEvent, VM : BaseViewModel, VB : ViewBinding>(layoutId: Int) :
    AppCompatActivity(layoutId) {
    @Inject
    lateinit var lazyPrefs: Lazy<AppPreferences>

    @Inject
    lateinit var lazyAdEventHandler: Lazy<AdEventHandler>

    @Inject
    lateinit var lazyAnalytics: Lazy<AnalyticsManager>

    @Inject
    lateinit var lazyAdConfig: Lazy<RemoteConfigRepository>

    @Inject
    lateinit var lazyDialogs: Lazy<Dialogs>

    @Inject
    lateinit var lazyExecutors: Lazy<AppExecutors>

    @Inject
    lateinit var lazyViewModelProvider: Lazy<AppViewModelProvider>

    @Inject
    lateinit var lazySystemManager: Lazy<SystemManager>

    val preferences: AppPreferences by lazy { lazyPrefs.get() }

    val analytics: AnalyticsManager by lazy { lazyAnalytics.get() }

    val adEventHandler: AdEventHandler by lazy { lazyAdEventHandler.get() }

    val adConfig: RemoteConfigRepository by lazy { lazyAdConfig.get() }

    private val executors: AppExecutors by lazy { lazyExecutors.get() }
    private val dialogs: Dialogs by lazy { lazyDialogs.get() }
    private val viewModelProvider: AppViewModelProvider by lazy { lazyViewModelProvider.get() }
    private val systemManager: SystemManager by lazy { lazySystemManager.get() }

    abstract fun getViewModel(): VM
    abstract fun getContainerId(): Int

    abstract fun getBinding(): VB
    open fun onInitViews() {}
    open fun onSetupComplete() {}
    open fun onPostInit() {}
    open fun onAdPlace(adPlaceName: String) {}

    val sessionTrackingEnabled = true

    abstract fun showInitialScreen()

    /**
     * Starts disabled. It only takes effect when shouldHandleBackPress returns true and the
     * callback is enabled.
     */
    private val backPressCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // With one fragment or none left, the whole task's activities are finished instead of
            // leaving an empty container.
            if (supportFragmentManager.fragments.size <= 1) {
                finishAffinity()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }

    open fun setCurrentEvent(event: ScreenEvent) {
        getViewModel().currentEvent = event
    }

    /**
     * Only acts when the result's key matches screenName and code is 0. Results for other screens,
     * and failures, are ignored.
     */
    fun bindAdLayout(
        adLayout: BannerNativeContainerLayout,
        uiResource: RemoteConfigResult<*>,
        screenName: String
    ) {
        when (val stateAd = uiResource) {
            is RemoteConfigResult.RemoteAdZ -> {
                with(stateAd.ad) {
                    if (key == screenName && stateAd.code == 0) {
                        adLayout.setAdSize(this)
                        adLayout.loadAd()
                    }
                }
            }

            is RemoteConfigResult.RemoteNativeAd -> {
                with(stateAd.ad) {
                    if (key == screenName && stateAd.code == 0) {
                        adLayout.setAdSize(this)
                        adLayout.loadAd()
                    }
                }
            }

            is RemoteConfigResult.RemoteString -> {
                with(stateAd) {
                    if (value == screenName && code == 0) {
                        adLayout.hideAd()
                    }
                }
            }

            is RemoteConfigResult.BannerData -> {
                val ad = stateAd.value
                val code = stateAd.code
                if (ad.key == screenName && code == 0) {
                    (adEventHandler as AdmobManager).activeBannerData(
                        ad,
                        code
                    )
                    adLayout.loadAd()
                    adLayout.setup(stateAd)
                }
            }

            is RemoteConfigResult.NativeData -> {
                val ad = stateAd.value
                val code = stateAd.code
                if (ad.key == screenName && code == 0) {
                    (adEventHandler as AdmobManager).activeNativeData(
                        ad,
                        code
                    )
                    adLayout.loadAd()
                    adLayout.setupNative(stateAd)
                }
            }
        }
    }

    fun <T : Any> handleUiResource(
        uiResource: UIResource<T>,
        screenName: String,
        onUiReady: (T) -> Unit
    ) {
        when (uiResource) {
            is UIResource.Ready -> {
                if (uiResource.key == screenName) {
                    if (uiResource.show) {
                        val data = uiResource.data
                        (adEventHandler as AdmobManager).isWaitingForLastAdImpression = true
                        onUiReady(data)
                    } else when (uiResource.errorCode) {
                        ErrorCode.NONE,
                        ErrorCode.DISABLED,
                        ErrorCode.UNSUPPORTED_PLACEMENT,
                        ErrorCode.DENIED_VPN -> {
                            // Nothing to do when the resource is not shown
                        }
                    }
                }
            }

            is UIResource.Empty -> {

            }

            is UIResource.Finished -> {

            }
        }
    }

    /**
     * Every source funnels into setCurrentEvent, so the latest event from any flow becomes the
     * view model's current event. The collectors are tied to lifecycleScope and end on destroy.
     */
    open fun onSetupObservers() {
        lifecycleScope.launch {
            getViewModel().state.collect { event -> setCurrentEvent(event) }
        }
        lifecycleScope.launch {
            (adConfig as RemoteConfigLoader).stateFlow.collect { event -> setCurrentEvent(event) }
        }
        lifecycleScope.launch {
            (adEventHandler as AdmobManager).stateFlow.collect { event -> setCurrentEvent(event) }
        }
        lifecycleScope.launch {
            dialogs.stateFl.collect { event -> setCurrentEvent(event) }
        }
        lifecycleScope.launch {
            // Collected only to keep the window layout stream active; its values are ignored.
            windowInfoTracker.windowLayoutInfo(this@BaseFeatureActivity).collect { }
        }
        lifecycleScope.launch {
            (adEventHandler as AdmobManager).eventsFlow.collect { event -> setCurrentEvent(event) }
        }
    }

    /**
     * Called from onStop, so binding content is set up again each time the screen leaves view.
     */
    open fun bindRootView() {
        val rootView = getBinding().root as ViewGroup
        rootView.setupBindingContent(this, adEventHandler)
    }

    /**
     * Caps font scaling at 1.5, so a system scale of 2.0 is applied as 1.5. The override has to be
     * applied before super.attachBaseContext, before resources are created.
     */
    final override fun attachBaseContext(base: Context) {
        val configuration = Configuration(base.resources.configuration)
        if (configuration.fontScale > 1.5f) {
            configuration.fontScale = 1.5f
            applyOverrideConfiguration(configuration)
        }
        super.attachBaseContext(base)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        Log.i("AppScreen", "${this.javaClass.simpleName} onConfigurationChanged")
        // Skipped during teardown, when Glide cannot be obtained for a destroyed activity.
        if (!isFinishing && !isDestroyed) {
            Glide.with(this).onConfigurationChanged(newConfig)
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the window is edge-to-edge before content is laid out.
        // Insets are then handled by onApplyWindowInsets.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        Log.i("AppScreen", "${this.javaClass.simpleName} onCreate")
        // The crash handler is installed process-wide and replaces any earlier default handler.
        if (!this.isFinishingOrReCreating && (adConfig as RemoteConfigLoader).realAdConfig.enabledCustomMode) {
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
        }

        if (savedInstanceState == null) {
            Log.i("AppScreen", "${this.javaClass.simpleName} onCreate savedInstanceState is null")
        } else {
            Log.i(
                "AppScreen",
                "${this.javaClass.simpleName} onCreate savedInstanceState is non null"
            )
        }

        // true means the callbacks also cover nested child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            ScreenLifecycleCallbacks(Trackers.screenTracker),
            true
        )

        // Assigned here before onSetupObservers reads it; accessing it earlier throws because it
        // is lateinit.
        windowInfoTracker = WindowInfoTracker.getOrCreate(this)

        if (sessionTrackingEnabled) {
            if (getViewModel().shouldTriggerSessionEvent()) {
                this.triggerSessionStart()
            }
        }

        if (shouldHandleBackPress()) {
            onBackPressedDispatcher.addCallback(this, backPressCallback)
        }

        // The root must already exist, so getBinding has to be usable before this point.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root) { v, insets ->
            onApplyWindowInsets(v, insets)
        }

        (adConfig as RemoteConfigLoader).commitRemoteConfig()

        // On recreation the fragment manager restores its own stack, so the initial screen is
        // added only on a fresh start with an empty back stack.
        if (savedInstanceState == null) {
            if (supportFragmentManager.backStackEntryCount == 0) {
                showInitialScreen()
            }
        }

        // Order is fixed: setup hooks, then observers, then post-init.
        onSetupComplete()
        onSetupObservers()
        onPostInit()
        // After recreation, the startup task runs only if no ad impression is pending.
        if (savedInstanceState != null && (adEventHandler as AdmobManager).isWaitingForLastAdImpression.not()) {
            handlerStartupDelayTask()
        }
    }

    abstract fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat

    lateinit var windowInfoTracker: WindowInfoTracker

    open fun shouldHandleBackPress(): Boolean {
        return false
    }

    private fun handlerStartupDelayTask() {
        // The task waits 1 second before proceeding.
        this@BaseFeatureActivity.startupDelayTask {
            delay(1000L)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("AppScreen", "${this.javaClass.simpleName} onDestroy")
        (getBinding().root as ViewGroup).clearingBindingContent()

        // Glide.with may throw on an activity already destroyed; failures are swallowed so
        // teardown completes.
        try {
            Glide.with(this).onDestroy()
        } catch (e: Exception) {
            // Ignored
        }
    }

    final override fun onPause() {
        super.onPause()
        Log.i("AppScreen", "${this.javaClass.simpleName} onPause")
        // While not ready, the view model can defer events. onResume replays the deferred event.
        getViewModel().isReady = false
    }

    final override fun onRestart() {
        Log.i("AppScreen", "${this.javaClass.simpleName} onRestart")
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        Log.i("AppScreen", "${this.javaClass.simpleName} onResume")
        getViewModel().isReady = true
        // A deferred event is replayed once, and isBusy is cleared first so it is not replayed
        // twice.
        if (getViewModel().isBusy) {
            getViewModel().isBusy = false
            setCurrentEvent(getViewModel().currentEvent)
        }
    }

    final override fun onStart() {
        super.onStart()
        Log.i("AppScreen", "${this.javaClass.simpleName} onStart")

        // Glide requests are resumed and paused by hand in onStart and onStop.
        Glide.with(this).onStart()

        // Restart the app when it stayed in the background longer than the configured period
        val isExpired = BaseApp.lastTimeStoppedBackground != 0L &&
                now() - BaseApp.lastTimeStoppedBackground > (adConfig as RemoteConfigLoader).realAdConfig.appReloadTimePeriod
        BaseApp.lastTimeStoppedBackground = 0L
        if (isExpired && (adConfig as RemoteConfigLoader).realAdConfig.enableAppReload) {
            analytics.logEvent("restart_app")
            // The restarted main screen then fires a new session-start event.
            viewModelProvider.shouldTriggerSessionEvent = true
            val restartIntent = Intent(Intent.ACTION_VIEW, null, this, ActivityRoutes.mainActivityClass).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(restartIntent)
        }
    }

    final override fun onStop() {
        super.onStop()
        Log.i("AppScreen", "${this.javaClass.simpleName} onStop")

        Glide.with(this).onStop()

        bindRootView()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        Log.i("AppScreen", "${this.javaClass.simpleName} onWindowFocusChanged hasFocus = $hasFocus")
        super.onWindowFocusChanged(hasFocus)

        if (sessionTrackingEnabled) {
            if (getViewModel().shouldTriggerSessionEvent()) {
                this.triggerSessionStart()
            }
        }
    }

    companion object {
        const val DEFAULT_SCREEN_ID = 0

        /**
         * The fragment tag is its class name. An existing entry of that class is popped with
         * everything above it, so each class appears at most once in the back stack.
         */
        fun BaseFeatureActivity<*, *, *>.replaceFragment(
            fragment: Fragment,
            transition: ScreenTransition? = null,
        ) {
            val fragmentManager = supportFragmentManager
            val containerId = getContainerId()

            val fragmentName = fragment::class.java.name
            if (fragmentManager.findFragmentByTag(fragmentName) != null) {
                fragmentManager.popBackStack(fragmentName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            fragmentManager.commit {
                transition?.let {
                    applyScreenTransition(it)
                }
                // Reordering lets the pop and replace be optimised together instead of running
                // intermediate transitions.
                setReorderingAllowed(true)
                replace(containerId, fragment, fragmentName)
                addToBackStack(fragmentName)
            }
        }

        /**
         * Like replaceFragment, but the new fragment is added over the current one instead of
         * replacing it, so the views below stay attached.
         */
        fun addFragment(
            activity: BaseMainActivity<*, *, *>,
            fragment: BaseFragment<*, *>,
            transition: ScreenTransition,
        ) {
            val fragmentManager = activity.supportFragmentManager
            val containerId = activity.containerId

            val fragmentName = fragment::class.java.name
            if (fragmentManager.findFragmentByTag(fragmentName) != null) {
                fragmentManager.popBackStack(fragmentName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            fragmentManager.commit {
                applyScreenTransition(transition)
                setReorderingAllowed(true)
                add(containerId, fragment, fragmentName)
                addToBackStack(fragmentName)
            }
        }
    }
}
