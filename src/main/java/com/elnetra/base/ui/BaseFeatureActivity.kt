/*
 * Shared base for feature screens that wires injected services, lifecycle logging, ads, window
 * insets and fragment navigation. Services arrive as Dagger Lazy handles and are only resolved
 * when a by-lazy property is first read. The font scale is capped while the base context is
 * attached. onCreate then installs the crash handler, fragment tracking, back handling and the
 * insets listener, and commits remote config. After that it shows the initial screen on a fresh
 * start and calls the onSetupComplete, onSetupObservers and onPostInit hooks in that order.
 * onPause and onResume toggle viewModel.isReady, and onStart can restart the app into the main
 * activity after a long stay in the background.
 */
package com.elnetra.base.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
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
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import activity.ActivityEventHandler
import activity.DispatchingBackCallback
import activity.NavigationViewModel
import activity.StartupDelayTask
import activity.observeLifecycle
import activity.observeLifecycleState
import ads.ActionFailure
import ads.ActionResource
import ads.ActionResult
import ads.AdmobManager
import ads.AppOpenAdManager
import ads.BannerFailed
import ads.BannerLoaded
import ads.BannerLoading
import ads.BannerResource
import ads.NativeLoaded
import ads.NativeLoading
import adscore.AdsManager
import analytics.AnalyticsManager
import app.billing.BillingManager
import app.drawables.NetworkMonitor
import app.ui.windowutil.configureWindowInsets
import app.ui.windowutil.currentTimeSeconds
import checks.isFinishingOrReCreating
import config.RemoteConfigRepository
import analytics.Trackers
import app.router.WindowInsetsRouter
import crash.CrashHandler
import app.event.ScreenEvent
import executors.AppExecutors
import lifecycle.ScreenLifecycleCallbacks
import navigation.ActivityRoutes
import prefs.AppPreferences
import app.config3.RemoteConfigLoader
import transition.ScreenTransition
import transition.applyScreenTransition
import ui.lifecycle.gone
import ui.lifecycle.visible
import views.clearingBindingContent
import views.setupBindingContent

