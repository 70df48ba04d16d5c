package app.language

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView

/**
 * A language row as the pick handling reaches it (app.album.ClickDispatcher kind 5): the finger
 * hint, the flag, the row container, the native name and the radio mark. The rows of layout
 * item_supported_language_v2 (databinding.ItemSupportedLanguageBinding) are these views under the
 * names of their layout ids.
 */
open class ItemLanguageBinding(
    private val rootView: View,
    val fingerAnim: LottieAnimationView,
    val ivFlag: AppCompatImageView,
    val layoutItem: LinearLayoutCompat,
    val tvName: MaterialTextView,
    val ivCheck: AppCompatImageView,
) : ViewBinding {
    /**
     * The root is the view given to the constructor; nothing checks that it holds the other views.
     */
    override fun getRoot(): View = rootView
}
