package app.duplicates

import app.config3.RemoteConfigLoader
import app.launch.LaunchUtils
import app.util.ContentQueryHelper
import ratedialog.RateStarBottomSheet

/**
 * Zero-argument callback whose behaviour is picked by kind: 0 records that the app was rated and
 * opens the app page; any other value returns the remote app config value.
 */
class ScanFragmentAction(
    private val fragment: RateStarBottomSheet,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> {
                LaunchUtils.launchInScope(
                    fragment
                ) {
                    fragment.appPreferences.isRated = true
                }
                // Runs right after scheduling the preference write, so the page may open before
                // isRated is stored.
                ContentQueryHelper.openAppPage(fragment.requireContext())
                Unit
            }

            else -> {
                (fragment.remoteConfigRepository as RemoteConfigLoader).getAppConfig().isHideNavigationBar
            }
        }
}
