/*
 * Reacts to billing, purchase, restore and ad events on the paywall by updating the fragment's
 * views, showing snackbars or calling the shared view model. One class serves several flows: the
 * fragment builds one instance per flow with a fixed index, and invoke casts the emitted value to
 * the type that index expects. Pairing an index with the wrong flow therefore throws
 * ClassCastException. Indices 0 to 4 are bound in SubscriptionFragment.observeState, index 5 is
 * created here for the ad-action result, and any index outside 0 to 4 lands in the final branch.
 */
package subscription

import android.util.Log
import android.view.Gravity
import app.billing.PriceFormatter
import app.billing2.BillingModel
import app.billing2.SubscriptionProduct
import ads.ActionResource
import app.res.DimenRes
import app.res.DrawableIds
import app.res.StringRes
import app.snackbar.ToastSnackbar
import ui.lifecycle.gone
import com.elnetra.featuremain.ui.ScreenAction

class BillingStateCallback(
    private val fragment: SubscriptionFragment,
    private val index: Int,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (index) {
            0 -> {
                // The cast only checks for a BillingModel; the inner when acts on
                // SubscriptionProduct alone, so any other BillingModel emission is logged and then
                // ignored.
                p1 as BillingModel
                Log.d("BillingManager", "flowSub1Week3DayTrial: $p1")
                when (p1) {
                    is SubscriptionProduct ->
                        p1.run {
                            val freeBillingPeriod = p1.freeBillingPeriod
                            // The description is hidden before either branch runs, so both
                            // branches still write its text while it stays gone unless other code
                            // shows it again.
                            fragment.binding.subOneWeekDescText.gone()
                            // Null, empty or whitespace-only periods count as no trial and take
                            // the upgrade-now texts; any other value is passed as-is to
                            // formatBillingPeriod.
                            if (!freeBillingPeriod.isNullOrBlank()) {
                                val freeTrialText =
                                    PriceFormatter.formatBillingPeriod(
                                        fragment.requireContext(),
                                        freeBillingPeriod,
                                    )
                                fragment.binding.subOneWeekTitleText.text = fragment.getString(
                                    StringRes.all_start_free_trial,
                                )
                                // The formatted trial period fills the first format argument and
                                // the pricing text built from this product fills the second.
                                fragment.binding.subOneWeekDescText.text = fragment.getString(
                                    StringRes.iap_v2_get_free_trial_then_v2,
                                    freeTrialText,
                                    PriceFormatter.buildPricingKey(
                                        this,
                                        fragment.requireContext(),
                                    ),
                                )
                            } else {
                                fragment.binding.subOneWeekTitleText.text = fragment.getString(
                                    StringRes.all_upgrade_now,
                                )
                                fragment.binding.subOneWeekDescText.text = fragment.getString(
                                    StringRes.iap_v2_upgrade_des,
                                    PriceFormatter.buildPricingKey(
                                        this,
                                        fragment.requireContext(),
                                    ),
                                )
                            }
                        }
                }
            }
            1 -> {
                // Only true leads to success handling; false is logged and otherwise dropped, so a
                // later true still completes the purchase.
                val subscriptionPurchased = p1 as Boolean
                Log.d("BillingManager", "billingDataSource.subscriptionPurchased: $subscriptionPurchased")
                if (subscriptionPurchased) {
                    fragment.subscriptionViewModel.onPurchaseSuccess()
                }
            }
            2 -> {
                val value = p1 as Boolean
                // true means the restore succeeded: a success snackbar is shown and the same
                // onPurchaseSuccess as a normal purchase follows; false only shows a failure
                // snackbar.
                if (value) {
                    val snackbar = ToastSnackbar(fragment.requireContext(), fragment.binding.root)
                    snackbar.messageText.text = fragment.getString(StringRes.iap_subscription_successful)
                    snackbar.snackbar.show()
                    fragment.subscriptionViewModel.onPurchaseSuccess()
                } else {
                    val snackbar = ToastSnackbar(fragment.requireContext(), fragment.binding.root)
                    snackbar.messageText.text = fragment.getString(StringRes.iap_restore_failed)
                    snackbar.messageText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        DrawableIds.ic_subscribe_failed,
                        0,
                        0,
                        0,
                    )
                    // Moves the message to the top centre, offset by the _80dp dimension in
                    // pixels; the purchase-failed branch below uses the same placement and icon.
                    snackbar.setPosition(
                        Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                        fragment.resources.getDimensionPixelSize(DimenRes._80dp),
                    )
                    snackbar.snackbar.show()
                }
            }
            3 -> {
                // The purchase-failed flow carries no data; this cast only asserts that.
                p1 as Unit
                val snackbar = ToastSnackbar(fragment.requireContext(), fragment.binding.root)
                snackbar.messageText.text = fragment.getString(StringRes.iap_subscription_failed)
                snackbar.messageText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    DrawableIds.ic_subscribe_failed,
                    0,
                    0,
                    0,
                )
                snackbar.setPosition(
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                    fragment.resources.getDimensionPixelSize(DimenRes._80dp),
                )
                snackbar.snackbar.show()
            }
            4 -> {
                val uiResource = p1 as ActionResource
                // The ad action goes back to the fragment with the same place name that
                // onBackAction uses; the follow-up callback has index 5, so its Int result reaches
                // the final branch.
                fragment.handleAction(uiResource, "action_back_in_iap", BillingStateCallback(fragment, 5))
            }
            else -> {
                // Reached by index 5 and by any other index outside 0 to 4; the Int is only
                // type-checked, and the back navigation carries whether the paywall came from a
                // complete screen.
                p1 as Int
                fragment.subscriptionViewModel.render(
                    ScreenAction.ActionBackFromIap(
                        fragment.isFromCompleteScreen,
                    ),
                )
            }

        }
    }
}
