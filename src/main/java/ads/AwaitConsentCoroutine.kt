package ads

class AwaitConsentCoroutine(
    private val manager: AdmobManager
) {
    /**
     * Fallback path: reports Completed without any SDK setup.
     */
    suspend fun run(): Unit {
        manager.initState.value = AdsInitState.Completed
        return Unit
    }
}
