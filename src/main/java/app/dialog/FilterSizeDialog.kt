/*
 * Shows a bottom-anchored sheet with four size rows and a close row. setupUi puts a checkmark on
 * the row matching selectedSize and wires each size row to report its value through sizeListener
 * and then dismiss. The host sets selectedSize and the listener before the view is set up, since
 * setupUi reads both. The close row dismisses without reporting anything.
 */
package app.dialog

import analytics.AnalyticsManager
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.DialogFilterSizeBinding
import delegate.ViewBindingProperty
import app.res.DrawableIds
import app.res.LayoutRes
import app.res.StyleRes
import javax.inject.Inject
import scan.SortSizeOrder
import scan.VideoSizeFilter

/**
 * A DialogFragment that allows the user to filter items by size (all, 1 MB, 5 MB, more than 5 MB).
 *
 * @property analyticsManager Manages analytics event logging.
 */
class FilterSizeDialog : HiltBaseFragment(LayoutRes.dialog_filter_size, 2) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    val binding: DialogFilterSizeBinding by ViewBindingProperty { fragment: Fragment -> DialogFilterSizeBinding.bind(fragment.requireView()) }

    /**
     * Receives the chosen size. Its return value is ignored, so any function taking a
     * VideoSizeFilter fits.
     */
    var sizeListener: ((VideoSizeFilter) -> Any?)? = null

    /** Another host's name for [sizeListener]. */
    var onSizeSelected: ((VideoSizeFilter) -> Any?)?
        get() = sizeListener
        set(value) {
            sizeListener = value
        }

    /**
     * Read in setupUi to place the checkmark. A row click overwrites it only if the listener
     * returns without throwing.
     */
    @JvmField
    var selectedSize: VideoSizeFilter = SortSizeOrder.ALL

    /**
     * Initializes the dialog's UI components and click listeners.
     * It sets up the dialog's appearance and handles size option selection.
     */
    override fun setupUi() {
        analyticsManager.logEvent("FilterSizePopup")
        // Sets full width, content height, bottom gravity and the dialog animation. This is
        // skipped when there is no dialog window.
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(StyleRes.DialogAnimation)
        }
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)

        // Only one row gets the checkmark drawable, at the end position. The row names don't
        // follow the size order: ALL is fourthText and ONE_MB is secondText. A value that matches
        // none of the four leaves every row unchecked.
        when (selectedSize) {
            SortSizeOrder.ALL -> binding.fourthText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                DrawableIds.ic_filter_sort_item_checked,
                0
            )

            SortSizeOrder.FIVE_MB -> binding.thirdText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                DrawableIds.ic_filter_sort_item_checked,
                0
            )

            SortSizeOrder.MORE_FIVE_MB -> binding.fifthText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                DrawableIds.ic_filter_sort_item_checked,
                0
            )

            SortSizeOrder.ONE_MB -> binding.secondText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                DrawableIds.ic_filter_sort_item_checked,
                0
            )
        }

        // Each size row runs the same steps: report, record, then dismiss. An exception from the
        // listener is printed and swallowed, so the dialog still closes but selectedSize keeps its
        // old value.
        binding.fourthText.setOnClickListener {
            try {
                sizeListener?.invoke(SortSizeOrder.ALL)
                selectedSize = SortSizeOrder.ALL
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismissAllowingStateLoss()
        }

        binding.secondText.setOnClickListener {
            try {
                sizeListener?.invoke(SortSizeOrder.ONE_MB)
                selectedSize = SortSizeOrder.ONE_MB
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismissAllowingStateLoss()
        }

        binding.thirdText.setOnClickListener {
            try {
                sizeListener?.invoke(SortSizeOrder.FIVE_MB)
                selectedSize = SortSizeOrder.FIVE_MB
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismissAllowingStateLoss()
        }

        binding.fifthText.setOnClickListener {
            try {
                sizeListener?.invoke(SortSizeOrder.MORE_FIVE_MB)
                selectedSize = SortSizeOrder.MORE_FIVE_MB
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismissAllowingStateLoss()
        }

        // firstText closes the dialog without calling sizeListener or changing selectedSize.
        binding.firstText.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }
}
