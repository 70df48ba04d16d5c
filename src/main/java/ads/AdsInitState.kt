package ads

/**
 * Where the ad SDK start-up stands: AdmobManager.initState holds it. Idle until consent handling
 * starts, Running while the SDKs are being initialised, Completed once MobileAds has answered (or
 * the start-up failed and no SDK will come up).
 */
enum class AdsInitState {
    Idle,
    Running,
    /**
     * Also reached when start-up failed, so code waiting for Completed must not assume any SDK is
     * up.
     */
    Completed,
}
