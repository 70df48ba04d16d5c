/*
 * Shows a bottom-sheet dialog that asks for a star rating and cannot be dismissed by back or
 * outside taps. BindingFactory builds the view binding on demand; it finds six child views and
 * fails naming the first one missing. setupLayout logs an analytics event, sizes and anchors the
 * window, fills in the title and leaves the rate button dimmed and disabled. It then hands rating
 * changes and button taps to listener objects that receive this sheet.
 */
package ratedialog

import analytics.AnalyticsManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.rating.RateActionClickListener
import app.dialog.HiltBaseFragment
import app.drawables.LayoutRes
import app.drawables.Strings
import app.drawables.Styles
import app.drawables.ViewIds
import app.duplicates.ScanFragmentAction
import app.touch.TouchFeedback
import app.window.setupEdgeToEdge
import app.rating.RateStarChangeListener
import com.google.android.material.button.MaterialButton
import com.elnetra.base.BaseApp
import com.elnetra.base.customviews.rating.ratingBar.CustomRatingBar
import com.elnetra.base.databinding.BottomSheetRateStarBinding
import javax.inject.Inject
import v4.ViewFinder
import delegate.ViewBindingProperty

class RateStarBottomSheet : HiltBaseFragment(LayoutRes.bottom_sheet_rate_star, 6) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    val binding: BottomSheetRateStarBinding by ViewBindingProperty(BindingFactory())

    var ratingBinding: (() -> Unit)? = null

    /** What the sheet's owner runs once the user has rated (the same callback as ratingBinding). */
    var onRateListener: (() -> Unit)?
        get() = ratingBinding
        set(value) {
            ratingBinding = value
        }

    /**
     * Same slot as onRateListener: setting either one replaces the callback the other returns.
     */
    var onAction: (() -> Unit)?
        get() = ratingBinding
        set(value) {
            ratingBinding = value
        }
    /**
     * Computed once, on its first read in setupLayout, by the given action object. setupLayout
     * casts the value to Boolean, so a non-Boolean result throws.
     */
    private val isLargeScreen by lazy(ScanFragmentAction(this, 1))

    class BindingFactory : (Fragment) -> BottomSheetRateStarBinding {
        override fun invoke(fragment: Fragment): BottomSheetRateStarBinding {
            val view = fragment.requireView()
            // id always holds the last id looked up, so if img_emoji is missing the exception
            // names img_emoji rather than a later view.
            var id: Int = ViewIds.btn_rate_action
            val btnRateAction = ViewFinder.find(id, view) as MaterialButton?
            if (btnRateAction != null) {
                id = ViewIds.img_emoji
                val imgEmoji = ViewFinder.find(id, view) as AppCompatImageView?
                if (imgEmoji != null) {
                    id = ViewIds.ratingBar
                    val ratingBar = ViewFinder.find(id, view) as CustomRatingBar?
                    if (ratingBar != null) {
                        id = ViewIds.tv_rate_message
                        val tvRateMessage = ViewFinder.find(id, view) as AppCompatTextView?
                        if (tvRateMessage != null) {
                            id = ViewIds.tv_rating_for_us
                            val tvRatingForUs = ViewFinder.find(id, view) as AppCompatTextView?
                            if (tvRatingForUs != null) {
                                id = ViewIds.tv_title
                                val tvTitle = ViewFinder.find(id, view) as AppCompatTextView?
                                if (tvTitle != null) {
                                    // The root view must be a ConstraintLayout or this cast
                                    // throws.
                                    return BottomSheetRateStarBinding(
                                        view as ConstraintLayout, btnRateAction, imgEmoji, ratingBar,
                                        tvRateMessage, tvRatingForUs, tvTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
            val resourceName: String = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }

    override fun setupLayout() {
        analyticsManager.logEvent("RatingPopup")

        val window = dialog?.window
        window?.let {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the sheet spans the
            // screen and fits its content.
            it.setLayout(-1, -2)
        }
        window?.let {
            // 80 is Gravity.BOTTOM, which anchors the window to the bottom edge.
            it.setGravity(80)
        }
        window?.let {
            it.setWindowAnimations(Styles.DialogAnimation)
        }
        dialog?.setCanceledOnTouchOutside(false)
        // Together with the outside-touch setting, this means neither back presses nor outside
        // taps can close the sheet.
        isCancelable = false
        // requireDialog throws IllegalStateException when there is no dialog, although the window
        // steps above simply skip that case.
        if (isLargeScreen as Boolean) {
            val requireDialog = requireDialog()
            requireDialog.setupEdgeToEdge()
        }
        BaseApp.isInitialized = true

        // rate_title is used as a format pattern, and its placeholder receives the app name.
        binding.tvTitle.text = getString(Strings.rate_title).format(getString(Strings.app_name))

        // The button starts half transparent and disabled, and nothing in this method enables it
        // again.
        binding.btnRateAction.alpha = 0.5f
        binding.btnRateAction.isEnabled = false

        binding.ratingBar.onRatingChangeListener = RateStarChangeListener(this)
        TouchFeedback.attach(binding.btnRateAction).setClickListener(RateActionClickListener(this))
    }
}
