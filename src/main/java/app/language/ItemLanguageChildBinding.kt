package app.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.elnetra.featurefirst.R
import com.google.android.material.textview.MaterialTextView

/**
 * Typed handles to the views of layout item_language_child: one regional variant inside an
 * expanded language group of the grouped picker (app.navigation.LanguageChildAdapter). The root is
 * the row container layoutItem.
 */
class ItemLanguageChildBinding(
    val layoutItem: LinearLayoutCompat,
    val ivFlag: AppCompatImageView,
    val tvName: MaterialTextView,
    val ivCheck: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): LinearLayoutCompat = layoutItem

    companion object {
        /** The first view missing from the layout is named in the NullPointerException. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemLanguageChildBinding {
            // Inflating with attachToParent false returns the row itself rather than the parent;
            // it is then added by hand.
            val root = inflater.inflate(R.layout.item_language_child, parent, false) as LinearLayoutCompat
            if (attachToParent) {
                parent.addView(root)
            }
            // id keeps the last id looked up, e.g. tv_name when iv_flag is found and tv_name is
            // not.
            var id = R.id.iv_flag
            val ivFlag = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
            if (ivFlag != null) {
                id = R.id.tv_name
                val tvName = ViewBindings.findChildViewById<MaterialTextView>(root, id)
                if (tvName != null) {
                    id = R.id.iv_check
                    val ivCheck = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                    if (ivCheck != null) {
                        return ItemLanguageChildBinding(root, ivFlag, tvName, ivCheck)
                    }
                }
            }
            // If attachToParent was true, the row is already in parent when this throws.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
