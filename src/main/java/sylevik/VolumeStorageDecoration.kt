/*
 * Draws a horizontal divider drawable under each attached row except the last child, inset on both
 * sides by the volume_storage_decoration_divider dimension. A zero dimension turns drawing off,
 * which is the case where the rows show their own line.
 */
package sylevik

import android.content.Context
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.elnetra.featuremain.R

class VolumeStorageDecoration(
    private val context: Context,
    @DrawableRes lineDrawable: Int,
) : RecyclerView.ItemDecoration() {
    private val divider = context.getDrawable(lineDrawable)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val padding =
            context.resources.getDimensionPixelSize(R.dimen.volume_storage_decoration_divider)
        if (padding == 0) return
        for (i in 0 until parent.childCount) {
            if (i == parent.childCount - 1) continue
            val view = parent.getChildAt(i)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val top: Int = view.bottom + params.bottomMargin
            val bottom: Int = top + (divider?.intrinsicHeight!!)
            // With a 1080 px wide list and a 16 px inset, the divider spans x 16 to 1064.
            divider?.setBounds(padding, top, parent.width - padding, bottom)
            divider?.draw(c)
        }
    }
}
