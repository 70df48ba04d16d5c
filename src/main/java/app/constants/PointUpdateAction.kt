/*
 * Fills in an AudioOptionsBuilder with volume from scale, looping, pause on focus loss and enabled
 * set to false. Mode 0 reads timePattern as a PointF and uses x and y as fade-in and fade-out
 * durations, leaving pan and preload untouched; any other mode reads it as an AudioPan, clears
 * scaledPan and disables preload.
 */
package app.constants

import android.graphics.PointF
import df.AudioPan
import app.audio.AudioOptionsBuilder
import ni.OneArgFunction

public class PointUpdateAction(
   @JvmField val scale: Float,
   @JvmField val timePattern: Any?,
   @JvmField val mode: Int
) : OneArgFunction {
   public override fun invoke(o: Any?): Any {
      when (this.mode) {
         0 -> {
            val point = this.timePattern as PointF
            val builder = o as AudioOptionsBuilder
            builder.volume = this.scale
            builder.loop = true
            builder.fadeInDuration = point.x
            builder.fadeOutDuration = point.y
            builder.pauseOnFocusLoss = true
            builder.enabled = false
         }
         else -> {
            val pan = this.timePattern as AudioPan
            val builder = o as AudioOptionsBuilder
            builder.volume = this.scale
            builder.loop = true
            builder.scaledPan = null
            builder.pan = pan
            builder.preload = false
            builder.pauseOnFocusLoss = true
            builder.enabled = false
         }
      }

      return Unit
   }
}
