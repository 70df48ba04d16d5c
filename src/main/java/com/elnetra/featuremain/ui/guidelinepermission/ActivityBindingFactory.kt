/*
 * Builds the guideline screen's view binding from an activity by binding the single view under
 * android.R.id.content, so the layout must already be set on the activity when it runs.
 */
package com.elnetra.featuremain.ui.guidelinepermission

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.elnetra.featuremain.databinding.ActivityGuidelineGrantPermissionBinding

internal class ActivityBindingFactory : (Activity) -> ActivityGuidelineGrantPermissionBinding {
    override fun invoke(activity: Activity): ActivityGuidelineGrantPermissionBinding {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
            ?: throw IllegalStateException("Activity has no content view")
        val childCount: Int = contentView.childCount
        // Only exactly one child is accepted: with none there is nothing to bind, and with two or
        // more the root would be ambiguous, so both cases throw.
        val root: View = when {
            childCount == 0 -> throw IllegalStateException("Content view has no children. Provide a root view explicitly")
            childCount > 1 -> throw IllegalStateException("More than one child view found in the Activity content view")
            else -> contentView.getChildAt(0)
        }
        return ActivityGuidelineGrantPermissionBinding.bind(root)
    }
}
