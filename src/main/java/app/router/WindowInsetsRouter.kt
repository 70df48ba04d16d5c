package app.router

import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.screen.BaseBottomSheetFragment
import app.screen.BaseScreenFragment
import app.screen.FilterHost
import com.elnetra.base.BaseApp
import com.elnetra.base.ui.BaseFeatureActivity

/**
 * The window-insets listeners of the screens, picked by [kind] (these cases were merged into
 * TaskRouter, which now hands its insets calls here): 13 a BaseFeatureActivity root, 16 the Material
 * bottom-sheet container, 17 a BaseBottomSheetFragment root, 18 a FilterHost root, any other kind a
 * BaseScreenFragment root. [target] must be of the kind's type.
 */
class WindowInsetsRouter(@JvmField val kind: Int, @JvmField val target: Any) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            13 -> {
                // A target of another type throws ClassCastException here.
                val activity = target as BaseFeatureActivity<*, *, *>
                val systemInsets = insets.getInsets(655)
                // remember the first non-zero top inset app-wide (the status bar height)
                if (BaseApp.statusBarInset == 0) {
                    val top = systemInsets.top
                    if (top > 0) {
                        // Set only once; later insets, after rotation for example, never update
                        // it.
                        BaseApp.statusBarInset = top
                    }
                }
                // The activity receives the original insets, which are also returned unchanged.
                activity.onApplyWindowInsets(view, insets)
                insets
            }

            16 -> {
                val container: View = target as FrameLayout
                val barInsets = insets.getInsets(519)
                val imeInsets = insets.getInsets(8)
                var imeBottom = imeInsets.bottom
                // A negative IME bottom is clamped to zero.
                if (imeBottom <= 0) {
                    imeBottom = 0
                }
                // The returned insets have the bar bottom set to zero, while the container takes
                // the IME height as bottom padding.
                val result = WindowInsetsCompat.Builder(insets)
                    .setInsets(519, Insets.of(barInsets.left, barInsets.top, barInsets.right, 0))
                    .setInsets(8, Insets.of(imeInsets.left, imeInsets.top, imeInsets.right, imeBottom))
                    .build()
                // The padding is set on every call, so it drops back to zero when the IME closes.
                container.setPaddingRelative(0, 0, 0, imeBottom)
                result
            }

            17 -> {
                val sheet = target as BaseBottomSheetFragment
                val systemInsets = insets.getInsets(655)
                val root = sheet.binding.root
                // Top and bottom padding become zero, replacing any the layout set.
                root.setPadding(systemInsets.left, 0, systemInsets.right, 0)
                // Horizontal insets become root padding, and nothing is passed on because CONSUMED
                // is returned.
                WindowInsetsCompat.CONSUMED
            }

            // The FilterHost computes and returns the insets itself.
            18 -> (target as FilterHost).onApplyWindowInsets(view, insets)

            else -> (target as BaseScreenFragment).applyInsets(view, insets)
        }
    }
}
