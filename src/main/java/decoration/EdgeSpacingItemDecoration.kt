/*
 * Gives each list item the same horizontal spacing on both sides and spacing below it. Only the
 * first laid-out item also gets spacing above, so the gap between two items equals verticalSpacing
 * and is never doubled.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingItemDecoration(
  private val verticalSpacing: Int,
  private val horizontalSpacing: Int,
) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)

    val pos = parent.getChildAdapterPosition(view)

    outRect.right = horizontalSpacing
    outRect.left = horizontalSpacing

    // Only the first item gets spacing above it
    val count = parent.getChildLayoutPosition(view)
    // Uses the layout position, which follows the current layout even while adapter changes are
    // still pending.
    if (count == 0) {
      outRect.top = verticalSpacing
    }

    outRect.bottom = verticalSpacing
  }
}
