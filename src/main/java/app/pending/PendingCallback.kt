package app.pending

/**
 * The range callback of the custom date sheet (app.dialog.TimeFilterDialog.pendingCallback): it
 * is handed the picked start and end dates as a pair.
 */
typealias PendingCallback = (Long, Long) -> Unit
