/*
 * Binds one language row's views and hands them to the ItemLanguageBinding parent, so code written
 * against the parent type can drive this row. inflate builds the row without attaching it and adds
 * it to parent itself only when asked, then bind looks up six children in a fixed order. ivFlag is
 * passed only to the parent and is not kept as a property of this class.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import app.language.ItemLanguageBinding
import com.airbnb.lottie.LottieAnimationView
import com.elnetra.featurefirst.R
import com.google.android.material.textview.MaterialTextView

/**
 * Typed handles to the views of layout item_supported_language_v2, one language row of the
 * pickers. The same views are the row's ItemLanguageBinding: ivFingerAnim is fingerAnim,
 * layoutContainer is layoutItem, tvPrimary is tvName and radioButton is ivCheck.
 */
class ItemSupportedLanguageBinding(
    private val rootView: FrameLayout,
    val ivFingerAnim: LottieAnimationView,
    ivFlag: AppCompatImageView,
    val layoutContainer: LinearLayoutCompat,
    val radioButton: AppCompatImageView,
    val tvPrimary: MaterialTextView,
    val tvSecondary: MaterialTextView,
) : ItemLanguageBinding(rootView, ivFingerAnim, ivFlag, layoutContainer, tvPrimary, radioButton) {
    /**
     * Returns this class's own rootView, which is the same FrameLayout that went to the parent
     * constructor.
     */
    override fun getRoot(): FrameLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemSupportedLanguageBinding {
            // With attachToRoot false, inflate returns the inflated row rather than parent, which
            // the later FrameLayout cast relies on. The row still gets layout params made from
            // parent.
            val root = inflater.inflate(R.layout.item_supported_language_v2, parent, false)
            if (attachToParent) {
                // The row is added before bind runs, so if a child is missing the row is already
                // in parent when bind throws.
                parent.addView(root)
            }
            return bind(root as FrameLayout)
        }

        /** The first view missing from the layout is named in the NullPointerException. */
        fun bind(root: FrameLayout): ItemSupportedLanguageBinding {
            // Each level of nesting runs only if the lookup before it succeeded, and each
            // overwrites id first. For example, a row without tv_secondary passes five checks and
            // reaches the throw with id set to R.id.tv_secondary.
            var id = R.id.iv_finger_anim
            val ivFingerAnim = ViewBindings.findChildViewById<LottieAnimationView>(root, id)
            if (ivFingerAnim != null) {
                id = R.id.iv_flag
                val ivFlag = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                if (ivFlag != null) {
                    id = R.id.layout_container
                    val layoutContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(root, id)
                    if (layoutContainer != null) {
                        id = R.id.radio_button
                        val radioButton = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                        if (radioButton != null) {
                            id = R.id.tv_primary
                            val tvPrimary = ViewBindings.findChildViewById<MaterialTextView>(root, id)
                            if (tvPrimary != null) {
                                id = R.id.tv_secondary
                                val tvSecondary = ViewBindings.findChildViewById<MaterialTextView>(root, id)
                                if (tvSecondary != null) {
                                    return ItemSupportedLanguageBinding(
                                        root, ivFingerAnim, ivFlag, layoutContainer, radioButton, tvPrimary, tvSecondary
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed lookup, because every full success returns inside the
            // nesting.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
