/*
 * Routes taps on the paywall to the fragment: index 0 runs the back action, 1 starts the paywall
 * purchase with the product id from the remote config, 2 opens the terms of use, and every other
 * index opens the policy.
 */
package subscription

import app.config3.RemoteConfigLoader
import com.elnetra.featuremain.ui.ScreenAction
import config.iapConfig

class ClickActionCallback(
    private val fragment: SubscriptionFragment,
    private val index: Int,
) : () -> Unit {
    override fun invoke(): Unit {
        when (index) {
            0 -> {
                fragment.onBackAction()
            }
            1 -> {
                fragment.paywallViewModel.show(
                    fragment.requireActivity(),
                    (fragment.paywallConfig() as RemoteConfigLoader).iapConfig.productId,
                )
            }
            2 -> {
                fragment.subscriptionViewModel.render(ScreenAction.OpenTermsOfUse)
            }
            else -> {
                fragment.subscriptionViewModel.render(ScreenAction.OpenPolicy)
            }
        }
    }
}
