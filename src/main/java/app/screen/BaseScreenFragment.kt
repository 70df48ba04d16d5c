/*
 * Base for screen fragments that host child screens in their own container. onViewCreated
 * registers the back callback and the insets listener, then collects the view model's events, the
 * ads loading and retry flows, network state and the activity's input state, each tied to a
 * lifecycle state. Loading state shows or removes an activity overlay, and input state blocks or
 * restores window touches. An event left pending while busy is replayed on view creation or
 * resume. The companion helpers push child screens onto the child back stack, keyed by class name.
 */
package app.screen

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.elnetra.base.ui.BaseFeatureActivity
import dagger.Lazy
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.drawables.NetworkMonitor
import app.ui.windowutil.hasLoadingOverlay
import app.ui.windowutil.removeLoadingOverlay
import app.ui.windowutil.showLoadingOverlay
import ads.ActionResource
import ads.AdmobManager
import adscore.AdsManager
import prefs.AppPreferences
import activity.DispatchingBackCallback
import activity.NavigationViewModel
import config.RemoteConfigRepository
import app.event.ScreenEvent
import transition.ScreenTransition
import transition.applyScreenTransition
import views.clearingBindingContent
import views.setupBindingContent

@Suppress("UNCHECKED_CAST", "unused")
abstract class BaseScreenFragment(@LayoutRes id: Int) : Fragment(id), CoroutineScope {

    @Inject
    lateinit var appPreferencesLazy: Lazy<AppPreferences>

    @Inject
    lateinit var adsManagerLazy: Lazy<AdsManager>

    @Inject
    lateinit var remoteConfigRepositoryLazy: Lazy<RemoteConfigRepository>

    @Inject
    lateinit var networkConnectionManagerLazy: Lazy<NetworkMonitor>

    /**
     * These wrappers defer each injected Dagger Lazy until first read, so they must not be read
     * before injection has set the lateinit fields.
     */
    private val preferencesHolder: kotlin.Lazy<AppPreferences> = lazy { appPreferencesLazy.get() }
    private val viewModelHolder: kotlin.Lazy<AdsManager> = lazy { adsManagerLazy.get() }
    private val stateHolder: kotlin.Lazy<RemoteConfigRepository> = lazy { remoteConfigRepositoryLazy.get() }
    private val scopeHolder: kotlin.Lazy<NetworkMonitor> = lazy { networkConnectionManagerLazy.get() }

    protected val adsManager: AdsManager
        get() = viewModelHolder.value

    abstract val binding: ViewBinding
    abstract val viewModel: NavigationViewModel

    /**
     * Child container used by replaceChild and addChild; it is also matched against
     * InputState.handlerFragmentId to decide which screen reacts to input blocking.
     */
    protected abstract val containerId: Int

    /**
     * Every coroutine launched in this scope runs on the main thread and is cancelled together
     * when onDestroy cancels this job.
     */
    private val coroutineJob: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineJob

    protected abstract fun showInitialScreen()

    abstract fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

    private val backPressedCallback = DispatchingBackCallback(3, this)

