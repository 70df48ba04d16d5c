/*
 * Wraps the Snackbar held by a SnackbarHolder and restyles it to look like a toast. It gets
 * centered text, fixed padding, a custom background and text style, a 2000 ms duration, a reduced
 * shadow and a spot near the bottom of the container. All styling happens once in the init block,
 * and applyGravity can be called again later to move it to the top or bottom.
 */
package app.snackbar

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import base.R
import com.google.android.material.snackbar.Snackbar
import widget.SnackbarHolder
import com.google.android.material.R as MaterialR

class ToastSnackbar(val context: Context, containerLayout: ViewGroup) {
    val snackbarHolder = SnackbarHolder(containerLayout)
    /**
     * This cast throws if the holder's snackbar is not a Material Snackbar.
     */
    val view: View = (snackbarHolder.snackbar as Snackbar).view
    val textView: TextView
    
    init {
        // Get the Snackbar text view.
        textView = view.findViewById(MaterialR.id.snackbar_text)
        
        textView.gravity = Gravity.CENTER_VERTICAL
        val padding = context.resources.getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical)
        textView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
        
            // Negative margins equal to the snackbar's vertical padding cancel that padding around
            // the text, so the 12dp view padding set below controls the spacing.
            topMargin = -padding
            bottomMargin = -padding
        }
        
        // Set the view padding.
        view.setPadding(
            context.resources.getDimensionPixelSize(R.dimen._12dp),
            context.resources.getDimensionPixelSize(R.dimen._12dp),
            context.resources.getDimensionPixelSize(R.dimen._12dp),
            context.resources.getDimensionPixelSize(R.dimen._12dp)
        )
        
        // Set text appearance.
        textView.setTextAppearance(R.style.Body14Medium)
        textView.setTextColor(context.getColor(R.color.neutral_dark))
        
        // Set background drawable.
        val backgroundDrawable = context.getDrawable(R.drawable.bg_default_toast)
        backgroundDrawable?.let {
            view.background = it
        }
        
        // Set the compound drawable padding.
        textView.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen._8dp)
        
        // Set duration and gravity.
        (snackbarHolder.snackbar as Snackbar).duration = 2000
        applyGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        
        // Set shadow.
        view.elevation = view.elevation / 4
    }
    
    /**
     * Apply gravity.
     */
    fun applyGravity(gravity: Int, margin: Int = context.resources.getDimensionPixelSize(R.dimen._56dp)) {
        // Only the top case uses margin; the bottom case always takes the 120dp dimension, so
        // passing margin has no effect there.
        val bottomMargin = context.resources.getDimensionPixelSize(R.dimen._120dp)
        when (val lp = view.layoutParams) {
            is CoordinatorLayout.LayoutParams -> {
                lp.gravity = gravity
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Margins change only for these two exact gravity combinations. Any other gravity
                // keeps the previous margins, and layout params of other types are left untouched.
                when (gravity) {
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL -> {
                        lp.topMargin = margin
                    }
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL -> {
                        lp.bottomMargin = bottomMargin
                    }
                }
            }
            is FrameLayout.LayoutParams -> {
                lp.gravity = gravity
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                when (gravity) {
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL -> {
                        lp.topMargin = margin
                    }
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL -> {
                        lp.bottomMargin = bottomMargin
                    }
                }
            }
        }
        // Assigning the same params again goes through setLayoutParams, which requests a new
        // layout so the changed gravity and margins take effect.
        view.layoutParams = view.layoutParams
    }
}
