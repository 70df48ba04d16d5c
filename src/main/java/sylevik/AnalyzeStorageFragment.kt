/*
 * Shows a storage analysis screen: a segmented capacity bar, usage labels and a list of per-type
 * rows, plus a bottom banner and a back interstitial. setupViews builds the adapter and wires the
 * toolbar back icon. observeState feeds the selected folder summary and two ad resource flows into
 * StorageEventHandler instances, told apart by their kind number. A back press goes through
 * showAdAtPlace, and the navigation itself is done by a kind 3 handler passed along with the
 * action resource.
 */
package sylevik

import adhelpers.registerAnchoredAd
import adhelpers.registerBannerAd
import adhelpers.registerInterstitialAd
import ads.AdmobManager
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import app.album.HiltFragmentBase
import ui.lifecycle.AutoClearedValue as v50
import com.elnetra.base.customviews.recyclerview.NpaLinearLayoutManager
import com.elnetra.featuremain.R
import com.elnetra.featuremain.ui.FeatureMainViewModel
import app.binding.FragmentSyleVikBinding
import delegate.ViewBindingProperty
import ui.lifecycle.setOnClick
import app.duplicates.OpenAnalyzeAlbumDetailStorage
import app.duplicates.FileScanViewModel
import app.screen.LifecycleFlowCollector
import app.screen.ScreenType

class AnalyzeStorageFragment :
    HiltFragmentBase(R.layout.fragment_analytics_storage, 11) {
    /**
     * Scoped to the activity, so it is shared with the activity's other fragments;
     * selectedFolderFlow is read from it.
     */
    private val fileScanViewModel: FileScanViewModel by activityViewModels()
    override val viewModel: FeatureMainViewModel by activityViewModels()
    override val screen = ScreenType.Analytics

    /**
     * StorageEventHandler reads this field when a storage summary arrives, so setupViews has to
     * assign it before that.
     */
    var adapter: VolumeStorageAdapter by v50(this)

    override val binding: FragmentSyleVikBinding by ViewBindingProperty(StorageBindingFactory())

    override fun observeState() {
        super.observeState()
        // Kind 0 redraws the bar, list and labels on each new state; kinds 1 and 2 handle the ad
        // events below.
        LifecycleFlowCollector.collectState(
            this,
            fileScanViewModel.selectedFolderFlow,
            StorageEventHandler(this, 0)
        )
        LifecycleFlowCollector.collectEvents(
            this,
            (admobManager as AdmobManager).actionResourceFlow,
            StorageEventHandler(this, 1)
        )
        LifecycleFlowCollector.collectEvents(
            this,
            (admobManager as AdmobManager).bannerResourceFlow,
            StorageEventHandler(this, 2)
        )
    }

    override fun onBackPressed() = onBackClicked()

    /**
     * The toolbar icon and the system back press both end here; this method only asks for the ad,
     * and leaving the screen is done by the kind 3 handler.
     */
    fun onBackClicked() {
        (admobManager as AdmobManager).showAdAtPlace(
            requireActivity(),
            "action_back_in_storage"
        )
    }

    override fun setupViews() {
        adapter = VolumeStorageAdapter(getAppExecutors(), requireContext()).apply {
            setHasStableIds(true)
            // Clicking a row opens the album detail of that row's file and album type.
            clickListener = { fileType, albumType ->
                viewModel.sendEvent(OpenAnalyzeAlbumDetailStorage(fileType, albumType))
            }
        }
        binding.toolbarLayout.ivLeft.setOnClick { onBackClicked() }
        binding.rvFileInMemory.apply {
            setHasFixedSize(false)
            this.adapter = this@AnalyzeStorageFragment.adapter
            requireContext()
            layoutManager = NpaLinearLayoutManager()
            // Dividers are drawn only when volume_storage_decoration_divider is nonzero; otherwise
            // each row shows its own line, as set in VolumeStorageAdapter.bindItem.
            addItemDecoration(
                VolumeStorageDecoration(
                    requireContext(),
                    R.drawable.memory_item_decoration
                )
            )
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(655)
        binding.toolbarLayout.setContentPadding(0, systemBars.top, 0, 0)
        // The root keeps its own top padding and takes the side and bottom insets; returning
        // CONSUMED stops these insets from reaching child views.
        binding.root.setPadding(systemBars.left, binding.root.paddingTop, systemBars.right, systemBars.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onDataReady() {
        admobManager.registerBannerAd(
            requireActivity(),
            "anchored_analyze_storage_bottom"
        )
        admobManager.registerInterstitialAd(
            requireActivity(),
            "action_back_in_storage"
        )
        admobManager.registerInterstitialAd(
            requireActivity(),
            "action_back_in_album_detail"
        )
        admobManager.registerAnchoredAd(
            requireActivity(),
            "anchored_recovery_album_detail_bottom"
        )
    }
}
