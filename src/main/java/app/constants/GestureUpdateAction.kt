/*
 * Configures the AudioOptionsBuilder passed to invoke, taking volume from scale and choosing the
 * rest by mode. Mode 0 reads modeOfViewOption as an AudioPan and lineHeight as a PointF whose x
 * and y become the fade-in and fade-out durations, with preload off; any other mode reads an
 * AudioSource and a ScaleGestureDetector, takes the pan from the source and turns preload on.
 */
package app.constants

import android.graphics.PointF
import android.view.ScaleGestureDetector
import df.AudioPan
import app.audio.AudioOptionsBuilder
import ni.OneArgFunction

public class GestureUpdateAction(
   @JvmField val scale: Float,
   @JvmField val modeOfViewOption: Any?,
   @JvmField val lineHeight: Any?,
   @JvmField val mode: Int
) : OneArgFunction {
   public override fun invoke(o: Any?): Any {
      when (this.mode) {
         0 -> {
            val pan = this.modeOfViewOption as AudioPan
            val point = this.lineHeight as PointF
            val builder = o as AudioOptionsBuilder
            builder.volume = this.scale
            builder.loop = true
            builder.scaledPan = null
            builder.pan = pan
            builder.preload = false
            builder.pauseOnFocusLoss = true
            builder.fadeInDuration = point.x
            builder.fadeOutDuration = point.y
         }
         else -> {
            val source = this.modeOfViewOption as AudioSource
            val detector = this.lineHeight as ScaleGestureDetector
            val builder = o as AudioOptionsBuilder
            builder.volume = this.scale
            builder.loop = true
            val pan = source.audioPan
            builder.scaledPan = null
            builder.pan = pan
            builder.preload = true
            builder.pauseOnFocusLoss = true
            // The gesture focus point is used as the pivot.
            builder.fadeInDuration = detector.focusX
            builder.fadeOutDuration = detector.focusY
         }
      }

      // Returns Unit because the action only mutates the builder.
      return Unit
   }
}
