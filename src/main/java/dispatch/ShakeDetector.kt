/*
 * Turns each sensor reading into a total acceleration measured in multiples of Earth gravity, and
 * calls the listener's scheduleActivateEvent when that value passes a fixed threshold. Readings
 * are ignored while no listener is set or while FensaTix.isShielded reports true for this
 * instance.
 */
package dispatch

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.fensatix.FensaTix
import gesture.AsyncResultJsonPool
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {
    var listener: AsyncResultJsonPool? = null

    override fun onSensorChanged(event: SensorEvent) {
        if (FensaTix.isShielded(this)) return
        try {
            // Copied to a local so the null check and the call use the same value.
            val listener = listener
            if (listener != null) {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]
                val gX = (x / SensorManager.GRAVITY_EARTH).toDouble()
                val gY = (y / SensorManager.GRAVITY_EARTH).toDouble()
                val gZ = (z / SensorManager.GRAVITY_EARTH).toDouble()

                // gForce will be close to 1 when there is no movement.
                val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)
                // Example: a reading of (20, 10, 15) m/s² is about 2.04, 1.02 and 1.53 g, so
                // gForce is about 2.75 and the listener fires. A device at rest gives about 1.0.
                if (gForce > FORCE_THRESHOLD) {
                    listener.scheduleActivateEvent()
                }
            }
        } catch (t: Throwable) {
            FensaTix.reportException(this, t)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (FensaTix.isShielded(this)) return
        try {
        } catch (t: Throwable) {
            FensaTix.reportException(this, t)
        }
    }

    companion object {
        private const val FORCE_THRESHOLD = 2.3
    }
}
