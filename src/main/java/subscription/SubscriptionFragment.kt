/*
 * Hosts the subscription paywall: it sets up the background, underlined links and click handlers,
 * starts the product query and subscription, and listens to billing, restore, failure and ad flows
 * through BillingStateCallback. Clicks go through ClickActionCallback, which calls back into
 * onBackAction, paywallViewModel or subscriptionViewModel. Back press and the close icon both show
 * an ad at the "action_back_in_iap" place, and the ad manager's uiResource flow delivers the
 * resulting action, which the callback turns into back navigation. AppOpenManager.isIapShowing
 * stays true from onCreate until onDestroy.
 */
package subscription

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import ads.AdmobManager as AdManagerImpl
import ads.AppOpenAdManager as AppOpenManager
import android.view.View
import activity.NavigationViewModel as BaseViewModel
import app.billing.BillingManager
import delegate.ViewBindingProperty
import app.hilt.BaseHiltFragment
import app.launch.LaunchUtils
import app.res.DrawableIds
import app.res.LayoutRes
import app.res.StringRes
import app.screen.ArgumentDelegate
import app.screen.ScreenType
import app.screen.collectFlow
import app.screen.collectFlowWithLifecycle
import ui.lifecycle.setOnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.binding.PaywallBinding as FragmentSubscriptionBinding
import com.elnetra.featuremain.ui.FeatureMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.core.view.WindowInsetsCompat

class SubscriptionFragment :
    BaseHiltFragment(LayoutRes.fragment_subscription, 11) {

    /**
     * Binds from requireView(), which throws if the binding is first read while the fragment has
     * no view.
     */
    override val binding: FragmentSubscriptionBinding by ViewBindingProperty { fragment: Fragment ->
        FragmentSubscriptionBinding.bind(fragment.requireView())
    }

    val isFromCompleteScreen: Boolean by ArgumentDelegate()

    /**
     * Set by the router before the screen is added: false when the paywall was opened from a
     * complete screen. It is kept in the arguments as isFromCompleteScreen.
     */
    var showCancel: Boolean
        get() = !isFromCompleteScreen
        set(value) {
            // Creates and attaches an empty Bundle when there are no arguments yet, so the setter
            // also works before any arguments are set; showCancel = true stores false.
            val args = arguments ?: Bundle().also { arguments = it }
            args.putBoolean("isFromCompleteScreen", !value)
        }

    /**
     * Activity-scoped, so onPurchaseSuccess and render reach the view model shared with the
     * hosting activity.
     */
    val subscriptionViewModel: FeatureMainViewModel by activityViewModels()

    /**
     * Fragment-scoped; it also backs the base viewModel property below.
     */
    val paywallViewModel: IapViewModel by viewModels()

    val isFullScreen: Boolean = true

    override val screen: ScreenType = ScreenType.None

    override val viewModel: BaseViewModel
        get() = paywallViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here and cleared in onDestroy, so the flag covers the fragment's whole lifetime,
        // including times when it has no view.
        AppOpenManager.isIapShowing = true
    }

    override fun onDestroy() {
        super.onDestroy()
        AppOpenManager.isIapShowing = false
    }

    override fun observeState() {
        super.observeState()
        val value = paywallViewModel
        // subscribe runs on the IO dispatcher in the view model's scope, so its lifetime follows
        // the view model and not this fragment's view.
        value.viewModelScope.launch(Dispatchers.IO) {
            value.subscribe()
        }
        // Each callback index must match its flow's element type: 0 for the product model, 1 and 2
        // for Boolean, 3 for Unit, 4 for ActionResource.
        collectFlow(value.flowSub1Week3DayTrial, BillingStateCallback(this, 0))
        // Throws ClassCastException unless the data source is a BillingManager.
        val billingDataSource = value.billingDataSource as BillingManager
        collectFlowWithLifecycle(billingDataSource.subscriptionPurchased, BillingStateCallback(this, 1))
        collectFlowWithLifecycle(value.restoreResult, BillingStateCallback(this, 2))
        collectFlowWithLifecycle(billingDataSource.purchaseFailed, BillingStateCallback(this, 3))
        // Throws ClassCastException unless adManager is an AdManagerImpl.
        collectFlowWithLifecycle((adManager as AdManagerImpl).uiResource, BillingStateCallback(this, 4))
    }

    /**
     * Shared by the close icon and back press; the action that results from this ad place arrives
     * later through the uiResource flow handled by index 4.
     */
    fun onBackAction() {
        (adManager as AdManagerImpl).showAdAtPlace(requireActivity(), "action_back_in_iap")
    }

    override fun setupViews() {
        Glide.with(this).load(DrawableIds.bg_iap_screen).dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.bgImage)
        binding.termsOfUseText.text = SpannableString(getString(StringRes.all_term_of_use)).apply {
            // The span covers the whole string, from 0 to its length, with no span flags.
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        binding.privacyPolicyText.text = SpannableString(getString(StringRes.item_privacy_policy)).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        // The product query runs through LaunchUtils.launchOnView, apart from the subscribe call
        // started in observeState.
        LaunchUtils.launchOnView(this) {
            paywallViewModel.billingDataSource.queryProductDetails()
        }
        binding.closeIcon.setOnClick(ClickActionCallback(this@SubscriptionFragment, 0))
        binding.run {
            // Tapping the title starts the purchase with index 1; index 3 on the privacy text
            // falls through to the policy branch.
            subOneWeekTitleText.setOnClick(ClickActionCallback(this@SubscriptionFragment, 1))
            termsOfUseText.setOnClick(ClickActionCallback(this@SubscriptionFragment, 2))
            privacyPolicyText.setOnClick(ClickActionCallback(this@SubscriptionFragment, 3))
        }
    }

    fun onCloseClicked() {
        adManager.closeScreen(requireActivity(), "action_back_in_iap")
    }

    override fun onBackPressed() = onBackAction()

    /**
     * A new listener is built on every insets pass, and its fragment is set before
     * onApplyWindowInsets is called.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        InsetsPaddingListener().also { it.fragment = this }.onApplyWindowInsets(view, insets)
}
