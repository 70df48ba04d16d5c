/*
 * Inflates the item_language_group row and looks up its five child views by id, handing them to
 * callers as typed fields. LanguageV2GroupAdapter builds one of these for each group row and reads
 * the flag, name, expand arrow and nested variant list from it. The lookup is all or nothing:
 * either every view is found and a binding comes back, or an exception is thrown.
 */
package com.elnetra.featurefirst.languagev2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.elnetra.featurefirst.R
import com.google.android.material.textview.MaterialTextView

/** Typed handles to the views of layout item_language_group, one group of the grouped picker. */
class ItemLanguageGroupBinding(
    private val rootView: LinearLayoutCompat,
    val layoutItem: LinearLayoutCompat,
    val ivFlag: AppCompatImageView,
    val tvName: MaterialTextView,
    val ivExpand: AppCompatImageView,
    val rvChild: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayoutCompat = rootView

    companion object {
        /** The first view missing from the layout is named in the NullPointerException. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemLanguageGroupBinding {
            // The row is inflated unattached so the root can be cast and returned. When
            // attachToParent is true, it is then added to parent by hand.
            val root = inflater.inflate(R.layout.item_language_group, parent, false) as LinearLayoutCompat
            if (attachToParent) {
                parent.addView(root)
            }
            // Each step writes the next id into id before looking it up. When a lookup returns
            // null, the nested ifs fall through with id still holding that view's id, ready for
            // the message below.
            var id = R.id.layout_item
            val layoutItem = ViewBindings.findChildViewById<LinearLayoutCompat>(root, id)
            if (layoutItem != null) {
                id = R.id.iv_flag
                val ivFlag = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                if (ivFlag != null) {
                    id = R.id.tv_name
                    val tvName = ViewBindings.findChildViewById<MaterialTextView>(root, id)
                    if (tvName != null) {
                        id = R.id.iv_expand
                        val ivExpand = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                        if (ivExpand != null) {
                            id = R.id.rv_child
                            val rvChild = ViewBindings.findChildViewById<RecyclerView>(root, id)
                            if (rvChild != null) {
                                return ItemLanguageGroupBinding(root, layoutItem, ivFlag, tvName, ivExpand, rvChild)
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
