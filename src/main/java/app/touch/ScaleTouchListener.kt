/*
 * Drives ScaleFeedback from touch events: down shrinks the view to 0.97 over 50 ms, while up,
 * cancel, or the first move outside the bounds taken on down return it to the original scale over
 * 125 ms. onTouch always returns false, so the view's own click handling still gets every event.
 */
package app.touch

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

class ScaleTouchListener internal constructor(
    private val feedback: ScaleFeedback,
) : View.OnTouchListener {

    /**
     * Marks that the release animation already ran for a move outside the bounds, so later moves
     * don't restart it; cleared on each ACTION_DOWN.
     */
    private var pressed = false
    private var bounds: Rect? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // ScaleFeedback sets isClickable on construction, so this skips animation only if other
        // code clears it afterwards.
        if (view.isClickable) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressed = false
                    // Bounds are in parent coordinates, so the move check adds view.left and
                    // view.top to the view-local event position; with left 100 and event.x 30, x
                    // 130 is tested.
                    bounds = Rect(view.left, view.top, view.right, view.bottom)
                    feedback.animateScale(
                        view = view,
                        from = 0.97f,
                        to = 2.0f,
                        duration = 50,
                        interpolator = feedback.baseInterpolator,
                    )
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP,
                -> {
                    feedback.animateScale(
                        view = view,
                        from = feedback.originalScale,
                        to = 0f,
                        duration = 125,
                        interpolator = feedback.pressInterpolator,
                    )
                }
                MotionEvent.ACTION_MOVE -> {
                    // Restore the scale once the touch leaves the view's bounds.
                    val currentBounds = bounds ?: return false
                    if (!pressed && !currentBounds.contains(
                            view.left + event.x.toInt(),
                            view.top + event.y.toInt(),
                        )
                    ) {
                        pressed = true
                        feedback.animateScale(
                            view = view,
                            from = feedback.originalScale,
                            to = 0f,
                            duration = 125,
                            interpolator = feedback.pressInterpolator,
                        )
                    }
                }
            }
        }

        // Leaving the event unconsumed lets a listener set through setClickListener still receive
        // the click.
        return false
    }
}
