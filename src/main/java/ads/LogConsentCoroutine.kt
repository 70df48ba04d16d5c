package ads

import adevent.MessageEvent
import adevent.NoticeEvent
import adevent.StatusEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tasks.ManagerTask

/**
 * Dispatches one consent log entry by kind: 0 logs and may trigger an update, 1 and 2 emit typed
 * events, anything else emits a status event.
 */
class LogConsentCoroutine(
    private val kind: Int,
    private val message: String,
    private val manager: AdmobManager
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                manager.messages.d(message)
                // The task result decides whether update runs; it is computed on the IO
                // dispatcher, and update runs back on the caller's context.
                val shouldUpdate: Boolean =
                    withContext(Dispatchers.IO, ManagerTask(manager, null, 6))
                if (shouldUpdate) {
                    manager.update()
                }
            }

            1 -> {
                manager.events.d(MessageEvent(message))
            }

            2 -> {
                manager.events.d(NoticeEvent(message))
            }

            else -> {
                manager.events.d(StatusEvent(message))
            }
        }
    }
}