abstract class BaseFeatureActivity<E : ScreenEvent, VM : NavigationViewModel, VB : ViewBinding>(layoutId: Int) :
    AppCompatActivity(layoutId) {
    /**
     * Each service is built only when its matching property below is first read, and injection
     * must finish before that read.
     */
    @Inject
    lateinit var lazyPrefs: Lazy<AppPreferences>

    @Inject
    lateinit var lazyAdEventHandler: Lazy<AdsManager>

    @Inject
    lateinit var lazyAnalytics: Lazy<AnalyticsManager>

    @Inject
    lateinit var lazyAdConfig: Lazy<RemoteConfigRepository>

    @Inject
    lateinit var lazyNetworkMonitor: Lazy<NetworkMonitor>

    @Inject
    lateinit var lazyExecutors: Lazy<AppExecutors>

    @Inject
    lateinit var lazyAppOpenAdManager: Lazy<AppOpenAdManager>

    @Inject
    lateinit var lazyBillingManager: Lazy<BillingManager>

    /**
     * Reading one of these before injection throws, because the lateinit Lazy field behind it is
     * still unset.
     */
    val preferences: AppPreferences by lazy { lazyPrefs.get() }

    val analytics: AnalyticsManager by lazy { lazyAnalytics.get() }

    val adEventHandler: AdsManager by lazy { lazyAdEventHandler.get() }

    val adConfig: RemoteConfigRepository by lazy { lazyAdConfig.get() }

    private val executors: AppExecutors by lazy { lazyExecutors.get() }
    private val networkMonitor: NetworkMonitor by lazy { lazyNetworkMonitor.get() }
    private val appOpenAdManager: AppOpenAdManager by lazy { lazyAppOpenAdManager.get() }
    private val billingManager: BillingManager by lazy { lazyBillingManager.get() }

    abstract val viewModel: VM
    /**
     * replaceFragment and addFragment use this id as the target view for their transactions.
     */
    abstract fun getContainerId(): Int

    /**
     * onCreate reads binding.root for the insets listener, and onStop and onDestroy read it too,
     * so a subclass must supply the binding from onCreate on.
     */
    abstract val binding: VB
    open fun onInitViews() {}
    open fun onSetupComplete() {}
    open fun onPostInit() {}
    open fun onAdPlace(adPlaceName: String) {}

    /**
     * This is a constant true, so the navigation bar setup in onCreate and onWindowFocusChanged
     * depends only on isHideNavigationBar.
     */
    val sessionTrackingEnabled = true

    /**
     * onCreate calls this only on a fresh create with an empty back stack, so a restored instance
     * keeps the fragments the system restored.
     */
    abstract fun showInitialScreen()

    /**
     * Registered only when shouldHandleBackPress returns true; a back press then goes to
     * handleBack.
     */
    private val backPressCallback = DispatchingBackCallback(0, this)

    /**
     * fragments.size counts the fragments held by the manager, not back stack entries. With one
     * fragment or none, this activity and the activities below it in the task with the same
     * affinity are finished. Otherwise the top back stack entry is popped.
     */
    open fun handleBack() {
        if (supportFragmentManager.fragments.size <= 1) {
            finishAffinity()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * onResume calls this again with the stored event once a busy period ends.
     */
    open fun setCurrentEvent(event: ScreenEvent) {
        viewModel.currentEvent = event
    }

    /**
     * Only acts when the resource's place name matches screenName and its position is 0. Results
     * for other screens, and failures, are ignored.
     */
    fun bindAdLayout(
        adLayout: BannerNativeContainerLayout,
        uiResource: BannerResource,
        screenName: String
    ) {
        when (val stateAd = uiResource) {
            is BannerLoading -> {
                with(stateAd.config) {
                    if (name == screenName && stateAd.position == 0) {
                        // While the ad is still loading, the container is sized from the placement
                        // config and made visible.
                        adLayout.setAdSize(this)
                        adLayout.visible()
                    }
                }
            }

            is NativeLoading -> {
                with(stateAd.config) {
                    if (name == screenName && stateAd.position == 0) {
                        adLayout.setAdSize(this)
                        adLayout.visible()
                    }
                }
            }

            is BannerFailed -> {
                with(stateAd) {
                    if (placement == screenName && position == 0) {
                        adLayout.gone()
                    }
                }
            }

            is BannerLoaded -> {
                val ad = stateAd.config
                val code = stateAd.position
                if (ad.name == screenName && code == 0) {
                    (adEventHandler as AdmobManager).markAdHolderShown(
                        ad,
                        code
                    )
                    adLayout.visible()
                    adLayout.bindBanner(stateAd)
                }
            }

            is NativeLoaded -> {
                val ad = stateAd.config
                val code = stateAd.position
                if (ad.name == screenName && code == 0) {
                    (adEventHandler as AdmobManager).markAdHolderShown(
                        ad,
                        code
                    )
                    adLayout.visible()
                    adLayout.bindNative(stateAd)
                }
            }
        }
    }

    /**
     * Only an ActionResult whose placeName equals screenName is handled, and any other
     * ActionResource type matches no branch. A ready result passes its payload to onUiReady, while
     * the listed failure kinds do nothing.
     */
    fun handleUiResource(
        uiResource: ActionResource,
        screenName: String,
        onUiReady: (Any?) -> Unit
    ) {
        when (uiResource) {
            is ActionResult -> {
                if (uiResource.placeName == screenName) {
                    if (uiResource.ready) {
                        val data = uiResource.payload
                        (adEventHandler as AdmobManager).isInitialized = true
                        onUiReady(data)
                    } else when (uiResource.kind) {
                        ActionFailure.NotLoaded,
                        ActionFailure.Blocked,
                        ActionFailure.NoFill,
                        ActionFailure.NotReady -> {
                            // Nothing to do when the resource is not shown
                        }
                    }
                }
            }
        }
    }

    /**
     * Each source goes to its ActivityEventHandler case: screen events become the current event
     * (held back while the screen is not ready), a loaded remote config connects billing, the
     * network state and the full-screen ad loading state start their screen work, and ad clicks go
     * to onAdPlace; the window layout info is collected and not used. The collectors are tied to
     * lifecycleScope and end on destroy.
     */
    open fun onSetupObservers() {
        lifecycleScope.launch {
            observeLifecycleState(this@BaseFeatureActivity, viewModel.events, this@BaseFeatureActivity, 0)
        }
        lifecycleScope.launch {
            observeLifecycleState(this@BaseFeatureActivity, (adConfig as RemoteConfigLoader).queue, this@BaseFeatureActivity, 1)
        }
        lifecycleScope.launch {
            observeLifecycle(this@BaseFeatureActivity, (adEventHandler as AdmobManager).loadingStateFlow, this@BaseFeatureActivity, 1)
        }
        lifecycleScope.launch {
            observeLifecycle(this@BaseFeatureActivity, networkMonitor.readOnlyState, this@BaseFeatureActivity, 0)
        }
        lifecycleScope.launch {
            // collect suspends for as long as lifecycleScope lives, so each source has to run in
            // its own launch or the launches after it would never start.
            windowInfoTracker.windowLayoutInfo(this@BaseFeatureActivity).collect { }
        }
        lifecycleScope.launch {
            observeLifecycleState(this@BaseFeatureActivity, (adEventHandler as AdmobManager).adClickFlow, this@BaseFeatureActivity, 2)
        }
    }

    /**
     * Called from onStop: every ad container of the screen is reported as no longer shown, so it
     * is bound again when the screen comes back.
     */
    open fun bindRootView() {
        // The cast requires the binding root to be a ViewGroup.
        val rootView = binding.root as ViewGroup
        rootView.setupBindingContent(this, adEventHandler)
    }

    /**
     * The font scale is capped at 1.5 before the base context is attached. A system scale of 2.0
     * becomes 1.5, while 1.3 is kept and no override is applied. The method is final, so
     * subclasses cannot skip the cap.
     */
    final override fun attachBaseContext(base: Context) {
        val configuration = Configuration(base.resources.configuration)
        if (configuration.fontScale > 1.5f) {
            configuration.fontScale = 1.5f
            applyOverrideConfiguration(configuration)
        }
        super.attachBaseContext(base)
    }

    /**
     * The change only goes to Glide while the activity is alive, since Glide.with rejects a
     * destroyed activity.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        Log.i("AppScreen", "${this.javaClass.simpleName} onConfigurationChanged")
        if (!isFinishing && !isDestroyed) {
            Glide.with(this).onConfigurationChanged(newConfig)
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is turned on before super.onCreate, so content lies behind the system bars
        // and relies on the insets listener below for its padding.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        Log.i("AppScreen", "${this.javaClass.simpleName} onCreate")
        // The default uncaught exception handler is process-wide, so each activity created with
        // the flag on replaces the handler set by the one before.
        if (!this.isFinishingOrReCreating && (adConfig as RemoteConfigLoader).getAppConfig().isEnableAvoidCrash) {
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

        // The true argument also covers fragments in child fragment managers.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            ScreenLifecycleCallbacks(Trackers.screenTracker),
            true
        )

        // This has to be set before onSetupObservers runs, because that method reads this lateinit
        // field.
        windowInfoTracker = WindowInfoTracker.getOrCreate(this)

        if (sessionTrackingEnabled) {
            if (adConfig.getAppConfig().isHideNavigationBar) {
                this.configureWindowInsets()
            }
        }

        // The callback is tied to this activity's lifecycle, so it is removed on destroy.
        if (shouldHandleBackPress()) {
            onBackPressedDispatcher.addCallback(this, backPressCallback)
        }

        // The root must already exist, so binding has to be usable before this point. The first
        // non-zero top inset is also kept as the app's status bar height.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsRouter(13, this))

        (adConfig as RemoteConfigLoader).commitRemoteConfig()

        // This runs only on a fresh start, so a restored instance does not get a second initial
        // screen.
        if (savedInstanceState == null) {
            if (supportFragmentManager.backStackEntryCount == 0) {
                showInitialScreen()
            }
        }

        onSetupComplete()
        onSetupObservers()
        onPostInit()
        // After recreation while a full-screen ad had not been acted on yet, the startup task hands
        // the ad's dismissal to the ads manager again.
        if (savedInstanceState != null && (adEventHandler as AdmobManager).isInitialized.not()) {
            handlerStartupDelayTask()
        }
    }

    abstract fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat

    lateinit var windowInfoTracker: WindowInfoTracker

    /**
     * The default is false, so a back press gets the default handling unless a subclass returns
     * true.
     */
    open fun shouldHandleBackPress(): Boolean {
        return false
    }

    private fun handlerStartupDelayTask() {
        // The task waits half a second before proceeding.
        lifecycleScope.launch {
            StartupDelayTask(1, this@BaseFeatureActivity).run()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("AppScreen", "${this.javaClass.simpleName} onDestroy")
        (binding.root as ViewGroup).clearingBindingContent()

        // Any exception from Glide at this point is ignored so teardown finishes.
        try {
            Glide.with(this).onDestroy()
        } catch (e: Exception) {
            // Ignored
        }
    }

    final override fun onPause() {
        super.onPause()
        Log.i("AppScreen", "${this.javaClass.simpleName} onPause")
        viewModel.isReady = false
    }

    final override fun onRestart() {
        Log.i("AppScreen", "${this.javaClass.simpleName} onRestart")
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        Log.i("AppScreen", "${this.javaClass.simpleName} onResume")
        viewModel.isReady = true
        // isBusy is cleared before the replay, so a later resume does not dispatch the same event
        // again.
        if (viewModel.isBusy) {
            viewModel.isBusy = false
            setCurrentEvent(viewModel.currentEvent)
        }
    }

    final override fun onStart() {
        super.onStart()
        Log.i("AppScreen", "${this.javaClass.simpleName} onStart")

        // The Glide request manager for this activity resumes its requests on start and pauses
        // them on stop.
        Glide.with(this).onStart()

        // Restart the app when it stayed in the background longer than the configured period
        // Both values are seconds (see ads.AppLifecycleObserver, which sets the stop time).
        val isExpired = BaseApp.lastPauseTimeMillis != 0L &&
                currentTimeSeconds() - BaseApp.lastPauseTimeMillis > (adConfig as RemoteConfigLoader).getAppConfig().timerInSecondShowSplashAfterAppGoToBackground
        // The stop time is cleared on every start, so each stay in the background is measured
        // once. For example, a stop at 1000 s, a start at 1400 s and a 300 s period give 400 >
        // 300, so the app restarts. A stored 0 means no stop was recorded and never counts as
        // expired.
        BaseApp.lastPauseTimeMillis = 0L
        if (isExpired && (adConfig as RemoteConfigLoader).getAppConfig().isShowSplashAfterAppGotoBackground) {
            analytics.logEvent("restart_app")
            // The coming back to the foreground that restarts the app shows no app-open ad.
            BaseApp.isTrackingEnabled = true
            // CLEAR_TASK with NEW_TASK removes every activity in the task, this one included, and
            // leaves the main activity as the only one.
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

    /**
     * This runs on every focus change, gained or lost, so the navigation bar setup from onCreate
     * is applied again each time.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        Log.i("AppScreen", "${this.javaClass.simpleName} onWindowFocusChanged hasFocus = $hasFocus")
        super.onWindowFocusChanged(hasFocus)

        if (sessionTrackingEnabled) {
            if (adConfig.getAppConfig().isHideNavigationBar) {
                this.configureWindowInsets()
            }
        }
    }

    companion object {
        const val DEFAULT_SCREEN_ID = 0

        /**
         * The fragment's class name serves as both tag and back stack name. If a fragment with
         * that tag exists, its entry and every entry above it are popped first. For example, with
         * A, B, C on the stack, replacing with a new B pops B and C and leaves A, B.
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

            // Reordering lets the manager merge the pop queued above with this transaction.
            fragmentManager.commit {
                transition?.let {
                    applyScreenTransition(it)
                }
                setReorderingAllowed(true)
                replace(containerId, fragment, fragmentName)
                addToBackStack(fragmentName)
            }
        }

        /**
         * This uses the same tag and back stack rules as replaceFragment but adds on top, so
         * earlier fragments stay in the manager. That raises the count that handleBack checks.
         */
        fun addFragment(
            activity: BaseFeatureActivity<*, *, *>,
            fragment: Fragment,
            transition: ScreenTransition,
        ) {
            val fragmentManager = activity.supportFragmentManager
            val containerId = activity.getContainerId()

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
