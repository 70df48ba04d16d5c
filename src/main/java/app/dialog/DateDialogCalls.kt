package app.dialog

import com.elnetra.featuremain.ui.FeatureMainViewModel

/**
 * The page the older date dialog's option button (OptionClickListener) selects: the view model's
 * one Int flow, fifth, the flow FilterDateDialog collects.
 */
suspend fun FeatureMainViewModel.setSelectedPage(page: Int) = fifthMutable.emit(page)
