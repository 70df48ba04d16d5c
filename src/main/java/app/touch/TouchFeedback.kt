/*
 * Creates a ScaleFeedback for the view, installs a ScaleTouchListener driving it, and returns the
 * feedback.
 */
package app.touch

import android.view.View

object TouchFeedback {
    fun attach(view: View): ScaleFeedback {
        val feedback = ScaleFeedback(view)
        feedback.viewRef.get()?.setOnTouchListener(ScaleTouchListener(feedback))
        return feedback
    }
}
