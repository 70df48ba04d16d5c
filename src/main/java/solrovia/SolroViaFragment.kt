/*
 * Shows restored files in a three-tab pager (photos, videos, other) with toolbar actions for
 * deleting and sharing the selected files. File lists and delete results come from a scan view
 * model owned by the parent fragment. The selection-driven enabled state comes from a host view
 * model with the same owner. Back and delete run through the ad host: placements are tracked by
 * name in onDataReady, and their callbacks are bound in observeState under the same names.
 */
package solrovia

import activity.BaseHolder
import activity.LayoutInfoResource
import activity.NavigationViewModel
import ads.AdmobManager as ActionHostImpl
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.album.HiltFragmentBase
import com.google.android.material.tabs.TabLayoutMediator
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.ui.FeatureMainViewModel
import com.elnetra.featuremain.ui.ScreenAction
import databinding.FragmentRestoredPagerBinding
import scan.FileListEvent
import app.duplicates.FileScanViewModel
import mainres.R
import app.ui.hilt.OpenConfirmDeleteFile
import app.ui.hilt.RestoredHostViewModel
import app.ui.hilt.ShareItemFiles
import scan.ScanPhaseStopped as ScanPhaseDone
import scan.ScanPhaseProgress
import scan.ScanPhase as ScanningState
import app.screen.ArgumentDelegate
import app.screen.ScreenType
import screen.observe
import screen.observeDistinct
import screen.observeWithState
import delegate.ViewBindingProperty as FragmentBindingProperty
import ui.lifecycle.gone
import ui.lifecycle.setOnClick
import ui.lifecycle.visible
import app.ui.windowutil.removeLoadingOverlay
import app.ui.windowutil.showLoadingOverlay
import app.screen.actionHost
import app.screen.actionFlow
import app.screen.bannerFlow
import app.screen.bindAction
import app.screen.trackAction
import app.screen.trackAnchorAd
import app.screen.trackBannerAnchor
import activity.dispatch

