package app.screen

import android.util.Log
import activity.BaseHolder
import activity.LayoutInfoResource
import app.dispatch4.LayoutInfoSnapshot
import app.factory.ActionContinuation
import kotlinx.coroutines.launch
import ui.AnalyticsTracker

/**
 * Handles one kind of callback per branch. The input is cast to the type that branch expects, and
 * a mismatch throws.
 */
class FragmentUiListener(private val owner: FilterHost, private val branch: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (branch) {
        0 -> {
            input as String
            Unit
        }
        1 -> {
            input as Boolean
            val window = owner.requireActivity()
            owner.isInitialized = AnalyticsTracker.isInMultiWindow(window)
            owner.onDataReady()
        }
        2 -> {
            input as Boolean
            AnalyticsTracker.lifecycleScope(owner.viewLifecycleOwner)
                .launch(block = ActionContinuation(owner, null, 10))
            Unit
        }
        else -> (input as BaseHolder).let {
            // Only LayoutInfoResource holders yield data; any other holder makes the result Unit.
            if (it is LayoutInfoResource) {
                Log.i("AppScreen", "${owner.javaClass.simpleName} windowInfoTracker")
                it.data as LayoutInfoSnapshot
            }
        }
    }
}
