package com.elnetra.featuremain.customviews.datepickerview

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.TextView

/**
 * One row of a date wheel: drawn in the select colour while it sits in the middle of its wheel,
 * in the plain colour otherwise.
 */
class PickerTextView(context: Context) : TextView(context) {

    private var pTextSelectColor = 0
    private var pTextColor = 0

    fun setPTextSelectColor(color: Int) {
        pTextSelectColor = color
    }

    fun setPTextColor(color: Int) {
        pTextColor = color
    }

    override fun onDraw(canvas: Canvas) {
        // Without a View parent the colour is left as it is.
        val parentView = parent as? View
        if (parentView != null) {
            val center = parentView.height / 2
            // Half-open span so exactly one row wins at a boundary: with parent height 300 (center
            // 150), a row at 100–150 stays plain and one at 150–200 is selected.
            val isCenter = top <= center && bottom > center
            val color = if (isCenter) pTextSelectColor else pTextColor
            // Only a real change sets the colour, so the redraw it triggers does not repeat.
            if (currentTextColor != color) setTextColor(color)
        }
        // super draws after the colour is set, so this frame already shows it.
        super.onDraw(canvas)
    }
}
