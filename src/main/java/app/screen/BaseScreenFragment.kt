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
import jl.cancelAllJobsOnDetach
import jl.cleanup
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.drawables.NetworkMonitor
import ads.AdmobManager
import rd.ActionHost
import prefs.AppPreferences
import sl.isIgnoreClicks
import activity.DispatchingBackCallback
import activity.NavigationViewModel
import xd.RemoteConfigRepository
import app.event.ScreenEvent
import app.coroutine2.ScreenTransition

@Suppress("UNCHECKED_CAST", "unused")
abstract class BaseScreenFragment(@LayoutRes id: Int) : Fragment(id), CoroutineScope {

    @Inject
    lateinit var viewModelLazy: Lazy<AppPreferences>

    @Inject
    lateinit var sessionLazy: Lazy<ActionHost>

    @Inject
    lateinit var storeLazy: Lazy<RemoteConfigRepository>

    @Inject
    lateinit var eventLazy: Lazy<NetworkMonitor>

    private val preferencesHolder: kotlin.Lazy<AppPreferences> = lazy { viewModelLazy.get() }
    private val viewModelHolder: kotlin.Lazy<ActionHost> = lazy { sessionLazy.get() }
    private val stateHolder: kotlin.Lazy<RemoteConfigRepository> = lazy { storeLazy.get() }
    private val scopeHolder: kotlin.Lazy<NetworkMonitor> = lazy { eventLazy.get() }

    protected val viewModel: ActionHost
        get() = viewModelHolder.value

    protected abstract val binding: ViewBinding
    protected abstract val state: NavigationViewModel

    protected abstract val containerId: Int

    private val coroutineJob: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineJob

    protected abstract fun showInitialScreen()

    protected abstract fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

    private val backPressedCallback = DispatchingBackCallback(3, this)

