/*
 * Builds, for an activity, one of several view binding objects chosen by mode from the view with
 * the given id. Modes 0 and 1 look up each required child in turn and throw when one is missing.
 * Modes 2, 5 and 6 cast the root to a single view type. Modes 3, 4 and any other value hand the
 * root to a generated bind method.
 */
package app.intro

import android.app.Activity
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.base.customviews.dotsindicator.DotsIndicator
import databinding.IntroV3ActivityBinding
import com.elnetra.featurefirst.databinding.FragmentLanguageBinding
import introbinding.IntroV3ContentBinding
import app.binding.FragmentHostBinding
import ag.ActivityIntroBinding
import app.binding.FragmentContainerBinding
import app.binding.PaywallBinding
import app.resources.ResourceIds
import app.ui.windowutil.requireRootView
import v4.ViewFinder

// Creates the view binding selected by mode from the activity's root view
class IntroViewBinder(
  private val viewId: Int,
  private val mode: Int
) : (Activity) -> Any {
  /**
   * Returns Any, so callers must cast the result to the binding type of the mode they passed.
   */
  override fun invoke(activity: Activity): Any {
    return when (mode) {
      0 -> {
        // Mode 0 needs five children under the root, looked up in this order: dots indicator,
        // finish button, step-3 finish text, banner container and view pager.
        val rootView = activity.requireRootView(viewId)
        // Holds the id of the view looked up last, reported if it is missing
        var missingId = ResourceIds.dots_indicator
        val view1 = ViewFinder.findChildViewById(missingId, rootView) as DotsIndicator?
        if (view1 != null) {
          missingId = ResourceIds.iv_step_finish
          val view2 = ViewFinder.findChildViewById(missingId, rootView) as MaterialButton?
          if (view2 != null) {
            missingId = ResourceIds.iv_step_finish_step3
            val view3 = ViewFinder.findChildViewById(missingId, rootView) as MaterialTextView?
            if (view3 != null) {
              missingId = ResourceIds.layout_banner_native
              val view4 = ViewFinder.findChildViewById(missingId, rootView) as BannerNativeContainerLayout?
              if (view4 != null) {
                // The root is cast only after the first four lookups succeed, so a root that is
                // not a ConstraintLayout fails here with a cast exception instead of the
                // missing-view error.
                val rootLayout = rootView as ConstraintLayout
                missingId = ResourceIds.view_pager
                val view5 = ViewFinder.findChildViewById(missingId, rootView) as ViewPager2?
                if (view5 != null) {
                  return ActivityIntroBinding(
                    rootLayout,
                    view1,
                    view2,
                    view3,
                    view4,
                    view5
                  )
                }
              }
            }
          }
        }
        // Reached when a lookup returned null; because missingId is updated before each lookup,
        // the message names the first missing view, for example the step-3 text if the first two
        // were found.
        val missingName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingName")
      }
      1 -> {
        // Mode 1 needs the dots indicator, indicator layout, next text and view pager, in that
        // order, and a root that is a LinearLayoutCompat.
        val rootView2 = activity.requireRootView(viewId)
        var missingId = ResourceIds.dots_indicator
        val view6 = ViewFinder.findChildViewById(missingId, rootView2) as DotsIndicator?
        if (view6 != null) {
          missingId = ResourceIds.layout_indicator
          val view7 = ViewFinder.findChildViewById(missingId, rootView2) as RelativeLayout?
          if (view7 != null) {
            val rootLayout = rootView2 as LinearLayoutCompat
            missingId = ResourceIds.tv_next
            val view8 = ViewFinder.findChildViewById(missingId, rootView2) as MaterialTextView?
            if (view8 != null) {
              missingId = ResourceIds.view_pager
              val view9 = ViewFinder.findChildViewById(missingId, rootView2) as ViewPager2?
              if (view9 != null) {
                return IntroV3ContentBinding(
                  rootLayout,
                  view6,
                  view7,
                  view8,
                  view9
                )
              }
            }
          }
        }
        val missingName = rootView2.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingName")
      }
      2 -> {
        // The view pager is both the root and the only view of this binding, so it is passed
        // twice.
        val view10 = activity.requireRootView(viewId) as ViewPager2
        IntroV3ActivityBinding(view10, view10)
      }
      // Modes 3 and 4 build the same binding type from the root view.
      3 -> {
        val view11 = activity.requireRootView(viewId)
        FragmentLanguageBinding.bind(view11)
      }
      4 -> {
        val view12 = activity.requireRootView(viewId)
        FragmentLanguageBinding.bind(view12)
      }
      5 -> {
        // For modes 5 and 6, a root that is not a FragmentContainerView throws a cast exception.
        val view13 = activity.requireRootView(viewId) as FragmentContainerView
        FragmentHostBinding(view13)
      }
      6 -> {
        val view14 = activity.requireRootView(viewId) as FragmentContainerView
        FragmentContainerBinding(view14)
      }
      else -> {
        // Every mode outside 0 to 6 falls through to the paywall binding.
        val view15 = activity.requireRootView(viewId)
        PaywallBinding.bind(view15)
      }
    }
  }
}
