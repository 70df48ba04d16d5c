/*
 * Seek bar that paints its own rounded fill and a text label in place of the default track, since
 * onDraw never calls super. The fill width is progress over max times the view width. Changing
 * textProgress or calling setProgressColor each invalidates the view so it redraws.
 */
package com.elnetra.featuremain.customviews.customprogressrecovering

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatSeekBar
import com.elnetra.featuremain.R
import ui.lifecycle.dimen14Px

class CustomProgressRecovering : AppCompatSeekBar {
    private val progressPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.colorPrimary)
            style = Paint.Style.FILL
        }

    private val textPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.white)
            textSize = dimen14Px(context).toFloat()
        }

    private val progressRect = RectF()
    var textProgress: String = ""
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        // Float division: progress 40 of max 100 on a 500 px view gives a 200 px fill.
        val progress = (progress.toFloat() / max) * width
        val rectRight = progress
        val rectBottom = height.toFloat()

        progressRect.set(0f, 0f, rectRight, rectBottom)
        canvas.drawRoundRect(progressRect, radius, radius, progressPaint)


        val text = textProgress
        val textWidth = textPaint.measureText(text)
        // Text is centered in the fill when the fill is wider than the text; otherwise it ends at
        // the fill's right edge, which can put its start left of zero.
        val textX = if (progress > textWidth) (progress / 2 - textWidth / 2) else progress - textWidth
        // Subtracting the mean of ascent and descent centers the glyphs vertically.
        val textY = (height / 2f - (textPaint.descent() + textPaint.ascent()) / 2)

        // Draw the text
        canvas.drawText(textProgress, textX, textY, textPaint)
    }

    fun setProgressColor(@ColorInt progressBarColor: Int) {
        progressPaint.color = progressBarColor
        invalidate()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
