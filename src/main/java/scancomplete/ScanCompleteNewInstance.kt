package scancomplete

import com.elnetra.featuremain.data.FileType

/**
 * The scan-complete screen with its arguments; an empty-scan message is stored only when one is
 * given.
 */
fun ScanCompleteFragment.Companion.newInstance(
    numberOfFileFound: Long,
    messageScanEmpty: String?,
    fileType: FileType,
): ScanCompleteFragment = ScanCompleteFragment().also {
    // The count is always stored, even when it is zero.
    it.numberOfFileFound = numberOfFileFound
    // A null message leaves the property at the fragment's own starting value.
    if (messageScanEmpty != null) it.messageScanEmpty = messageScanEmpty
    it.fileType = fileType
}

/** Runs [action] when the view of this feedback is clicked. */
fun app.touch.ScaleFeedback.setClickListener(action: () -> Unit) = setClickListener { action() }
