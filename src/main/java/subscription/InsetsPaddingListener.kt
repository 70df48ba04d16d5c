/*
 * Fits the paywall layout to the window insets: the close icon is pushed below the top inset, the
 * content area is padded by the side and bottom insets, and the insets are then consumed.
 */
package subscription

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.res.DimenRes

class InsetsPaddingListener : SubscriptionInsetsListener() {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // System bars, display cutout and keyboard insets are requested together, so the bottom
        // value also follows the IME when it opens.
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime(),
        )
        // If _16dp resolves to 42 px and the top inset is 96 px, the top margin becomes 138 px.
        binding.closeIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = resources.getDimensionPixelSize(
                DimenRes._16dp,
            ) + systemBars.top
        }
        // Top padding is left as it was; the top inset goes only into the close icon margin.
        binding.contentLayout.setPaddingRelative(
            systemBars.left,
            binding.contentLayout.paddingTop,
            systemBars.right,
            systemBars.bottom,
        )
        // Returning CONSUMED stops these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }
}
