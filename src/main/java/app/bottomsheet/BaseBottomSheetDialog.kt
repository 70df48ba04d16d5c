package app.bottomsheet

import a7.o0_2
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.core.view.q2_2
import androidx.core.view.r2_2
import androidx.core.view.s2_2
import androidx.core.view.t2_2
import androidx.core.view.u2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Dialog that is also a coroutine scope on the main thread, tied to job; the scope is cancelled on
 * dismiss and on detach.
 */
abstract class BaseBottomSheetDialog(
    context: Context
) : Dialog(context), CoroutineScope {

    abstract fun isCancelableOnBack(): Boolean
    val job = Job()
    var edgeToEdge: Boolean = false
    /**
     * Cancelling job makes this scope unusable afterwards; launches after a dismiss never run,
     * even if the dialog is shown again.
     */
    override fun dismiss() {
        super.dismiss()
        coroutineContext.cancel()
    }

    abstract fun setupContent()
    abstract fun initViews()
    /**
     * Final so subclasses customise only through initViews and setupContent; the no-title request
     * must come before content is set.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        initViews()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(isCancelableOnBack())
        setupContent()
        // edgeToEdge must be set before onCreate runs to take effect here.
        if (edgeToEdge) {
            val window = window!!
            val inserts = o0_2(this.window!!.decorView)
            val insetsController: u2_2 = when {
                Build.VERSION.SDK_INT >= 35 -> t2_2(window, inserts)
                Build.VERSION.SDK_INT >= 30 -> s2_2(window,inserts)
                Build.VERSION.SDK_INT >= 26 -> r2_2(window,inserts)
                else -> q2_2(window,inserts)
            }
            insetsController.a(2)
            insetsController.e()
        }
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineContext.cancel()
    }

    /**
     * Reapplied on focus regain because system bars can reappear after the window loses focus.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (edgeToEdge) {
            val window = window!!
            val inserts = o0_2(this.window!!.decorView)
            val insetsController: u2_2 = when {
                Build.VERSION.SDK_INT >= 35 -> t2_2(window, inserts)
                Build.VERSION.SDK_INT >= 30 -> s2_2(window,inserts)
                Build.VERSION.SDK_INT >= 26 -> r2_2(window,inserts)
                else -> q2_2(window,inserts)
            }
            insetsController.a(2)
            insetsController.e()
        }

    }
    final override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

}