    protected abstract fun handleEvent(event: ScreenEvent)
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state =
            if (savedInstanceState == null) "savedInstanceState is null" else "savedInstanceState is non null"
        Log.i("AppScreen", "${javaClass.simpleName} onViewCreated $state")
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        ViewCompat.setOnApplyWindowInsetsListener(this.binding.root) { insetView, windowInsets ->
            // Apply window insets and return the modified windowInsets
            applyInsets(insetView, windowInsets)
        }
        collect(this.state.eventFlow, handler = this::handleEvent)
        // Loading, input and network state are collected only from STARTED or RESUMED, so dialogs
        // and touch flags are never changed while the screen is in the background.
        collect((viewModel as AdmobManager).loadingStateFlow, state = Lifecycle.State.STARTED) {
            this.setupLoadingState(it)
        }
        collect(this.scopeHolder.value.readOnlyState, state = Lifecycle.State.RESUMED) {
            setupNetworkStatus(it)
        }
        collect(
            (requireActivity() as BaseFeatureActivity<*, *, *>).viewModel.inputStateFlow,
            state = Lifecycle.State.STARTED
        ) {
            setupInputStatus(it)
        }
        //For Rewarded Ad retry count
        collect((viewModel as AdmobManager).rewardedRetryCountFlow) {
            initiateRetryCount(it)
        }
        // A restored state or an already populated child back stack means the child fragment
        // manager brings back its own screens; showing the initial screen again would stack a
        // duplicate.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            showInitialScreen()
        }
        // An event that arrived while the screen was not ready is parked as busy with
        // currentEvent; it is replayed once here and cleared first so a re-entrant handleEvent
        // cannot replay it twice.
        if (this.state.isBusy) {
            this.state.isBusy = false
            handleEvent(this.state.currentEvent)
        }
    }

    protected open fun setupLoadingState(fullLoading: Boolean) {
        // Showing or dismissing a dialog after the parent state is saved could fail with a state
        // loss error, so the loading dialog is left untouched until the next emission.
        if (this.parentFragmentManager.isStateSaved.not()) {
            val activity = requireActivity()
            if (!activity.isFinishing && !activity.isDestroyed) {
                if (fullLoading) {
                    if (!LoadingDialog.isShowing) {
                        LoadingDialog.show(
                            activity as BaseFeatureActivity<*, *, *>
                        )
                    }
                } else {
                    if (LoadingDialog.isShowing) {
                        LoadingDialog.dismiss()
                    }
                }
            }
        }
    }

    protected open fun setupNetworkStatus(isConnected: Boolean) {
        val activity = requireActivity()
        if (!activity.isDestroyed && !activity.isFinishing) {
            val isShowing = Dialogs.isShowing(NetworkDialog)
            if (!isConnected) {
                if (!isShowing) {
                    Dialogs.show(NetworkDialog, requireActivity())
                }
            } else {
                if (isShowing) {
                    Dialogs.dismiss(NetworkDialog)
                }
            }
        }
    }

    private fun setupInputStatus(inputState: AppCompatViewModel.InputState) {
        // The input state is shared through the activity view model; only the fragment whose
        // containerId matches the handler id acts on it, so other screens leave the window flags
        // alone.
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
        // FLAG_NOT_TOUCHABLE is set on the whole activity window, so every screen stays blocked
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
        this.state.isReady = true
        // Same replay as in onViewCreated, for events parked while the fragment was stopped;
        // clearing the flag first keeps each parked event to a single delivery.
        if (state.isBusy) {
            state.isBusy = false
            handleEvent(state.currentEvent)
        }
    }

    final override fun onStart() {
        super.onStart()
        Log.i("AppScreen", "${javaClass.simpleName} onStart")
    }

    override fun onStop() {
        // Marked not ready before super.onStop so events arriving during teardown are parked
        // rather than handled against a stopped screen.
        this.state.isReady = false
        Glide.with(this@BaseScreenFragment).onStop()
        super.onStop()
        Log.i("AppScreen", "${javaClass.simpleName} onStop")
        (this.binding.root as ViewGroup).cancelAllJobsOnDetach(
            requireActivity(),
            viewModel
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
        (binding.root as ViewGroup).cleanup()
        binding.root.safeClearGlideRequests(this)
    }

    @CallSuper
    final override fun onDestroy() {
        super.onDestroy()
        Log.i("AppScreen", "${javaClass.simpleName} onDestroy")
    }

    @CallSuper
    final override fun onDetach() {
        super.onDetach()
        Log.i("AppScreen", "${javaClass.simpleName} onDetach")
    }

    fun navigateBack(){
        val isIgnore = requireActivity().isIgnoreClicks()
        if (isIgnore) return

        // Popping or finishing once state is saved or the activity is going away would throw or do
        // nothing, so back is ignored then.
        if (this.requireActivity().isFinishing || this.requireActivity().isDestroyed || parentFragmentManager.isStateSaved) {
            return
        }

        // More than one entry is needed because the bottom child entry is the initial screen;
        // popping it would leave the container empty.
        if (this.childFragmentManager.backStackEntryCount > 1) { // Delegate navigation to child fragment manager
            this.childFragmentManager.popBackStack()
        } else if (this.requireActivity().supportFragmentManager.backStackEntryCount > 1) { // Delegate navigation to parent fragment manager
            val hostActivity = this.requireActivity()
            hostActivity.supportFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    private fun initiateRetryCount(it: Int) {
        this.state.rewardedAdRetryCountAndroid = it
    }

    companion object {
        fun replaceChild(
            fragment: BaseScreenFragment,
            screen: FilterHost,
            transition: ScreenTransition? = null,
        ) {
            val fm = fragment.childFragmentManager
            val containerId = fragment.containerId
            val tag = screen::class.java.name
            // Only one instance per screen class is kept: tags are class names, so an existing one
            // is popped together with everything above it before the new one is committed.
            if (fm.findFragmentByTag(tag) != null) {
                fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            // allowStateLoss lets navigation proceed after state is saved, at the cost of the
            // transaction not surviving a restore.
            fm.commit(allowStateLoss = true) {
                transition?.let { this.transition(it) }
                setReorderingAllowed(true)
                replace(containerId, screen, tag)
                addToBackStack(tag)
            }
        }

        fun addChild(
            fragment: BaseScreenFragment,
            screen: FilterHost,
            transition: ScreenTransition? = null,
        ) {
            val fm = fragment.childFragmentManager
            val containerId = fragment.containerId
            val tag = screen::class.java.name

            // Same de-duplication as replaceChild, but add keeps the screen below visible under
            // the new one.
            if (fm.findFragmentByTag(tag) != null) {
                fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            fm.commit(allowStateLoss = true) {
                transition?.let { this.transition(it) }
                setReorderingAllowed(true)
                add(containerId, screen, tag)
                addToBackStack(tag)
            }
        }
    }
}
