package app.detail2

import com.elnetra.featuremain.ui.FeatureMainViewModel

/** The number of files the delete confirm names: a file detail screen deletes the one it shows. */
val FeatureMainViewModel.count: Int
    get() = 1
