package app.event

/**
 * Closes the screen on top of the recovery flow (BaseScreenFragment.navigateBack): a screen opened
 * over the first one is popped (album, viewer, scan or restore complete); with only the scan
 * screen left the host itself is popped from the activity's back stack, or the activity finishes
 * when the host is its only screen.
 */
fun RecoveryHostFragment.close() = navigateBack()
