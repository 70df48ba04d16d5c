/*
 * Shows a cancelable bottom sheet of video length choices, marks the current choice with a check
 * icon and reports a tapped choice through callback. The caller sets selectedDuration and callback
 * before setupDialog runs; tapping a choice dismisses the dialog and then passes the matching
 * VideoLengthFilter, while Done only closes it.
 */
package app.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import analytics.AnalyticsManager
import app.R
import app.databinding.DialogFilterDurationBinding
import delegate.ViewBindingProperty
import scan.VideoLengthFilter
import javax.inject.Inject

class FilterDurationDialog : HiltBaseFragment(R.layout.dialog_filter_duration, 0) {

    /**
     * Binds from requireView, so it can only be read while the fragment's view exists, which
     * setupDialog relies on.
     */
    val binding: DialogFilterDurationBinding by ViewBindingProperty { fragment: Fragment -> DialogFilterDurationBinding.bind(fragment.requireView()) }
    /**
     * Read only to place the check icon; taps never update it, so the mark always reflects the
     * value the caller set.
     */
    @JvmField
    var selectedDuration: VideoLengthFilter = VideoLengthFilter.All

    @Inject lateinit var analyticsManager: AnalyticsManager
    /**
     * When null, tapping a choice only dismisses; any returned value is ignored.
     */
    var callback: ((VideoLengthFilter) -> Any?)? = null

    override fun setupDialog() {
        val window = dialog?.window
        // The event is logged on every setup, before the window changes; window calls are skipped
        // when there is no dialog or window.
        analyticsManager.logEvent("FilterDurationPopup")
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.DialogAnimation)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)

        // Mark the currently selected duration with a check icon
        when (selectedDuration) {
            // The check goes in the end slot, since the arguments are start, top, end, bottom and
            // zero leaves a slot empty.
            VideoLengthFilter.All -> binding.tvDurationAll.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_filter_sort_item_checked,0)
            VideoLengthFilter.FiveMinutes -> binding.tvDuration5.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_filter_sort_item_checked,0)
            VideoLengthFilter.TwentyMinutes -> binding.tvDuration20.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_filter_sort_item_checked,0)
            VideoLengthFilter.SixtyMinutes -> binding.tvDuration60.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_filter_sort_item_checked,0)
            VideoLengthFilter.MoreSixtyMinutes -> binding.tvDurationMore60.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_filter_sort_item_checked,0)
        }
        binding.tvDurationAll.setOnClickListener {
            dialog?.dismiss()
            callback?.invoke(VideoLengthFilter.All)
        }
        // Done closes without calling callback, so no choice is reported from it.
        binding.tvDone.setOnClickListener {
            dialog?.dismiss()
        }
        binding.tvDuration20.setOnClickListener {
            dialog?.dismiss()
            callback?.invoke(VideoLengthFilter.TwentyMinutes)
        }
        binding.tvDuration5.setOnClickListener {
            dialog?.dismiss()
            callback?.invoke(VideoLengthFilter.FiveMinutes)
        }
        binding.tvDuration60.setOnClickListener {
            dialog?.dismiss()
            callback?.invoke(VideoLengthFilter.SixtyMinutes)
        }
        binding.tvDurationMore60.setOnClickListener {
            dialog?.dismiss()
            callback?.invoke(VideoLengthFilter.MoreSixtyMinutes)
        }
    }
}