    abstract fun handleEvent(event: ScreenEvent)
    /**
     * Final, so subclasses get this wiring in a fixed order and extend it only through the
     * abstract hooks.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state =
            if (savedInstanceState == null) "savedInstanceState is null" else "savedInstanceState is non null"
        Log.i("AppScreen", "${javaClass.simpleName} onViewCreated $state")
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // a recreated view never adds a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        ViewCompat.setOnApplyWindowInsetsListener(this.binding.root) { insetView, windowInsets ->
            // Apply window insets and return the modified windowInsets
            applyInsets(insetView, windowInsets)
        }
        collectWithLifecycle(this, this.viewModel.events, handler = this::handleEvent)
        // The loading flow is collected only while STARTED, so the overlay is not touched while
        // the screen is in the background.
        collectWithLifecycle(this, (adsManager as AdmobManager).loadingStateFlow, state = Lifecycle.State.STARTED) {
            this.setupLoadingState(it)
        }
        // Network state is applied only while RESUMED, the narrowest window of all the collectors
        // here.
        collectWithLifecycle(this, this.scopeHolder.value.readOnlyState, state = Lifecycle.State.RESUMED) {
            setupNetworkStatus(it)
        }
        collectWithLifecycle(
            this,
            (requireActivity() as BaseFeatureActivity<*, *, *>).viewModel.inputStateFlow,
            state = Lifecycle.State.STARTED
        ) {
            setupInputStatus(it)
        }
        //For Rewarded Ad retry count
        collectWithLifecycle(this, (adsManager as AdmobManager).actionResourceFlow) {
            initiateRetryCount(it)
        }
        // On a restore, or when children already exist, the child FragmentManager brings back its
        // own stack, so the first screen is added only on a fresh start.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            showInitialScreen()
        }
        // An event that arrived while the view model was busy is replayed once. The flag is
        // cleared first, so the same event is not handled again by onResume.
        if (this.viewModel.isBusy) {
            this.viewModel.isBusy = false
            handleEvent(this.viewModel.currentEvent)
        }
    }

    protected open fun setupLoadingState(fullLoading: Boolean) {
        // Overlay changes are skipped after state is saved or while the activity is finishing or
        // destroyed.
        if (this.parentFragmentManager.isStateSaved.not()) {
            val activity = requireActivity()
            if (!activity.isFinishing && !activity.isDestroyed) {
                if (fullLoading) {
                    // The hasLoadingOverlay checks keep overlay changes idempotent. A repeated
                    // true adds no second overlay, and a repeated false does nothing.
                    if (!activity.hasLoadingOverlay()) {
                        (activity as BaseFeatureActivity<*, *, *>).showLoadingOverlay()
                    }
                } else {
                    if (activity.hasLoadingOverlay()) {
                        activity.removeLoadingOverlay()
                    }
                }
            }
        }
    }

    /**
     * The first commit showed a network dialog here while there was no connection and dismissed it
     * once connected (Dialogs.show/dismiss of a NetworkDialog); no such dialog is in the tree and
     * nothing tells what it showed, so a subclass that needs one overrides this.
     */
    protected open fun setupNetworkStatus(isConnected: Boolean) {
    }

    private fun setupInputStatus(inputState: NavigationViewModel.InputState) {
        // Only the screen whose container matches the handler id applies the state; every other
        // screen returns here.
        if (containerId != inputState.handlerFragmentId) {
            return
        }

        when (inputState.isBusy) {
            true -> {
                disableUserTouches()
            }

            else -> {
                enableUserTouches()
            }
        }
    }

    protected open fun disableUserTouches() {
        // FLAG_NOT_TOUCHABLE blocks touches for the whole activity window, not just this fragment,
        // until enableUserTouches clears it.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    protected open fun enableUserTouches() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onResume() {
        super.onResume()
        Log.i("AppScreen", "${javaClass.simpleName} onResume")
        // isReady is true only between onResume and onStop, and a pending busy event is replayed
        // here as in onViewCreated.
        this.viewModel.isReady = true
        if (viewModel.isBusy) {
            viewModel.isBusy = false
            handleEvent(viewModel.currentEvent)
        }
    }

    final override fun onStart() {
        super.onStart()
        Log.i("AppScreen", "${javaClass.simpleName} onStart")
    }

    override fun onStop() {
        // Readiness is cleared and Glide is paused before the superclass stop runs. The binding
        // content is then set up again with the ads manager.
        this.viewModel.isReady = false
        Glide.with(this@BaseScreenFragment).onStop()
        super.onStop()
        Log.i("AppScreen", "${javaClass.simpleName} onStop")
        (this.binding.root as ViewGroup).setupBindingContent(
            requireActivity(),
            adsManager
        )
    }

