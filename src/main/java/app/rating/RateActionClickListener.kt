package app.rating

import android.view.View
import app.drawables.R
import app.duplicates.ScanFragmentAction
import ratedialog.RateStarBottomSheet
import ui.lifecycle.gone

/**
 * The rate button of the rating sheet. Four or five stars: the app is marked rated and its store
 * page opened (ScanFragmentAction kind 0). Fewer: the app is marked rated and the sheet thanks the
 * user in its own views (ic_emoji_thanks, tv_rate_message), the button turning into Close. The
 * sheet, which cannot be cancelled, then closes and tells its owner through ratingBinding.
 */
class RateActionClickListener(private val sheet: RateStarBottomSheet) : View.OnClickListener {

    /** The sheet shows its thanks; the next tap closes it. */
    private var thanked = false

    override fun onClick(v: View) {
        val binding = sheet.binding
        // A half star counts as under four, so 3.5 gets the thanks. Only the first such tap shows
        // the thanks; the next one closes.
        if (!thanked && binding.ratingBar.rating < 4f) {
            thanked = true
            sheet.appPreferences.isRated = true
            binding.imgEmoji.setImageResource(R.drawable.ic_emoji_thanks)
            binding.tvRateMessage.setText(R.string.rate_thanks)
            binding.ratingBar.gone()
            binding.tvRatingForUs.gone()
            binding.btnRateAction.setText(R.string.rate_close)
            return
        }
        // Once thanked, a tap only closes, so the store page opens only for four stars and up.
        if (!thanked) {
            ScanFragmentAction(sheet, 0).invoke()
        }
        // The sheet is dismissed before ratingBinding runs, so the owner is told after closing has
        // begun.
        sheet.dismiss()
        sheet.ratingBinding?.invoke()
    }
}
