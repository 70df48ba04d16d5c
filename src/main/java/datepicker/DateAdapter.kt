/*
 * Supplies one picker column's rows as centred number text views for the range startIndex to
 * endIndex. Blank rows pad both ends so the first and last numbers can scroll to the middle.
 * setRange swaps the range and rebinds every row, and onCreateViewHolder builds fixed-height
 * PickerTextViews in the configured colours.
 */
package datepicker

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnetra.featuremain.customviews.datepickerview.PickerTextView

internal class DateAdapter(
    var itemHeight: Int,
    private val visibleCount: Int,
    private val textSize: Float,
    private val selectColor: Int,
    private val textColor: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var startIndex = 0
    /**
     * End below start keeps itemCount at visibleCount minus one until setRange is first called.
     */
    private var endIndex = -1

    fun setRange(start: Int, end: Int): Boolean {
        // Returns false without notifying when the range is unchanged, so callers can tell whether
        // a rebind happened.
        if (start == this.startIndex && end == this.endIndex) return false
        this.startIndex = start
        this.endIndex = end
        notifyDataSetChanged()
        return true
    }

    /**
     * With start 1, end 12 and visibleCount 5, this gives 16 rows: two blank, 1 to 12 at positions
     * 2 to 13, then two blank.
     */
    override fun getItemCount() = (endIndex - startIndex) + visibleCount

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The first and last visibleCount / 2 rows are blank padding
        (holder.itemView as TextView).text = if (position in 0 until visibleCount / 2 || position in itemCount - visibleCount / 2 until itemCount) {
            ""
        } else {
            (startIndex + position - visibleCount / 2).toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val textView = PickerTextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            setTextColor(textColor)
            setPTextSelectColor(selectColor)
            setPTextColor(textColor)
        }
        return object : RecyclerView.ViewHolder(textView) {}
    }
}
