package app.event

// The recovery flow's events under the names their senders and RecoveryHostFragment use.

typealias OpenAlbumEvent = OpenAlbumDetail

/**
 * Each alias is the same type as its target, so is-checks and when branches on either name match
 * the same events.
 */
typealias OpenPhotoVideoEvent = OpenPhotoVideoDetail

typealias ShowRestoreCompleteEvent = ShowRestoreComplete

typealias ShowRestoreCompleteFromDetailEvent = ShowRestoreCompleteFromDetail

typealias ShareItemsEvent = ShareItemFiles

/**
 * fileCount and emptyMessage below only read this type's own fields.
 */
typealias OpenScanCompleteEvent = OpenScanComplete

/** The file viewer's name for the progress of its restore. */
typealias ShowRestoringEvent = UpdateProgressEvent

/** The number of files the scan found. */
val OpenScanComplete.fileCount: Long
    get() = numberOfFileFound

/** The text shown when the scan found nothing. */
val OpenScanComplete.emptyMessage: String?
    get() = messageScanEmpty

/** Opens the scan screen, the first child of the recovery flow. */
data class ShowScanEvent(
    val reopenFromPermissionSetting: Boolean,
    val reopenFromPermissionSettingScanAllFile: Boolean,
    val fromRestoredScreen: Boolean,
) : AppEvent()

/** Asks to confirm a deletion; [event] is sent on once the user confirms. */
data class ConfirmDeleteEvent(val event: ScreenEvent) : AppEvent()

/** Progress of a running restore, in percent. */
data class UpdateProgressEvent(val progress: Double) : AppEvent()
