package scan

import com.elnetra.featuremain.data.ItemFile

/**
 * A restore in progress: [progress] out of 100, with the file just restored ([itemFile]; null for
 * the timed steps after the last file).
 */
class RestoreRunning(val itemFile: ItemFile?, val progress: Double) : BaseFilter(0)

/** The file viewer's name for a restore in progress. */
typealias RestoringState = RestoreRunning
