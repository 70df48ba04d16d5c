package activity

import com.elnetra.base.ui.BaseFeatureActivity

class ActivityDependencyProvider(
    private val activity: BaseFeatureActivity,
    private val index: Int,
) : () -> Any {

    /**
     * Index picks the dependency; any value above 6, including negatives... no, any index not 0 to
     * 6 falls through to the billing manager.
     */
    override fun invoke(): Any {
        // Each call to get() resolves the Lazy, so the first request builds the object.
        return when (index) {
            0 -> activity.appPreferencesLazy.get() 
            1 -> activity.adsManagerLazy.get() 
            2 -> activity.analyticsManagerLazy.get() 
            3 -> activity.remoteConfigRepositoryLazy.get() 
            4 -> activity.networkConnectionManagerLazy.get() 
            5 -> activity.appExecutorsLazy.get() 
            6 -> activity.appOpenAdManagerLazy.get() 
            else -> activity.billingManagerLazy.get() 
        }
    }
}
