/*
 * A no-argument callback for the IAP screen whose action is fixed by the index given at
 * construction. Index 0 goes back, 1 starts a purchase of the configured product, 2 opens the
 * terms of use in a web fragment, and any other value opens the privacy policy the same way.
 */
package subscription

import com.elnetra.featuremain.ui.iap.BaseIapActivity

import app.config3.RemoteConfigLoader as AdConfig

import transition.ScreenTransition as FragmentType

import res.R

import feature.webview.WebViewFragment as WebFragment
import config.iapConfig

class IapClickAction(private val activity: BaseIapActivity, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                activity.handleBack()
            }
            1 -> {
                val vm = activity.sharedViewModel
                // The cast throws if adConfig is not a RemoteConfigLoader.
                vm.launchPurchase(activity, (activity.adConfig as AdConfig).iapConfig.productId)
            }
            2 -> {
                val title = activity.getString(R.string.all_term_of_use)
                val url = activity.getString(R.string.link_terms_of_use)
                // Both web cases replace the current fragment using the DETAIL transition type.
                val fragment = WebFragment.newInstance(title, url)
                activity.replaceFragment(
                    fragment,
                    FragmentType.DETAIL
                )
            }
            else -> {
                // Reached for every index except 0, 1 and 2, including negative values.
                val title = activity.getString(R.string.item_privacy_policy)
                val url = activity.getString(R.string.link_policy)
                val fragment = WebFragment.newInstance(title, url)
                activity.replaceFragment(
                    fragment,
                    FragmentType.DETAIL
                )
            }
        }
    }
}
