package app.rating

import android.view.View
import app.duplicates.ScanFragmentAction
import ratedialog.RateStarBottomSheet

/**
 * The rate button of the rating sheet: the app is marked rated and its store page opened
 * (ScanFragmentAction kind 0); the sheet, which cannot be cancelled, then closes and tells its
 * owner through ratingBinding.
 */
class RateActionClickListener(private val sheet: RateStarBottomSheet) : View.OnClickListener {

    override fun onClick(v: View) {
        ScanFragmentAction(sheet, 0).invoke()
        sheet.dismiss()
        sheet.ratingBinding?.invoke()
    }
}
