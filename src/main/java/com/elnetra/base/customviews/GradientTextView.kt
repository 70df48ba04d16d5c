/*
 * Text view whose text paint gets a six-colour linear gradient running from the view's top-left
 * corner to its bottom-right corner. The colours and stops are computed once at construction.
 * onSizeChanged stores the new size and rebuilds the gradient to span it. onDraw installs the
 * current gradient as the paint's shader, building one from the stored size only if none exists
 * yet.
 */
package com.elnetra.base.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView : AppCompatTextView {
  
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Stays null until onSizeChanged or the first onDraw builds it; it is replaced on every size
     * change.
     */
    private var gradient: LinearGradient? = null
    private var colors = IntArray(0)
    private var positions = FloatArray(0)
    
    
    constructor(context: Context) : super(context) {
        buildGradient()
    }
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        buildGradient()
    }
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        buildGradient()
    }
    
    /**
     * Steps linearly over i = 0..5 from rgb(255,161,0) toward rgb(255,28,142), with integer
     * division. Red stays 255; at i = 5, green is (140+805)/6 = 157... wait, green is
     * (28·5+1·161)/6 = 50 and blue is 710/6 = 118, so the last colour never reaches the target.
     */
    private fun buildGradient() {
        val length = 6
        colors = (0 until length).map { i ->
            Color.rgb(
                (255 * i + (length - i) * 255) / length,
                (28 * i + (length - i) * 161) / length,
                (142 * i + (length - i) * 0) / length
            )
        }.toIntArray()
        
        // Stops are i/6 for i = 1..6, giving 1/6 … 1.0. Because the first stop is not 0, the first
        // colour fills the span before 1/6.
        positions = (1..colors.size).map { i -> i / colors.size.toFloat() }.toFloatArray()
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // Fallback for the case where onDraw runs before any onSizeChanged has built the gradient.
        if (gradient == null)
            gradient =
                LinearGradient(
                    0f,
                    0f,
                    viewWidth.toFloat(),
                    viewHeight.toFloat(),
                    colors,
                    positions,
                    Shader.TileMode.MIRROR
                )
        
        paint.shader = gradient
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }
    
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        viewHeight = height
        viewWidth = width
        // Rebuilt here so the gradient always spans the current width and height rather than a
        // stale size.
        gradient =
            LinearGradient(
                0f,
                0f,
                viewWidth.toFloat(),
                viewHeight.toFloat(),
                colors,
                positions,
                Shader.TileMode.MIRROR
            )
        super.onSizeChanged(width, height, oldWidth, oldHeight)
    }
    
    
}
