package delegate

import android.view.View
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBinding

/**
 * The binding of an activity made by [bind] from the view [rootId] of its layout, on first read;
 * the layout must be set before then.
 */
fun <T : ViewBinding> activityBinding(bind: (View) -> T, @IdRes rootId: Int): ActivityBindingDelegate<T> =
    ActivityBindingDelegate { activity -> bind(activity.findViewById(rootId)) }
