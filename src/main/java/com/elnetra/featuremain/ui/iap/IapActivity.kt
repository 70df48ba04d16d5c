/*
 * Paywall screen on top of BaseIapActivity that changes only inset handling and bar appearance. As
 * an IapActivity it never opens PaywallResultActivity or takes the Activity2 close shortcut.
 */
package com.elnetra.featuremain.ui.iap

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

import com.elnetra.featuremain.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IapActivity : Hilt_IapActivity() {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val inset = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.ime()
                    or WindowInsetsCompat.Type.displayCutout()
        )
        binding.imgClose.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Rebuilt from the fixed 16dp size on each pass, so repeated inset callbacks don't add
            // up; e.g. 42 px plus a 48 px top inset gives 90 px.
            topMargin = resources.getDimensionPixelSize(R.dimen._16dp) + inset.top
        }
        // Top padding is left unchanged here; the top inset goes into the close button's margin
        // instead.
        binding.nestedScrollView.updatePadding(
            left = inset.left, right = inset.right,
            bottom = inset.bottom
        )

        return WindowInsetsCompat.CONSUMED
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
    }
}
