/*
 * Base for activities that host no fragment container. The initial-screen hook does nothing and
 * the container id is -1. Insets for the system bars, the keyboard and the display cutout become
 * padding on the binding root.
 */
package com.elnetra.base.ui

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import activity.NavigationViewModel
import app.event.ScreenEvent

abstract class BaseCommonActivity<VM : NavigationViewModel, VB : ViewBinding>(@LayoutRes layoutId: Int) :
    BaseFeatureActivity<ScreenEvent, VM, VB>(layoutId) {

    private val containerId: Int = -1

    final override fun showInitialScreen() {
    }

    final override fun getContainerId(): Int {
        return containerId
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.ime()
                    or WindowInsetsCompat.Type.displayCutout()
        )

        binding.root.updatePadding(
            left = statusBarInsets.left,
            top = statusBarInsets.top,
            bottom = statusBarInsets.bottom,
            right = statusBarInsets.right,
        )

        // Returning CONSUMED keeps these insets from reaching child views, so children do not pad
        // for them a second time.
        return WindowInsetsCompat.CONSUMED
    }
}
