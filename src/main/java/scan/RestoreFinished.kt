package scan

import com.elnetra.featuremain.data.ItemFile

/** A restore that is done: the [files] that were restored. */
class RestoreFinished(val files: List<ItemFile>) : BaseFilter(0)

/** The file viewer's name for a finished restore. */
typealias RestoredState = RestoreFinished
