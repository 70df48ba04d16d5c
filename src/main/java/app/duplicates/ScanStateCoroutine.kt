/*
 * Moves the scan state from Preparing to BeginScanning around a storage count run on the default
 * dispatcher, switching only after that run returns.
 */
package app.duplicates

import app.featuremain.ui.scanState
import scan.ScanStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scanStateCoroutine(viewModel: FileScanViewModel) {
    viewModel.scanState.value = ScanStatus.Preparing.INSTANCE
    withContext(Dispatchers.Default) {
        storageScanLoop(viewModel)
    }
    viewModel.scanState.value = ScanStatus.BeginScanning.INSTANCE
}
