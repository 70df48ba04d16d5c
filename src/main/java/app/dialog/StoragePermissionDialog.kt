/*
 * A bottom-sheet dialog that asks the user to allow storage access. initViews inflates the layout,
 * checks three required children, builds a TextItemBinding and sets the content. setupContent must
 * run after it, because it uses binding with !!. setupContent sizes the window, wires the allow
 * action so that it runs the state action and then dismisses, and fills the subtitle text. Back
 * cancels this dialog.
 */
package app.dialog

import android.content.res.Resources
import android.view.LayoutInflater
import android.content.Context
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.bottomsheet.BaseBottomSheetDialog
import app.binding.TextItemBinding
import app.permission.PermissionLauncherAction
import app.res.DimenRes
import app.res.LayoutRes
import app.res.ResourceIds
import app.res.StringRes
import app.touch.TouchFeedback
import kotlin.math.min
import v4.ViewFinder as ViewLookup

class StoragePermissionDialog(context: Context) : BaseBottomSheetDialog(context) {

    @JvmField
    var state: PermissionLauncherAction? = null

    @JvmField
    var binding: TextItemBinding? = null

    override fun setupContent() {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Shorter screen side minus 48dp: on a 1080x2400 screen at density 2.75, this gives 1080 -
        // 132 = 948 px.
        val width = min(displayMetrics.widthPixels, displayMetrics.heightPixels) -
                context.resources.getDimensionPixelOffset(DimenRes._48dp)
        window?.setLayout(width, -2)

        // The action runs before dismiss. If state is null, the click only dismisses.
        TouchFeedback.attach(binding!!.textView).setClickListener {
            state?.invoke()
            dismiss()
        }

        // The app name is passed as the format argument of storage_per_des.
        binding!!.subtitleText.text = context.getString(
            StringRes.storage_per_des,
            context.getString(StringRes.app_name)
        )
    }

    override fun isCancelableOnBack(): Boolean = true

    override fun initViews() {
        val found = LayoutInflater.from(context).inflate(LayoutRes.dialog_request_storage_permission, null, false)
        // missingId follows the view checked last, so the exception names the first one that is
        // absent.
        var missingId = ResourceIds.btnAllow
        val textView = ViewLookup.findChildView(missingId, found) as MaterialButton?
        if (textView != null) {
            missingId = ResourceIds.tv_content
            val textView2 = ViewLookup.findChildView(missingId, found) as MaterialTextView?
            if (textView2 != null) {
                missingId = ResourceIds.tv_description_request
                // This third view is only checked for presence and is not passed into the binding.
                val textView3 = ViewLookup.findChildView(missingId, found) as MaterialTextView?
                if (textView3 != null) {
                    // The layout root must be a LinearLayoutCompat, or this cast throws.
                    val view = found as LinearLayoutCompat
                    binding = TextItemBinding(view, textView, textView2, 1)
                    setContentView(view)
                    return
                }
            }
        }
        val resourceName = found.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
