package app.duplicates

import android.content.Context
import app.home.TaskContinuation
import scan.VolumeStorage

// The scan view model's members under the names the home scans (StorageScanLoop) use.

fun FileScanViewModel.getContext(): Context = context

/**
 * The primary storage's total, used and free bytes with the per-type breakdown (TaskContinuation
 * kind 5); runs the MediaStore query on the calling thread.
 */
@Suppress("UNCHECKED_CAST")
suspend fun FileScanViewModel.collectVolumes(): VolumeStorage =
    (TaskContinuation(this, null, 5) as suspend (Any?) -> Any?).invoke(null) as VolumeStorage
