package activity

import com.elnetra.base.ui.BaseFeatureActivity

class ActivityDependencyProvider(
    private val activity: BaseFeatureActivity<*, *, *>,
    private val index: Int,
) : () -> Any {

    /**
     * Index picks the dependency; any index not 0 to 6, negatives included, falls through to the
     * billing manager.
     */
    override fun invoke(): Any {
        // Each call to get() resolves the Lazy, so the first request builds the object.
        return when (index) {
            0 -> activity.lazyPrefs.get()
            1 -> activity.lazyAdEventHandler.get()
            2 -> activity.lazyAnalytics.get()
            3 -> activity.lazyAdConfig.get()
            4 -> activity.lazyNetworkMonitor.get()
            5 -> activity.lazyExecutors.get()
            6 -> activity.lazyAppOpenAdManager.get()
            else -> activity.lazyBillingManager.get()
        }
    }
}
