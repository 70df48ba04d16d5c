/*
 * Base for centered dialogs that sizes the window, gives it a rounded background and applies
 * edge-to-edge when the remote config's isHideNavigationBar flag is on. Subclasses fill in
 * setupLayout, which runs after the window is sized; onViewCreated and the multi-window handler
 * are final.
 */
package app.screen

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import app.drawables.DimenRes
import app.drawables.DrawableIds
import prefs.AppPreferences
import config.RemoteConfigRepository
import app.window.setupEdgeToEdge
import javax.inject.Inject
import kotlin.math.min

abstract class RemoteConfigDialogFragment(@LayoutRes layoutRes: Int) : DialogFragment(layoutRes) {

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var appPreferences: AppPreferences

    protected val multiWindowEnabled: Boolean by lazy { remoteConfigRepository.getAppConfig().isHideNavigationBar }

    final override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        // Edge-to-edge setup is repeated on each multi-window change while the flag is on.
        if (multiWindowEnabled) {
            requireDialog().let {
                it.setupEdgeToEdge()
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Uses the shorter screen side so the width does not change with orientation, minus the
        // _48dp offset: on a 1080x2400 screen where that offset resolves to 144 px, the width is
        // 1080 − 144 = 936 px.
        val widthMax = min(
            Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels
        ) - requireContext().resources.getDimensionPixelOffset(DimenRes._48dp)
        requireDialog().window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setBackgroundDrawableResource(DrawableIds.bg_radius_8)
            setLayout(widthMax, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        setupLayout()

        if (multiWindowEnabled) {
            requireDialog().let {
                it.setupEdgeToEdge()
            }
        }
    }

    abstract fun setupLayout()
}
