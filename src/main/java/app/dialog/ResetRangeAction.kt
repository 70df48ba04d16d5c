/*
 * Restores the date dialog's start and end dates to its saved last range, then hides that dialog's
 * keyboard when the time dialog's config has inputTime set; both action_type branches do the same.
 */
package app.dialog

import util.KeyboardUtils

class ResetRangeAction(private val action_type: Int, private val dialog: FilterDateDialog, private val dialog2: TimeFilterDialog) : () -> Unit {

    override fun invoke() {
        when(action_type){
            0->{
                dialog.startDate = dialog.lastRangeStart
                dialog.endDate = dialog.lastRangeEnd
                if (dialog2.remoteConfigLoader.getAppConfig().inputTime) {
                    KeyboardUtils.hideKeyboard(dialog.requireDialog())
                }
            }
            else ->{
                dialog.startDate = dialog.lastRangeStart
                dialog.endDate = dialog.lastRangeEnd
                if (dialog2.remoteConfigLoader.getAppConfig().inputTime) {
                    KeyboardUtils.hideKeyboard(dialog.requireDialog())
                }
            }
        }

    }
}
