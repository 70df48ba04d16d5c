package app.touch

import android.view.View

/** Attaches the scale-on-touch feedback to [view]. */
fun TouchFeedback.with(view: View): ScaleFeedback = attach(view)

/** Runs [action] when the view of this feedback is clicked. */
fun ScaleFeedback.onClick(action: () -> Unit) = setClickListener { action() }
