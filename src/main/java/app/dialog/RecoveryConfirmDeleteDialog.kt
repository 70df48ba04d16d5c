package app.dialog

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.bottomsheet.BaseBottomSheetDialog
import app.binding.TextItemBinding
import app.res.DimenRes
import app.res.LayoutRes
import ui.lifecycle.setOnClick

/**
 * A custom dialog that appears when the user attempts to delete a file or item during the recovery process.
 */
class RecoveryConfirmDeleteDialog(ctx : Context) : BaseBottomSheetDialog(ctx) {
    /**
     * ready is never set true here, so back never cancels this dialog.
     */
    override fun isCancelableOnBack(): Boolean =
        ready

    /**
     * Callback function to be invoked when the user confirms the deletion.
     */
    var onConfirm: (() -> Unit)? = null

    /**
     * Callback function to be invoked when the dialog is dismissed without confirmation.
     */
    var onDismissCallback: (() -> Unit)? = null

    var binding: TextItemBinding? = null

    /**
     * Set before the callback runs so the dismiss that follows skips onDismissCallback.
     */
    var confirmed = false

    var ready = false

    /** Number of files about to be deleted; above 0 the message names it. */
    var selectedCount = 0

    /** Message shown in place of the default one when set. */
    var message: String? = null

    /** The delete message a detail screen takes from its configuration; shown like [message]. */
    var deleteConfig: String?
        get() = message
        set(value) { message = value }

    /** Whether the cancel button is shown. */
    var showCancel = true

    override fun initViews() {
        val root = LayoutInflater.from(context).inflate(LayoutRes.dialog_recovery_confirm_delete, null, false)
        val bindingResult = TextItemBinding.bind(root)
        binding = bindingResult
        setContentView(bindingResult.root)
    }

    override fun setupContent() {
        val metrics = Resources.getSystem().displayMetrics
        // Width uses the shorter screen edge minus a margin, so it stays the same in landscape.
        val width = minOf(metrics.widthPixels, metrics.heightPixels) - context.resources.getDimensionPixelOffset(
            DimenRes._32dp)
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        binding!!.textView.setOnClick {
            confirmed = true
            // A failing confirm callback is swallowed so the dialog still dismisses.
            try { onConfirm?.invoke() } catch (_ : Exception) {}
            dismiss()
        }
        binding!!.subtitleText.setOnClick {
            dismiss()
        }
        val messageView = binding!!.root.findViewById<TextView>(app.R.id.tv_message)
        if (message != null) {
            messageView.text = message
        } else if (selectedCount > 0) {
            messageView.text = context.resources.getQuantityString(app.R.plurals.recovery_delete_count_message, selectedCount, selectedCount)
        }
        binding!!.subtitleText.isVisible = showCancel
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after every dismiss that was not a confirmation, including the subtitle button.
        if (!confirmed) onDismissCallback?.invoke()
    }
}
