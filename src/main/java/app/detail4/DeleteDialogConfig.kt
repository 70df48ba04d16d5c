package app.detail4

import com.elnetra.featuremain.ui.FeatureMainViewModel

/**
 * The message of the delete confirm of the duplicate file detail; null keeps the dialog's own
 * text, which already speaks of the selected file.
 */
val FeatureMainViewModel.deleteConfig: String?
    get() = null
