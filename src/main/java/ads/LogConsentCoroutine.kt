package ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reports one ad event for the place named by message, by kind: 0 is a click (reported on
 * adClickFlow and counted against the click limit, which may turn ads off), 1 a full-screen ad
 * loaded, 2 a full-screen ad that gave up loading, anything else a full-screen ad shown.
 */
class LogConsentCoroutine(
    private val kind: Int,
    private val message: String,
    private val manager: AdmobManager
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                manager.adClickFlow.emit(message)
                // The click count decides whether update runs; it is computed on the IO
                // dispatcher, and update runs back on the caller's context.
                val shouldUpdate: Boolean =
                    withContext(Dispatchers.IO) { manager.countAdClick() }
                if (shouldUpdate) {
                    manager.update()
                }
            }

            1 -> {
                manager.events.emit(InterstitialLoaded(message))
            }

            2 -> {
                manager.events.emit(InterstitialLoadFailed(message))
            }

            else -> {
                manager.events.emit(InterstitialShown(message))
            }
        }
    }
}
