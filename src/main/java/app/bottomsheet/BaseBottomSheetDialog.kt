/*
 * Base dialog that is also a coroutine scope tied to its own lifetime. Coroutines launched on it
 * run on the main dispatcher under one Job, which is cancelled when the dialog is dismissed or
 * detached from its window. Subclasses supply views and content through the abstract hooks, which
 * the final onCreate calls in a fixed order. They can also hide the navigation bar by setting
 * edgeToEdge.
 */
package app.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseBottomSheetDialog(
    context: Context
) : Dialog(context), CoroutineScope {

    abstract fun isCancelableOnBack(): Boolean
    val job = Job()
    var edgeToEdge: Boolean = false
    override fun dismiss() {
        super.dismiss()
        coroutineContext.cancel()
    }

    abstract fun setupContent()
    abstract fun initViews()
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before any content is set, so this call comes ahead of
        // initViews and setupContent.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        initViews()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(isCancelableOnBack())
        setupContent()
        // edgeToEdge is read only here and on focus changes, so it has to be set before the dialog
        // is created to apply from the start.
        if (edgeToEdge) {
            val window = window!!
            val insetsController: WindowInsetsControllerCompat =
                WindowCompat.getInsetsController(window, this.window!!.decorView)
            insetsController.hide(WindowInsetsCompat.Type.navigationBars())
            insetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineContext.cancel()
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // This runs again on every focus change, so the navigation bar is hidden again after it
        // has been swiped in or focus comes back.
        if (edgeToEdge) {
            val window = window!!
            val insetsController: WindowInsetsControllerCompat =
                WindowCompat.getInsetsController(window, this.window!!.decorView)
            insetsController.hide(WindowInsetsCompat.Type.navigationBars())
            insetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

    }
    final override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

}
