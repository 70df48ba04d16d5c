package ads

internal class EmitEventCoroutine(
    private val manager: AppOpenAdManager,
    private val adUnitId: String,
    private val kind: Int,
) {
    suspend fun run() {
        // Kind 0 emits AppOpenLoadFailed and 1 emits AppOpenClosed; every other value, negative
        // ones included, emits AppOpenShown.
        when (kind) {
            0 -> manager.eventFlow.emit(
                value = AppOpenLoadFailed(adUnitId),
            )

            1 -> manager.eventFlow.emit(
                value = AppOpenClosed(adUnitId),
            )

            else -> manager.eventFlow.emit(
                value = AppOpenShown(adUnitId),
            )
        }
    }
}
