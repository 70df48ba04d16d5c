package app.playback

import app.duplicates.FileScanViewModel
import kotlinx.coroutines.flow.drop

/**
 * The recovery file viewer's restore and delete state: the recovery host's scanner view model, with
 * the viewer's names for its delete result (castStateFlow) and restore progress (castEvent).
 */
typealias PlaybackViewModel = FileScanViewModel

/**
 * The results of deletes made while the viewer collects (FileScanViewModel.deleteState without the
 * result it holds from before, which belongs to an earlier screen).
 */
val PlaybackViewModel.castStateFlow
    get() = deleteState.drop(1)

/** Progress and result of a restore started with isRecoverAll (FileScanViewModel.otherEvents). */
val PlaybackViewModel.castEvent
    get() = otherEvents
