/*
 * Restore-complete screen of the recovery flow, driven by its ad results. On view ready it counts
 * the restore for the rate prompt. On data ready it registers the anchored banner place and the
 * open-files action place. The open button only shows the action ad. Action results come back
 * through actionResourceFlow, and the collector passes those of openRestoredPlace to
 * showActionResource, whose callback opens the restored files through the activity's main view
 * model.
 */
package app.home

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ads.AdmobManager
import app.album.HiltFragmentBase
import app.duplicates.OpenRestoredFlow
import app.event.RecoveryHostViewModel
import app.screen.ArgumentDelegate
import app.screen.ScreenType
import app.screen.collectFlow
import app.screen.showActionResource
import app.screen.showBannerAd
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import com.elnetra.featuremain.databinding.FragmentRestoreCompleteBinding
import com.elnetra.featuremain.ui.FeatureMainViewModel
import delegate.ViewBindingProperty
import prefs.AppPreferences
import ui.lifecycle.setOnClick
import ui.trackAction
import ui.trackAnchored

/**
 * Shown in the recovery flow once a restore is done: "Restored successfully" and a button that,
 * after the action ad of its place, opens the restored files of the restored type.
 */
class RestoreCompleteFragment : HiltFragmentBase(R.layout.fragment_restore_complete, 2) {

    /**
     * Bound from requireView(), so the binding is only usable once the fragment's view exists.
     */
    override val binding: FragmentRestoreCompleteBinding by ViewBindingProperty { fragment: Fragment ->
        FragmentRestoreCompleteBinding.bind(fragment.requireView())
    }

    /**
     * Both arguments are set through newInstance and read whenever the place or target screen is
     * chosen.
     */
    var isFromDetail by ArgumentDelegate<Boolean>()
    var fileType by ArgumentDelegate<FileType>()

    /**
     * Activity-scoped, so the open-restored event leaves this fragment and the recovery host and
     * reaches the activity.
     */
    private val mainViewModel: FeatureMainViewModel by activityViewModels()

    /** The recovery host's view model, shared with the other screens of the flow. */
    override val viewModel: RecoveryHostViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override val screen: ScreenType
        get() = ScreenType.RestoreComplete

    /** The restore started from the file viewer has its own action place. */
    private val openRestoredPlace: String
        get() = if (isFromDetail) {
            "action_open_restored_files_in_restore_success_from_detail"
        } else {
            "action_open_restored_files_in_restore_success"
        }

    fun getAppPreferences(): AppPreferences = repository

    override fun onViewReady() {
        // Every finished restore counts towards the rate prompt.
        val prefs = getAppPreferences()
        // Incremented on each onViewReady call.
        prefs.rateCount = prefs.rateCount + 1
    }

    override fun observeState() {
        super.observeState()
        // The banner and action flows are members of AdmobManager, so adsManager is cast to it
        // here.
        collectFlow((adsManager as AdmobManager).bannerResourceFlow) {
            showBannerAd(binding.layoutBannerNative, it, "anchored_restored_complete")
        }
        collectFlow((adsManager as AdmobManager).actionResourceFlow) {
            // openRestoredPlace is read for each result, so with isFromDetail true only results of
            // the from_detail place open the files.
            showActionResource(it, openRestoredPlace) { openRestoredFiles() }
        }
    }

    override fun setupViews() {
        binding.toolbarLayout.ivLeft.setOnClick { onBackPressed() }
        binding.tvOpenRestoredFiles.setOnClick {
            // The click opens nothing itself; the files open from the actionResourceFlow collector
            // in observeState once the ad result arrives.
            adsManager.showAdAtPlace(requireActivity(), openRestoredPlace)
        }
    }

    override fun onDataReady() {
        val activity = requireActivity()
        // These are the same banner and action places that observeState and the click use.
        adsManager.trackAnchored(activity, "anchored_restored_complete")
        adsManager.trackAction(activity, openRestoredPlace)
    }

    private fun openRestoredFiles() {
        // For example, PhotoType leads to RestoredPhoto; any type other than photo or video falls
        // to RestoredOther.
        val target = when (fileType) {
            PhotoType -> ScreenType.RestoredPhoto
            VideoType -> ScreenType.RestoredVideo
            else -> ScreenType.RestoredOther
        }
        mainViewModel.sendEvent(OpenRestoredFlow(target))
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        insets.getInsets(WindowInsetsCompat.Type.systemBars()).let {
            // All four system-bar insets become root padding, and returning CONSUMED keeps them
            // from reaching child views.
            binding.root.updatePadding(it.left, it.top, it.right, it.bottom)
        }
        return WindowInsetsCompat.CONSUMED
    }

    companion object {
        fun newInstance(isFromDetail: Boolean, fileType: FileType): RestoreCompleteFragment =
            RestoreCompleteFragment().also {
                it.isFromDetail = isFromDetail
                it.fileType = fileType
            }
    }
}
