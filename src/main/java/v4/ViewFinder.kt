package v4

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks up the view with an id among the descendants of a root view, the way the generated view
 * bindings do (ViewBindings.findChildViewById); null when no such view exists.
 */
object ViewFinder {
    /**
     * All three lookups make the same call. Only find differs, by its generic return type.
     */
    @JvmStatic
    fun <T : View> find(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun findChildView(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
