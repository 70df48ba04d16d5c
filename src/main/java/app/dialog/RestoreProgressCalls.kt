package app.dialog

import com.elnetra.featuremain.customviews.customprogressrecovering.CustomProgressRecovering

/** Sets the label drawn on the progress bar (textProgress), as RestoreProgressDialog calls it. */
fun CustomProgressRecovering.setTextProgress(text: String) {
    // Goes through the textProgress property, so whatever its setter does on a change happens here
    // too.
    textProgress = text
}
