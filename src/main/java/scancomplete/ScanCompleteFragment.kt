/*
 * Shows the result of a scan, either an empty message or a styled count of found files, with an OK
 * button. observeState sends the banner and action resource flows into ScanCompleteCallback with
 * indices 0 and 1. Tapping OK asks the ad manager to show the action placement. The index-2
 * callback then re-renders the shared recovery view model. onDataReady tracks or loads the ad
 * placements, and clearAdViews updates the scan-complete banner on teardown.
 */
package scancomplete

import activity.NavigationViewModel
import ads.AdmobManager
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.album.HiltFragmentBase
import app.event.RecoveryHostViewModel
import app.screen.ArgumentDelegate
import app.screen.ScreenType
import app.screen.collectFlow
import app.touch.ScaleFeedback
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import com.elnetra.featuremain.databinding.FragmentScanCompleteBinding
import delegate.ViewBindingProperty
import ui.loadAnchored
import ui.trackAction
import ui.trackAnchored
import ui.updateAnchored

class ScanCompleteFragment : HiltFragmentBase(R.layout.fragment_scan_complete, 3) {
    override val binding: FragmentScanCompleteBinding by ViewBindingProperty(ViewBindingFactory())
    var numberOfFileFound by ArgumentDelegate<Long>()
    var messageScanEmpty by ArgumentDelegate<String>()
    var fileType by ArgumentDelegate<FileType>()

    /**
     * Scoped to the parent fragment, so it is shared with the parent; requireParentFragment throws
     * when there is no parent fragment.
     */
    val recoveryViewModel: RecoveryHostViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override val screen: ScreenType get() {
        return ScreenType.ScanComplete
    }

    override val viewModel: NavigationViewModel get() {
        return recoveryViewModel
    }

    override fun observeState() {
        super.observeState()
        // Both casts throw ClassCastException unless adsManager is an AdmobManager.
        collectFlow((adsManager as AdmobManager).bannerResourceFlow, ScanCompleteCallback(this,0))
        collectFlow((adsManager as AdmobManager).actionResourceFlow, ScanCompleteCallback(this,1))
    }

    override fun setupViews() {
        binding.tvOk.text = getString(R.string.all_okey)
    }

    fun handleOkAction() {
        (adsManager as AdmobManager).showAdAtPlace(requireActivity(), "action_ok_in_scan_complete")
    }

    override fun onViewReady() {
        // With zero files, the message comes straight from the argument, with no formatting or
        // spans.
        if (numberOfFileFound == 0L) {
            binding.tvMessage.text = messageScanEmpty
        } else {
            val tvMessage = binding.tvMessage
            // The format string depends on fileType, and any type other than PhotoType or
            // VideoType gets the generic message.
            var strMessage = String.format(
                requireContext().getString(
                    when (fileType) {
                        PhotoType -> R.string.r_scan_msg_photo
                        VideoType -> R.string.r_scan_msg_video
                        else -> R.string.r_scan_msg_other
                    }
                ), numberOfFileFound
            )

            // Spans only the first occurrence of the count's digits. For example, "Found 12
            // photos" gives start 6 and end 8.
            val startIndex = strMessage.indexOf(numberOfFileFound.toString())
            val endIndex = startIndex + numberOfFileFound.toString().length
            val sbText = SpannableString(strMessage).apply {
                // All three spans cover the same range and make the number 1.5 times larger, bold
                // and primary-coloured. EXCLUSIVE_EXCLUSIVE means text inserted at either edge is
                // not styled.
                setSpan(RelativeSizeSpan(1.5f), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(requireContext().getColor(R.color.colorPrimary)), startIndex, endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tvMessage.text = sbText
        }

        binding.tvOk.let {
            // ScaleFeedback attaches the press effect to the OK view and forwards clicks to
            // handleOkAction.
            ScaleFeedback.attach(it).setClickListener(::handleOkAction)
        }
    }

    override fun onApplyWindowInsets(v: View, windows: WindowInsetsCompat): WindowInsetsCompat {
        // type mask covering system bars, IME and display cutout
        windows.getInsets(655).let {
            // Pads the root by the reported insets so content stays clear of those areas.
            // Returning CONSUMED stops the insets from reaching child views.
            binding.root.updatePadding(it.left, it.top, it.right, it.bottom)
        }
        return WindowInsetsCompat.CONSUMED
    }

    override fun onDataReady() {
        val activity = requireActivity()
        with(adsManager) {
            // Registers this screen's banner and OK placements plus the album-detail back
            // placement. It also preloads the album-bottom banner that the index-2 callback later
            // tracks.
            trackAnchored(activity, "anchored_scan_complete")
            trackAction(activity,"action_ok_in_scan_complete")
            trackAction(activity,"action_back_in_album_detail")
            loadAnchored(activity, "anchored_recovery_album_bottom")
        }
    }

    override fun clearAdViews() {
        super.clearAdViews()
        // Runs the base cleanup first, then updates the scan-complete banner placement with false.
        adsManager.updateAnchored(requireActivity(), "anchored_scan_complete", false)
    }

    class ViewBindingFactory : (Fragment) -> FragmentScanCompleteBinding {
        override fun invoke(fragment: Fragment): FragmentScanCompleteBinding {
            // Binds to the already inflated root; requireView throws if called before the view
            // exists or after it is destroyed.
            return FragmentScanCompleteBinding.bind(fragment.requireView())
        }
    }

    companion object
}
