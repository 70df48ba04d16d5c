/*
 * Reloads data under the loader's lock and swallows any failure; when notify is set, it marks the
 * loader initialized and emits a loaded event.
 */
package app.config3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import remoteconfig.RemoteConfigLoaded

internal suspend fun RemoteConfigLoader.refreshAllJob(
    scope: CoroutineScope,
    notify: Boolean,
    reportErrors: Boolean,
) {
    lock.withLock {
        runCatching {
            coroutineScope { loadData(this) }
        }.also { result ->
            if (notify) {
                initialized = true
                // The flag is true only if reportErrors is set and loading did not throw.
                taskQueue.emit(RemoteConfigLoaded(reportErrors && result.isSuccess))
            }
        }
    }
}
