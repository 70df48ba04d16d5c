/*
 * Takes a picked Long value from the time dialog, hides the date dialog's keyboard when the
 * config's inputTime flag is set, stores the value as the date dialog's start date, turns the view
 * model's second toggle on and dismisses the time dialog; every action value runs these steps.
 */
package app.dialog

import util.KeyboardUtils

class DurationSelectCallback(private val action: Int, private val dialog: FilterDateDialog, private val dialog2: TimeFilterDialog) : (Long) -> Unit {

    override fun invoke(p1: Long) {
        when(action){
            0->{
                if (dialog2.remoteConfigLoader.getAppConfig().inputTime) {
                    KeyboardUtils.hideKeyboard(dialog.requireDialog())
                }
                dialog.startDate = p1
                dialog.viewModel.setSecondToggle(true)
                dialog2.dismiss()
            }
            else ->{
                if (dialog2.remoteConfigLoader.getAppConfig().inputTime) {
                    KeyboardUtils.hideKeyboard(dialog.requireDialog())
                }
                dialog.startDate = p1
                dialog.viewModel.setSecondToggle(true)
                dialog2.dismiss()
            }
        }

    }
}
