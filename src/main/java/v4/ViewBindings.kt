package v4

import android.view.View

/**
 * Child view lookup by id under the name app.binding.BannerResultBinding uses (ViewBindings.a(id,
 * root)): androidx.viewbinding.ViewBindings.findChildViewById; null when no such view exists.
 */
object ViewBindings {
    /**
     * The order is id, then root: the reverse of findChildViewById.
     */
    @JvmStatic
    fun <T : View> a(id: Int, rootView: View): T? =
        androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
}
