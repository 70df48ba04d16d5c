package app.event

/**
 * Event asking for the delete ad action; [inDetail] is true when the delete comes from a detail
 * screen.
 */
data class DeleteEvent(val inDetail: Boolean) : AppEvent()
