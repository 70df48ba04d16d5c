/*
 * Adds spacing around grid cells for a GridLayoutManager, splitting each column gap so that every
 * cell loses the same width.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
  private val spacing: Int
) : RecyclerView.ItemDecoration() {
  private val includeEdge: Boolean = true
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    // Any other layout manager, or none, leaves the offsets untouched.
    val gvl = parent.layoutManager as? GridLayoutManager ?: return
    val numColumns = gvl.spanCount
    val pos = parent.getChildAdapterPosition(view)
    val column = pos % numColumns
    // Splits the spacing between neighbouring columns so every cell gets the same width
    if (includeEdge) {
      // With spacing 12 and 3 columns, columns 0, 1 and 2 get left/right 12/4, 8/8 and 4/12, so
      // each cell loses 16 and each inner gap is 4+8=12.
      outRect.left = spacing - column * spacing / numColumns
      outRect.right = (column + 1) * spacing / numColumns
      // Only the first row gets top spacing, while every row gets bottom spacing.
      if (pos < numColumns) {
        outRect.top = spacing
      }
      outRect.bottom = spacing
    } else {
      outRect.left = column * spacing / numColumns
      outRect.right = spacing - (column + 1) * spacing / numColumns
      if (pos >= numColumns) {
        outRect.top = spacing
      }
    }
  }
}
