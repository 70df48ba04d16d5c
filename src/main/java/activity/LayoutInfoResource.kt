package activity

/**
 * The loaded state of a screen's content (BaseHolder.DefaultImpl is the loading one); data is the
 * loaded value, such as a list of files.
 */
class LayoutInfoResource(val data: Any?) : BaseHolder(0)
