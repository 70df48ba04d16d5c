package v4

import android.view.View
import androidx.viewbinding.ViewBindings

/** Child view lookup by id under the name RestoreProgressDialog uses (ViewFinder.findChildView). */
object ViewLookup {
    /**
     * The order is id first here, and root first in findChildViewById.
     */
    @JvmStatic
    fun findChild(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
