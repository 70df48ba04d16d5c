package zoom

import zoom.geometry.PanOffset
import zoom.geometry.PanPosition

/**
 * The zoom and pan an animation runs towards. A NaN [zoom] means the animation only pans; of
 * [panOffset] and [panPosition] at most one is set.
 */
class ZoomSnapshot(
    val zoom: Float,
    val zoomFlag: Boolean,
    val panOffset: PanOffset?,
    val panPosition: PanPosition?,
    val resetFlag: Boolean,
    val minZoom: Float,
    val maxZoom: Float,
    val extra: Boolean,
)
