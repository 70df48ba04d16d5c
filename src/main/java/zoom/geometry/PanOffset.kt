package zoom.geometry

/** A pan given as an offset in content coordinates. */
data class PanOffset(val x: Float, val y: Float)
