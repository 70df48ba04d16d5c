package app.config3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Runs one config load under the loader's lock; a failed load is captured so that notification
 * still happens.
 */
private suspend fun RemoteConfigLoader.resultCollector(
    scope: CoroutineScope,
    notify: Boolean,
    reportErrors: Boolean,
) {
    lock.withLock {
        runCatching {
            coroutineScope { loadConfigs() }
        }.also { result ->
            if (notify) {
                initialized = true
                taskQueue.emit(configViews(reportErrors && result.isSuccess))
            }
        }
    }
}
