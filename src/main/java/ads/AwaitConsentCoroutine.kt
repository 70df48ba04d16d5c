package ads

import adevent.AdsInitState

class AwaitConsentCoroutine(
    private val manager: AdmobManager
) {
    /**
     * Fallback path: reports Finished without any SDK setup.
     */
    suspend fun run(): Unit {
        manager.initState.d(AdsInitState.Finished)
        return Unit
    }
}
