/*
 * Pairs window bounds with a density as a value object. The Rect constructor wraps the rectangle
 * in WindowBounds first, and equality, hashing and toString use both fields.
 */
package app.dispatch4

import android.graphics.Rect
import b5.WindowBounds

class WindowMetrics2(val bounds: WindowBounds, val density: Float) {

    constructor(bounds: Rect, density: Float) : this(WindowBounds(bounds), density)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality requires exactly this class, then equal bounds, then equal density compared
        // with float ==.
        if (other?.javaClass != WindowMetrics2::class.java) {
            return false
        } else {
            val other = other as WindowMetrics2
            if (bounds != other.bounds) {
                return false
            } else {
                return density == other.density
            }
        }

    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        // The bounds hash is multiplied by 31 before the density hash is added, so both fields
        // affect the result.
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String  {
        return "WindowMetrics(_bounds=" + bounds + ", density=" + density + ')'
    }

}
