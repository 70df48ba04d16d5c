/*
 * Reacts on the IAP screen to each value a flow emits, with the index fixed at construction
 * deciding how the value is read. Index 0 treats the value as a UiResource and passes it to
 * handleUiResource with a finish callback. Index 1 treats it as a BillingModel and fills the
 * action button and description from the product. Index 2 treats it as the purchase flag. Index 3
 * treats it as a restore result. Any other index shows the subscription-failed snackbar whatever
 * the value is. The casts are unchecked, so a value of the wrong type throws out of emit.
 */
package subscription

import android.util.Log

import androidx.lifecycle.lifecycleScope

import app.billing2.BillingModel
import app.billing2.SubscriptionProduct

import com.elnetra.featuremain.ui.iap.BaseIapActivity

import ui.lifecycle.visible as show

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import app.billing.PriceFormatter

import res.R

import app.snackbar.ToastSnackbar as MessageSnackbar

import ads.ActionResource as UiResource
import com.elnetra.featuremain.ui.iap.onSubscriptionPurchased

class IapFlowHandler(private val activity: BaseIapActivity, private val index: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                activity.handleUiResource(
                    value as UiResource,
                    "action_back_in_iap",
                    { activity.finish() }
                )
            }
            1 -> {
                val res = value as BillingModel
                // Every model is logged, including states that change nothing below.
                Log.d("BillingManager", "flowSub1Week3DayTrial: $res")
                // Any state other than SubscriptionProduct leaves the views unchanged.
                when (res) {
                    is SubscriptionProduct -> {
                        val freeBillingPeriod = res.freeBillingPeriod
                        // The description is shown for every product, and both branches then
                        // overwrite its text.
                        activity.binding.tvDescription.show()
                        // A null, empty or whitespace-only free period takes the upgrade branch;
                        // any other value shows the free-trial text with the formatted period and
                        // the price.
                        if (!freeBillingPeriod.isNullOrBlank()) {
                            val billingPeriod = PriceFormatter.formatBillingPeriod(
                                activity,
                                freeBillingPeriod
                            )
                            activity.binding.tvAction.setText(activity.getString(R.string.all_start_free_trial))
                            activity.binding.tvDescription.text = activity.getString(
                                R.string.iap_v2_get_free_trial_then_v2,
                                billingPeriod,
                                PriceFormatter.buildPricingKey(res, activity)
                            )
                        } else {
                            activity.binding.tvAction.setText(activity.getString(R.string.all_upgrade_now))
                            activity.binding.tvDescription.text =
                                activity.getString(R.string.iap_v2_upgrade_des, PriceFormatter.buildPricingKey(res, activity))
                        }
                    }
                    else -> {}
                }
            }
            2 -> {
                val isPurchased = value as Boolean
                Log.d(
                    "BillingManager",
                    "billingDataSource.subscriptionPurchased: $isPurchased"
                )
                // False is only logged and changes nothing on screen.
                if (isPurchased) {
                    // Launched in the activity's lifecycle scope, so it is cancelled when the
                    // activity is destroyed, and emit returns without waiting for it.
                    activity.lifecycleScope.launch {
                        activity.onSubscriptionPurchased()
                    }
                }
            }
            3 -> {
                // A null value throws here, because it cannot be cast to a non-null Boolean.
                if (value as Boolean) {
                    MessageSnackbar(
                        activity,
                        activity.binding.root
                    ).also {
                        it.textView.text = activity.getString(R.string.iap_subscription_successful)
                        it.snackbarHolder.show()
                    }
                    // The activity finishes right after the success snackbar is shown on its root
                    // view.
                    activity.finish()
                } else {
                    MessageSnackbar(
                        activity,
                        activity.binding.root
                    ).also {
                        it.textView.text = activity.getString(R.string.iap_restore_failed)
                        // Zero for the other three sides means only a start icon is set.
                        it.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_subscribe_failed,
                            0,
                            0,
                            0
                        )
                        // Only the failure snackbars get this gravity and the 80dp offset; the
                        // success one keeps its default placement.
                        it.applyGravity(
                            49,
                            activity.resources.getDimensionPixelSize(R.dimen._80dp)
                        )
                        it.snackbarHolder.show()
                    }
                }
            }
            else -> {
                // Reached for any index other than 0 to 3, and the emitted value is never read.
                MessageSnackbar(
                    activity,
                    activity.binding.root
                ).also {
                    it.textView.text = activity.getString(R.string.iap_subscription_failed)
                    it.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_subscribe_failed,
                        0,
                        0,
                        0
                    )
                    it.applyGravity(
                        49,
                        activity.resources.getDimensionPixelSize(R.dimen._80dp)
                    )
                    it.snackbarHolder.show()
                }
            }
        }
    }
}
