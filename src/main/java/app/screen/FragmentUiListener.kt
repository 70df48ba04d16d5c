/*
 * A one-argument callback whose branch, fixed at construction, decides how input is handled.
 * Branch 1 stores the activity's multi-window state in isInitialized and calls onDataReady, branch
 * 2 launches updateLargeScreenFilter in the view lifecycle scope, and the last branch logs and
 * casts window layout data. An input of the wrong type throws ClassCastException.
 */
package app.screen

import android.util.Log
import activity.BaseHolder
import activity.LayoutInfoResource
import androidx.window.layout.WindowLayoutInfo
import androidx.lifecycle.lifecycleScope
import app.factory.updateLargeScreenFilter
import kotlinx.coroutines.launch

class FragmentUiListener(private val owner: FilterHost, private val branch: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (branch) {
        0 -> {
            input as String
            Unit
        }
        1 -> {
            input as Boolean
            val window = owner.requireActivity()
            owner.isInitialized = window.isInMultiWindowMode
            owner.onDataReady()
        }
        2 -> {
            input as Boolean
            owner.viewLifecycleOwner.lifecycleScope
                .launch { owner.updateLargeScreenFilter() }
            Unit
        }
        else -> (input as BaseHolder).let {
            if (it is LayoutInfoResource) {
                Log.i("AppScreen", "${owner.javaClass.simpleName} windowInfoTracker")
                it.data as WindowLayoutInfo
            }
        }
    }
}
