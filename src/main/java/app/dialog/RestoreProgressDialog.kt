/*
 * A bottom-sheet dialog that shows restore progress and cannot be cancelled with back. initViews
 * inflates the layout, checks that the required child views exist, wraps them in a
 * ContainerBinding and sets the content. setupContent then sizes the window and pushes the stored
 * progress value. updateProgress dereferences binding with !!, so it may only run after initViews
 * has succeeded.
 */
package app.dialog

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.elnetra.featuremain.customviews.customprogressrecovering.CustomProgressRecovering
import app.bottomsheet.BaseBottomSheetDialog
import app.binding.ContainerBinding
import app.res.DimenRes
import app.res.LayoutRes
import app.res.ResourceIds
import kotlin.math.min
import v4.ViewLookup

class RestoreProgressDialog(context: Context) : BaseBottomSheetDialog(context) {

    @JvmField
    var binding: ContainerBinding? = null

    @JvmField
    var progress: Double = 0.0

    override fun setupContent() {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Shorter screen side minus 32dp: on a 1080x2400 screen at density 2.75, this gives 1080 -
        // 88 = 992 px in either orientation.
        val width = min(displayMetrics.widthPixels, displayMetrics.heightPixels) -
                context.resources.getDimensionPixelOffset(DimenRes._32dp)
        // -2 is WRAP_CONTENT, so the height follows the content.
        window?.setLayout(width, -2)
        updateProgress(progress)
    }

    override fun isCancelableOnBack(): Boolean = false

    override fun initViews() {
        val found = LayoutInflater.from(context)
            .inflate(LayoutRes.dialog_restore_progress, null, false)

        // missingId always holds the id checked last, so the exception below names the first view
        // that is missing.
        var missingId = ResourceIds.progress_restoring
        val progressRecovering = ViewLookup.findChild(missingId, found) as CustomProgressRecovering?
        if (progressRecovering != null) {
            missingId = ResourceIds.tv_label_restoring
            // The label is only checked for presence and is not kept in the binding.
            val labelRestoring = ViewLookup.findChild(missingId, found) as MaterialTextView?
            if (labelRestoring != null) {
                // The layout root must be a ConstraintLayout, or this cast throws.
                val frameLayout = found as ConstraintLayout
                binding = ContainerBinding(
                    0,
                    progressRecovering,
                    frameLayout
                )
                setContentView(frameLayout)
                return
            }
        }

        val resourceName = found.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    public fun updateProgress(progress: Double) {
        // toInt truncates, and the result is padded to two digits: 5.7 shows "05%", 57.9 shows
        // "57%", and 100.0 shows "100%".
        val progressInt = progress.toInt()
        (binding!!.childView as CustomProgressRecovering).setProgress(progressInt)
        (binding!!.childView as CustomProgressRecovering).setTextProgress(
            String.format("%02d", progressInt) + "%"
        )
    }
}
