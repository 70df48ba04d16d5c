/*
 * Frame layout that inflates a loading layout into itself and sizes its status-bar strip to
 * BaseApp.statusBarInset. Callers can show or hide that strip.
 */
package com.elnetra.base.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elnetra.base.BaseApp
import databinding.LoadingViewBinding
import ui.lifecycle.setVisibleIf

class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * Inflated and attached to this frame on first access. Because init reads it through
     * applyStatusBarHeight, inflation happens during construction.
     */
    val binding: LoadingViewBinding by lazy(::inflateBinding)
    
    init {
        applyStatusBarHeight()
    }
    
    private fun inflateBinding(): LoadingViewBinding =
        LoadingViewBinding.inflate(LayoutInflater.from(context), this)
    
    /**
     * Replaces the strip's layout params outright, so any size set in the layout XML is overridden
     * by a full-width, inset-high strip.
     */
    private fun applyStatusBarHeight() {
        // The status bar strip is sized from BaseApp.statusBarInset as its height in pixels.
        binding.bgStatusBar.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, BaseApp.statusBarInset)
    }
    
    fun setStatusBarVisible(visible: Boolean) {
        binding.bgStatusBar.setVisibleIf(visible)
    }
    
    fun setMessage(message: String) {
    }
    
}
