package zoom.geometry

/** A pan given as an absolute position on screen. */
data class PanPosition(val x: Float, val y: Float)
