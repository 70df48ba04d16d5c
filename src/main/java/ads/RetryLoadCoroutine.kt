/*
 * Waits on the IO dispatcher, where DelayCoroutine counts the delay in seconds, then asks the
 * manager to load the same app-open ad unit again.
 */
package ads

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RetryLoadCoroutine(
    private val manager: AppOpenAdManager,
    private val activity: Activity,
    private val adUnitId: String,
    private val delayMillis: Long,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            DelayCoroutine(delayMillis = delayMillis).run()
        }
        manager.loadAd(activity, adUnitId)
    }
}
