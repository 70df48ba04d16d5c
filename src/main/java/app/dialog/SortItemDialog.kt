/*
 * Shows a bottom sheet of four sort orders where a tap moves the check mark and records the
 * choice, and Done closes the sheet and reports selectedSort through callback. Cancelling by back
 * or an outside tap never calls callback.
 */
package app.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import analytics.AnalyticsManager
import app.R
import app.databinding.DialogSortItemBinding
import delegate.ViewBindingProperty
import scan.SortItem
import scan.SortOrder
import ui.lifecycle.invisible
import ui.lifecycle.visible
import javax.inject.Inject

class SortItemDialog : HiltBaseFragment(R.layout.dialog_sort_item, 5) {

    private val binding by ViewBindingProperty { fragment: Fragment -> DialogSortItemBinding.bind(fragment.requireView()) }
    var selectedSort: SortOrder = SortOrder.SmallToLarge

    @Inject lateinit var analyticsManager: AnalyticsManager
    var callback: ((SortOrder) -> Any?)? = null

    override fun setupDialog() {
        val window = dialog?.window
        analyticsManager.logEvent("SortSizePopup")
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.DialogAnimation)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        // Each SortItem ties a tappable row to its SortOrder and check indicator; if selectedSort
        // matches none, find returns null and no mark shows.
        val items = arrayListOf(
            SortItem(binding.layoutSortSmallToLarge, SortOrder.SmallToLarge, binding.imgCheckedSmallToLarge),
            SortItem(binding.layoutSortLargeToSmall, SortOrder.LargeToSmall, binding.imgCheckedLargeToSmall),
            SortItem(binding.layoutSortOldToNew, SortOrder.OldToNew, binding.imgCheckedOldToNew),
            SortItem(binding.layoutSortNewToAll, SortOrder.NewToOld, binding.imgCheckedNewToOld))
        // Show the check mark of the currently selected sort order
        items.find { it.sort == selectedSort }?.indicator?.visible()
        items.forEach { sortItem ->
            sortItem.view.setOnClickListener {
                // Hiding every indicator first keeps at most one check visible.
                items.forEach { item -> item.indicator.invisible() }
                sortItem.indicator.visible()
                selectedSort = sortItem.sort
            }
        }
        // Dismiss runs before callback; a null callback only closes the sheet.
        binding.tvDone.setOnClickListener {
            dismiss()
            callback?.invoke(selectedSort)
        }
    }
}
