/*
 * Runs one billing action picked by taskId: 0 and 3 call checkExistingPurchases with false and
 * true, 1 and 2 emit Unit on wake and refresh.
 */
package app.billing

internal class BillingStateTask(
    private val taskId: Int,
    private val manager: BillingManager
) {
    suspend fun execute() {
        when (taskId) {
            0 -> {
                manager.checkExistingPurchases(false)
            }

            1 -> {
                manager.wake.emit(Unit)
            }

            2 -> {
                manager.refresh.emit(Unit)
            }

            3 -> {
                manager.checkExistingPurchases(true)
            }

            else -> {
                // Any other id, negatives included, acknowledges.
                manager.acknowledge()
            }
        }
    }
}
