package ads

import kotlinx.coroutines.delay

internal class DelayCoroutine(private val delayMillis: Long) {
    // The value is given in seconds.
    suspend fun run() {
        // Example: 5 becomes a 5000 ms delay.
        delay(timeMillis = delayMillis * 1000L)
    }
}