    /**
     * Clears the fragment's Glide requests; failures during teardown are ignored.
     */
    private fun View.safeClearGlideRequests(fragment: Fragment) {
        try {
            val requestManager = Glide.with(fragment)
            requestManager.onDestroy()
        } catch (e: Exception) {
            // Ignore exceptions during destruction, do nothing here
        }
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.i("AppScreen", "${javaClass.simpleName} onAttach")
    }

    @CallSuper
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("AppScreen", "${javaClass.simpleName} onCreate")
    }

    @CallSuper
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.i("AppScreen", "${javaClass.simpleName} onSaveInstanceState")
    }

    @CallSuper
    final override fun onPause() {
        super.onPause()
        Log.i("AppScreen", "${javaClass.simpleName} onPause")
    }

    @CallSuper
    final override fun onDestroyView() {
        super.onDestroyView()
        Log.i("AppScreen", "${javaClass.simpleName} onDestroyView")
        (binding.root as ViewGroup).clearingBindingContent()
        // Clearing runs after super.onDestroyView, while binding.root is still reachable through
        // the subclass binding.
        binding.root.safeClearGlideRequests(this)
    }

    @CallSuper
    final override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops all coroutines still running in this scope.
        coroutineJob.cancel()
        Log.i("AppScreen", "${javaClass.simpleName} onDestroy")
    }

    @CallSuper
    final override fun onDetach() {
        super.onDetach()
        Log.i("AppScreen", "${javaClass.simpleName} onDetach")
    }

    /**
     * Navigation is ignored while the loading overlay is shown, or when the activity is finishing
     * or destroyed, or after state is saved. The child stack is popped first, then the activity
     * stack, and the activity finishes only when neither holds more than one entry. For example,
     * with child count 1 and activity count 1, the activity finishes.
     */
    fun navigateBack(){
        val isIgnore = requireActivity().hasLoadingOverlay()
        if (isIgnore) return

        if (this.requireActivity().isFinishing || this.requireActivity().isDestroyed || parentFragmentManager.isStateSaved) {
            return
        }

        if (this.childFragmentManager.backStackEntryCount > 1) { // Delegate navigation to child fragment manager
            this.childFragmentManager.popBackStack()
        } else if (this.requireActivity().supportFragmentManager.backStackEntryCount > 1) { // Delegate navigation to parent fragment manager
            val hostActivity = this.requireActivity()
            hostActivity.supportFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    private fun initiateRetryCount(it: ActionResource) {
        this.viewModel.rewardedAdRetryCountAndroid = it
    }

    companion object {
        /**
         * The tag is the screen's class name. If a screen of that class is already present, the
         * stack is popped inclusively back to its entry, removing it and everything above. With
         * stack A, B, C and a new B, only A remains before B replaces the container.
         * allowStateLoss lets the commit run after state is saved.
         */
        fun replaceChild(
            fragment: BaseScreenFragment,
            screen: FilterHost,
            transition: ScreenTransition? = null,
        ) {
            val fm = fragment.childFragmentManager
            val containerId = fragment.containerId
            val tag = screen::class.java.name
            if (fm.findFragmentByTag(tag) != null) {
                fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            fm.commit(allowStateLoss = true) {
                transition?.let { applyScreenTransition(it) }
                setReorderingAllowed(true)
                replace(containerId, screen, tag)
                // Adding to the back stack under the same tag is what lets a later call find and
                // pop this entry.
                addToBackStack(tag)
            }
        }

        /**
         * Same stack handling as replaceChild, but add keeps the earlier screen's view in the
         * container beneath the new one.
         */
        fun addChild(
            fragment: BaseScreenFragment,
            screen: FilterHost,
            transition: ScreenTransition? = null,
        ) {
            val fm = fragment.childFragmentManager
            val containerId = fragment.containerId
            val tag = screen::class.java.name

            if (fm.findFragmentByTag(tag) != null) {
                fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            fm.commit(allowStateLoss = true) {
                transition?.let { applyScreenTransition(it) }
                setReorderingAllowed(true)
                add(containerId, screen, tag)
                addToBackStack(tag)
            }
        }
    }
}
