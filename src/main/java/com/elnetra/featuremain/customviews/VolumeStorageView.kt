/*
 * Horizontal bar that shows storage use as colored segments over a total_memory background. Every
 * constructor fixes weightSum at 100, so each segment weight is a percent. For example, segments
 * of 30 and 20 fill half the bar and leave the rest showing the background.
 */
package com.elnetra.featuremain.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.elnetra.featuremain.R

class VolumeStorageView : LinearLayoutCompat {

    fun addSegment(weight: Int, colorResId: Int) {
        // Zero width lets the weight alone set each segment's share. Calls only append segments
        // and never replace them.
        LayoutParams(0, LayoutParams.MATCH_PARENT, weight.toFloat()).let { layoutParams ->
            View(context).apply {
                this.layoutParams = layoutParams
                setBackgroundColor(context.getColor(colorResId))
            }
        }.run {
            addView(this)
        }
    }

    constructor (context: Context) : super(context) {
        setBackgroundColor(context.getColor(R.color.total_memory))
        weightSum = 100f
    }


    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(context.getColor(R.color.total_memory))
        weightSum = 100f
    }

    constructor (context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setBackgroundColor(context.getColor(R.color.total_memory))
        weightSum = 100f
    }
}
