/*
 * Gives a view a scale press effect: construction marks the view clickable and records its scaleX,
 * and animateScale plays scaleX and scaleY together after cancelling any earlier animation. The
 * view is kept weakly for listener setup, while animateScale acts on the view passed to it.
 */
package app.touch

import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import java.lang.ref.WeakReference

class ScaleFeedback(view: View) {

    val viewRef = WeakReference(view)

    /**
     * Both interpolators are the one shared companion instance, so press and release ease the same
     * way.
     */
    val baseInterpolator: AccelerateDecelerateInterpolator = interpolator
    val pressInterpolator: AccelerateDecelerateInterpolator = baseInterpolator
    private var animatorSet: AnimatorSet? = null

    /**
     * Read from scaleX only; release animations set both axes back to it.
     */
    val originalScale: Float

    init {
        viewRef.get()!!.isClickable = true
        originalScale = view.scaleX
    }

    fun setClickListener(listener: View.OnClickListener) {
        viewRef.get()?.setOnClickListener(listener)
    }

    // Scales both axes of [view] to [from]; [to] is not used.
    fun animateScale(view: View, from: Float, to: Float, duration: Long, interpolator: TimeInterpolator) {
        // Cancelling first stops a running press or release, so two animators never drive scaleX
        // and scaleY at once.
        view.animate().cancel()
        animatorSet?.cancel()

        // Given a single value, ObjectAnimator starts from the property's current value, so an
        // interrupted release resumes from wherever the view is.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", from)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", from)

        scaleX.apply {
            this.interpolator = interpolator
            this.duration = duration
        }
        scaleY.apply {
            this.interpolator = interpolator
            this.duration = duration
        }

        animatorSet = AnimatorSet().apply {
            play(scaleX)?.with(scaleY)
        }

        scaleX.addListener(object : AnimatorListenerAdapter() {})
        // Each frame redraws the parent, so the scaled view is not clipped to its old bounds.
        scaleX.addUpdateListener { (view.parent as? View)?.invalidate() }

        animatorSet?.start()
    }

    companion object {
        private val interpolator = AccelerateDecelerateInterpolator()

        /** The scan screen's name for TouchFeedback.attach. */
        fun attach(view: View): ScaleFeedback = TouchFeedback.attach(view)
    }
}
