/*
 * Builds a confirm-exit dialog whose width is the screen's shorter side minus a 32dp dimension.
 * initViews inflates the view and stores the binding that setupContent then reads, so initViews
 * must run first or the non-null asserts throw.
 */
package app.dialog

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bottomsheet.BaseBottomSheetDialog
import app.binding.RecoveryConfirmExitBinding
import app.res.DimenRes
import app.res.LayoutRes
import app.touch.TouchFeedback

class RecoveryConfirmExitDialog(context: Context) : BaseBottomSheetDialog(context) {

    var onExit: (()-> Unit)? = null

    var binding: RecoveryConfirmExitBinding? = null

    /**
     * Back cancels the dialog only once this is true, and it starts false.
     */
    private var ready = false

    override fun isCancelableOnBack(): Boolean =
        ready

    override fun initViews() {
        val view = LayoutInflater.from(context).inflate(LayoutRes.dialog_recovery_confirm_exit, null, false)

        val binding = RecoveryConfirmExitBinding.bind(view)

        this.binding = binding

        setContentView(binding.root)
    }


    override fun setupContent() {
        val metrics = Resources.getSystem().displayMetrics
        // Using the shorter side gives the same width in portrait and landscape. For example,
        // 1080x2340 gives 1080 minus the offset.
        val width = minOf(metrics.widthPixels,metrics.heightPixels) - context.resources.getDimensionPixelOffset(
            DimenRes._32dp)
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        if (binding!!.titleText.text.toString().isEmpty()) {
            binding!!.titleText.visibility = View.GONE
        } else {
            binding!!.titleText.visibility = View.VISIBLE
        }

        binding!!.cancelText.let {
            TouchFeedback.attach(it).setClickListener {
                dismiss()
            }
        }

        // Exceptions from onExit are swallowed. Unlike cancel, this listener does not dismiss the
        // dialog.
        binding!!.exitText.let {
            TouchFeedback.attach(it).setClickListener {
                try {
                    onExit?.invoke()
                } catch (_: Exception) {}

            }
        }
    }
}
