package zoom

import zoom.geometry.PanOffset
import zoom.geometry.PanPosition

/** The zoom and pan state each animation frame writes, with the flags of the snapshot it follows. */
class ZoomTarget {
    /**
     * NaN, as in ZoomSnapshot, means no zoom is applied and only the pan moves.
     */
    var zoom = Float.NaN
    var zoomFlag = false
    var panOffset: PanOffset? = null
    var panPosition: PanPosition? = null
    var panFlag = false
    var resetFlag = false
    var minZoom = 0f
    var maxZoom = 0f
    var extra = false
}
