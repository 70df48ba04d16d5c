package ads

import event.AdUnitEvent
import event.AdUnitNotice
import event.AdUnitUpdate

internal class EmitEventCoroutine(
    private val manager: AppOpenAdManager,
    private val adUnitId: String,
    private val kind: Int,
) {
    suspend fun run() {
        // Kind 0 emits AdUnitEvent and 1 emits AdUnitUpdate; every other value, negative ones
        // included, emits AdUnitNotice.
        when (kind) {
            0 -> manager.eventFlow.emit(
                value = AdUnitEvent(adUnitId),
            )

            1 -> manager.eventFlow.emit(
                value = AdUnitUpdate(adUnitId),
            )

            else -> manager.eventFlow.emit(
                value = AdUnitNotice(adUnitId),
            )
        }
    }
}
