package app.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import delegate.ViewBindingProperty

/** A fragment's view binding, made by [bind] from the fragment's view on first read. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ViewBindingProperty<Fragment, T> =
    ViewBindingProperty { fragment: Fragment -> bind(fragment.requireView()) }
