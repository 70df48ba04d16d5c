/*
 * Holds a semaphore permit and works on the IO dispatcher. It returns the cached fingerprint for a
 * tag, or else analyzes the tag, so the number of permits limits how many analyses run at once.
 */
package duplicates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

suspend fun semaphoreSuspendCall(
    semaphore: Semaphore,
    workerTemplate: ImageHashCache,
    tag: String
): ImageFingerprint? {
    semaphore.withPermit {
        return withContext(Dispatchers.IO) {
            workerTemplate.getCachedResult(tag) ?: workerTemplate.analyze(tag)
        }
    }
}
