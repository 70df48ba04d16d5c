/*
 * Base for the app's bottom sheet dialogs: a subclass supplies binding and setupViews, and this
 * class styles the dialog, expands and sizes the sheet, wires edge-to-edge insets and the
 * back-press callback, and starts flow collection. Dependencies are injected as dagger.Lazy
 * handles and are only resolved on first use through the by-lazy properties. onViewCreated fixes
 * the order: cancel flags, landscape width, insets, back callback, then setupViews before
 * observeFlows, so collectors find the views already set up. The lifecycle overrides are final, so
 * subclasses hook in through setupViews, observeFlows, onDialogShown and updateWindowInsets.
 */
package app.screen

import activity.DispatchingBackCallback
import analytics.AnalyticsManager
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import adscore.AdsManager
import app.drawables.NetworkMonitor
import app.drawables.StyleIds
import executors.AppExecutors
import app.router.WindowInsetsRouter
import prefs.AppPreferences
import config.RemoteConfigRepository
import app.ui.windowutil.getUsableWidth
import app.window.setupEdgeToEdge
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import views.clearingBindingContent
import views.setupBindingContent

/**
 * Base class for all BottomSheetDialogFragments
 * Handles common functionality like viewBinding, backPressCallback, and lifecycle management
 */
abstract class BaseBottomSheetFragment(@LayoutRes layoutRes: Int) :
    BottomSheetDialogFragment(layoutRes) {

    /**
     * Each injected handle below is only fetched when its matching lazy property is first read, so
     * nothing is created for a dialog that never uses it.
     */
    @Inject
    lateinit var appPreferencesLazy: dagger.Lazy<AppPreferences>
    private val appPreferences: AppPreferences by lazy { appPreferencesLazy.get() }

    @Inject
    lateinit var adsManagerLazy: dagger.Lazy<AdsManager>
    val adsManager: AdsManager by lazy { adsManagerLazy.get() }

    @Inject
    lateinit var analyticsManagerLazy: dagger.Lazy<AnalyticsManager>
    val analyticsManager: AnalyticsManager by lazy { analyticsManagerLazy.get() }

    @Inject
    lateinit var remoteConfigRepositoryLazy: dagger.Lazy<RemoteConfigRepository>
    val remoteConfigRepository: RemoteConfigRepository by lazy { remoteConfigRepositoryLazy.get() }

    @Inject
    lateinit var networkConnectionManagerLazy: dagger.Lazy<NetworkMonitor>
    val networkConnectionManager: NetworkMonitor by lazy { networkConnectionManagerLazy.get() }

    @Inject
    lateinit var appExecutorsLazy: dagger.Lazy<AppExecutors>
    val appExecutors: AppExecutors by lazy { appExecutorsLazy.get() }

    /**
     * Read once from the remote config on first access; later config changes do not affect a sheet
     * that has already read it.
     */
    protected val edgeToEdgeEnabled: Boolean by lazy { remoteConfigRepository.getAppConfig().isHideNavigationBar }

    protected var needsLayoutUpdate: Boolean = true
    abstract val binding: ViewBinding

    protected val backPressEnabled: Boolean = true
    open val cancelable: Boolean = true
    open val canceledOnTouchOutside: Boolean = true

    /**
     * Registered in onViewCreated with the view lifecycle owner, so the dispatcher drops it when
     * the view is destroyed.
     */
    val backPressCallback = DispatchingBackCallback(1, this)

    abstract fun setupViews()

    open fun observeFlows() {
        // While the fragment is at least STARTED, each loading-state emission records whether the
        // activity is in multi-window mode and calls the onDialogShown hook.
        collectWithLifecycle(this, adsManager.loadingStateFlow, Lifecycle.State.STARTED) {
            val window = requireActivity()
            needsLayoutUpdate = window.isInMultiWindowMode
            onDialogShown()
        }
        collectWithLifecycle(
            this,
            networkConnectionManager.readOnlyState,
            Lifecycle.State.RESUMED
        ) {
            // The first commit launched the merged suspend action ActionContinuation(this, null, 9)
            // here on each network state; that kind is not in the tree and nothing tells what it
            // did, so it is not run.
        }
    }

    open fun onDialogShown() {
    }

    open fun updateWindowInsets() {
        (binding.root as ViewGroup).setupBindingContent(
            activity = requireActivity(),
            adsManager = adsManager,
        )
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here, before onCreateDialog builds the dialog, for the style to apply to it.
        setStyle(STYLE_NORMAL, StyleIds.BaseBottomSheetDialog)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        (binding.root as ViewGroup).clearingBindingContent()
    }

    // loại bỏ trường hợp activity finishing, destroying
    final override fun onStart() {
        super.onStart()
        // When the activity is finishing or destroyed, the sheet is neither expanded nor sized.
        if (this.isAdded && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            // BottomSheetBehavior.from needs the view that holds the behavior; here that is the
            // parent of the fragment's view.
            val bottomSheet = requireView().parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape the sheet is capped at three quarters of the usable width: 2400 px
                // of usable width gives a max width of 1800.
                val width = (getUsableWidth(requireActivity()) * 0.75f).toInt()
                behavior.maxWidth = width
            }
        }
    }

    final override fun onStop() {
        super.onStop()
        // Reapplies the binding content setup each time the dialog stops; onDestroyView later
        // clears it.
        updateWindowInsets()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        setCancelable(cancelable)

        // Uses the same 75% width as onStart, set on the root layout params while the view is
        // being created.
        if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val width = (getUsableWidth(requireActivity()) * 0.75f).toInt()
            binding.root.layoutParams.width = width
        }

        if (edgeToEdgeEnabled) {
            requireDialog().let {
                it.setupEdgeToEdge()
            }
            // The Material container frame gets its own insets listener and a fresh insets pass,
            // so it reflects the edge-to-edge change.
            requireDialog().window?.findViewById<FrameLayout>(R.id.container)?.let {
                ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsRouter(16, it))
                it.requestApplyInsets()
            }
        }

        if (backPressEnabled) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                backPressCallback
            )
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsRouter(17, this))

        setupViews()
        observeFlows()
    }
}
