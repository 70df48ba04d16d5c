package app.iap

/**
 * The in-app purchase settings resolved from config_iap_v2 for this device's country or tier:
 * where the subscription offer is shown, the delay before its close icon appears (ms) and the
 * products offered.
 */
class RestorePolicy(
    val isEnable: Boolean,
    val isShowInHome: Boolean,
    val isShowWhenScan: Boolean,
    val isShowWhenRecover: Boolean,
    val isShowWhenRecoverSuccess: Boolean,
    val isShowWhenReOpenApp: Boolean,
    val timeDelayToShowIconClose: Long,
    val sku: String,
    val skuList: List<String>,
)