abstract class SolroViaFragment : HiltFragmentBase(
    R.layout.fragment_restored_pager, 5
) {
    private val mainViewModel by activityViewModels<FeatureMainViewModel>()
    /**
     * Scoped to the parent fragment, so its scan and delete state is shared with that fragment;
     * requireParentFragment throws if there is none.
     */
    val scanningViewModel by viewModels<FileScanViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Registered in onResume and unregistered in onPause, so page callbacks arrive only while the
     * fragment is resumed.
     */
    private val pageChangeListener = PageChangeListener(this)

    /**
     * Read in setupViews to pick the page shown first.
     */
    var targetScreen: ScreenType by ArgumentDelegate()

    override val screen = ScreenType.SolroVia

    private val restoredFilesViewModel by viewModels<RestoredHostViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Bound from requireView, so it is usable only while the fragment's view exists.
     */
    override val binding: FragmentRestoredPagerBinding by FragmentBindingProperty { fragment: Fragment ->
        FragmentRestoredPagerBinding.bind(fragment.requireView())
    }

    fun bindingViews(): FragmentRestoredPagerBinding = binding

    override val viewModel: NavigationViewModel get() = restoredFilesViewModel

    override fun onViewReady() {
        binding.apply {
            // Delete starts dimmed and disabled until loadingFlow emits true.
            toolbarLayout.ivRight.alpha = 0.5f
            toolbarLayout.ivRight.isEnabled = false

            val appName = getString(R.string.app_name)
            val message = getString(R.string.restore_msg_un_app).format(appName)
            val builder = SpannableStringBuilder(message)
            // The regular style covers the whole message first; the bold span is then laid over
            // the app name only.
            builder.setSpan(TextAppearanceSpan(requireContext(), R.style.Body12Regular), 0, message.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            val start = message.indexOf(appName)
            // Example: if the app name has 8 characters and starts at index 12, the bold span
            // covers indices 12 to 20.
            builder.setSpan(TextAppearanceSpan(requireContext(), R.style.Body16Bold), start, appName.length + start, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            layoutNotUninstall.text = builder
            // Starts a load with false; each later emission of mainViewModel.second reloads with
            // true.
            scanningViewModel.refreshAlbums(false)
        }
    }

    override fun onDestroyView() {
        // Dispatched before super, so the main view model is told while this fragment's view is
        // still being torn down.
        mainViewModel.dispatch(ScreenAction.RateApp(false))
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onResume() {
        super.onResume()
        binding.viewPager2.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun setupViews() {
        with(binding) {
            toolbarLayout.ivLeft.setOnClick { handleBack() }
            toolbarLayout.ivRight.setImageResource(R.drawable.ic_all_delete)
            toolbarLayout.ivRight.visible()
            toolbarLayout.ivRight.setOnClick {
                dispatchEvent(OpenConfirmDeleteFile(false))
            }
            // Share sends the selected files, like delete, to the host.
            toolbarLayout.tvRight.setText(R.string.restored_share)
            toolbarLayout.tvRight.visible()
            toolbarLayout.tvRight.setOnClick {
                // Reads the current list from the scan state, so it expects that state to be a
                // FileListEvent.
                val files = (scanningViewModel.photosStateFlow.value as FileListEvent).files.filter { it.selected }
                dispatchEvent(ShareItemFiles(files))
            }

            // Tab order here must match the titles set in TabLayoutMediator: 0 photos, 1 videos, 2
            // other.
            viewPager2.adapter = SolroViaAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            // With three pages and a limit of 3, every page stays created once the pager is laid
            // out.
            viewPager2.offscreenPageLimit = 3
            // Example: targetScreen RestoredVideo opens page 1, and any unmatched screen opens
            // page 0, without scroll animation.
            viewPager2.setCurrentItem(when (targetScreen) {
                ScreenType.RestoredVideo -> 1
                ScreenType.RestoredOther -> 2
                else -> 0
            }, false)

            TabLayoutMediator(tabLayout, viewPager2) {  tab, position ->

                // Each tab is named for its page's kind, in SolroViaAdapter's order.
                tab.text = when (position) {
                    0 -> getString(R.string.all_photo)
                    1 -> getString(R.string.all_video)
                    else -> getString(R.string.all_other_file)
                }
            }.attach()
        }
    }

    override fun observeState() {
        super.observeState()

        observe(mainViewModel.second) {
            scanningViewModel.refreshAlbums(true)
        }

        // The boolean enables both toolbar actions together at full opacity when true, and dims
        // both when false; observeDistinct skips repeated values.
        observeDistinct(restoredFilesViewModel.loadingFlow) {
            // Share follows the same selection.
            binding.toolbarLayout.tvRight.alpha = if (it) 1f else 0.5f
            binding.toolbarLayout.tvRight.isEnabled = it
            if (it) {
                binding.toolbarLayout.ivRight.alpha = 1f
                binding.toolbarLayout.ivRight.isEnabled = true
            } else {
                binding.toolbarLayout.ivRight.alpha = 0.5f
                binding.toolbarLayout.ivRight.isEnabled = false
            }
        }

        // The loading overlay is shown while scanning prepares. It is removed, and the
        // not-uninstalled notice hidden, once a file list arrives; other phases leave the screen
        // unchanged.
        observeDistinct(scanningViewModel.photosStateFlow) { scanningState ->
            when (scanningState) {
                is ScanningState.None -> {}
                is ScanningState.Preparing -> requireActivity().showLoadingOverlay()
                is ScanningState.BeginScanning -> {}
                is ScanPhaseProgress -> {}
                is ScanPhaseDone -> {}
                is FileListEvent -> {
                    binding.layoutNotUninstall.gone()
                    requireActivity().removeLoadingOverlay()
                }
            }
        }

        // Handled only while at least STARTED. On a result, the deleted items are applied to the
        // list and a toast is shown. The enabled state is then recomputed from what is still
        // selected.
        observeWithState(scanningViewModel.deleteState, Lifecycle.State.STARTED) { result ->
            when (result) {
                is BaseHolder.DefaultImpl -> {}
                is LayoutInfoResource -> {
                    scanningViewModel.applyDuplicateHandling(result.data as List<ItemFile>)
                    Toast.makeText(requireContext(), getString(R.string.file_is_deleted_done), Toast.LENGTH_SHORT).show()

                    // Example: if every selected file was deleted, no selected items remain,
                    // setLoading(false) runs, and share and delete are disabled again.
                    restoredFilesViewModel.setLoading((scanningViewModel.photosStateFlow.value as FileListEvent).files.filterTo(ArrayList()) {
                        it.selected
                    }.isNotEmpty())
                }
            }
        }

        observe((actionHost as ActionHostImpl).actionFlow) { uiResource ->
            bindAction(uiResource, "action_back_in_restored_files") {
                // Runs after the ad host finishes the back placement. Going home is dispatched
                // only if the fragment is still attached and has a context.
                requireActivity().removeLoadingOverlay()
                if (isAdded && context != null) {
                    requireContext().let {
                        mainViewModel.dispatch(ScreenAction.ActionBackToHome(null))
                    }
                }
            }
            bindAction(uiResource, "action_delete") {
                // The selection is read when the action fires, not when delete was first tapped;
                // the outcome returns through deleteState.
                val files = (scanningViewModel.photosStateFlow.value as FileListEvent).files.filterTo(ArrayList()) {
                    it.selected
                }
                scanningViewModel.deleteFiles(files, false)
            }
        }

        // The placement name matches the banner anchor tracked in onDataReady.
        observeWithState((actionHost as ActionHostImpl).bannerFlow, Lifecycle.State.STARTED) { uiResource ->
            bindBannerAd(binding.layoutBannerNative, uiResource, "anchored_restored_bottom")
        }
    }

    override fun onBackPressed() = handleBack()

    /**
     * Back does not navigate directly; it asks the ad host to show the back placement, and
     * navigation follows in the action_back_in_restored_files callback bound in observeState.
     */
    fun handleBack() {
        (actionHost as ActionHostImpl).showAdAtPlace(requireActivity(), "action_back_in_restored_files")
    }

    /**
     * Registers the banner, anchor and action placements by name; the action names must match
     * those used with bindAction in observeState.
     */
    override fun onDataReady() {
        actionHost.trackBannerAnchor(requireActivity(), "anchored_restored_bottom")
        actionHost.trackAnchorAd(requireActivity(), "anchored_view_detail_screenshot_inline")
        actionHost.trackAnchorAd(requireActivity(), "anchored_view_detail_bottom")

        actionHost.trackAction(requireActivity(), "action_delete")
        actionHost.trackAction(requireActivity(), "action_back_in_restored_files")
    }

    override fun onApplyWindowInsets(v:View, insets:WindowInsetsCompat):WindowInsetsCompat {
        // system bars, IME and display cutout
        val safeInsets = insets.getInsets(655)
        // The top inset pads the toolbar content, while the side and bottom insets pad the root.
        // Returning CONSUMED stops child views from receiving the insets again.
        binding.toolbarLayout.setContentPadding(0, safeInsets.top, 0, 0)
        binding.root.updatePadding(left = safeInsets.left, right = safeInsets.right, bottom = safeInsets.bottom)
        return WindowInsetsCompat.CONSUMED
    }
}
