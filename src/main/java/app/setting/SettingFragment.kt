/*
 * Builds the settings screen from three sources: a view binding resolved from the inflated layout,
 * a FeatureMainViewModel taken from the host activity's store, and rows whose visibility depends
 * on premium state, remote IAP config, the rate-and-share flag and whether ad privacy options are
 * required. onViewReady sets the starting visibility. observeState keeps the banner and
 * purchase-dependent rows current through SettingUiUpdater, and setupViews sends each click to a
 * SettingActions case. Window insets become padding, and onDataReady requests the bottom banner
 * ad.
 */
package app.setting

import ads.AdmobManager
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.album.HiltFragmentBase as BaseFragment
import app.billing.BillingManager
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.featuremain.ui.FeatureMainViewModel
import app.config3.RemoteConfigLoader
import app.binding.ContainerBinding
import app.binding.FragmentSettingBinding
import delegate.ViewBindingProperty
import javax.inject.Inject
import app.res.LayoutRes
import app.res.ResourceIds
import app.screen.collectWithLifecycle
import app.screen.ScreenType
import v4.ViewFinder
import ui.lifecycle.setOnClick
import ui.lifecycle.setVisibleIf
import config.iapConfig

class SettingFragment : BaseFragment(LayoutRes.fragment_setting, 10) {

    /**
     * Source of purchasedFlow in observeState; as a lateinit field it must be injected before
     * then, or access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var billingManager: BillingManager

    /**
     * The producers return the activity's store, factory and creation extras (cases 0, 2 and 1),
     * so the model is scoped to the activity and shared with anything else that takes
     * FeatureMainViewModel from that store; the casts only narrow ActivityViewModelOwner's Any
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override val viewModel: FeatureMainViewModel by ViewModelLazy(
        FeatureMainViewModel::class,
        ActivityViewModelOwner(this, 0) as () -> ViewModelStore,
        ActivityViewModelOwner(this, 2) as () -> ViewModelProvider.Factory,
        ActivityViewModelOwner(this, 1) as () -> CreationExtras
    )

    override val screen: ScreenType
        get() = ScreenType.SETTING

    /**
     * BindingFactory calls requireView, so the binding can only be built while the fragment has a
     * view.
     */
    override val binding: FragmentSettingBinding by ViewBindingProperty(BindingFactory())

    /**
     * Sets starting visibility from current state; tvRateApp, lineRate and tvShareApp hide
     * together whenever the rate-and-share flag is set.
     */
    override fun onViewReady() {
        binding.tvRateApp.setVisibleIf(!appState().isRateAndShareHidden())
        binding.lineRate.setVisibleIf(!appState().isRateAndShareHidden())
        binding.tvShareApp.setVisibleIf(!appState().isRateAndShareHidden())
        // The EU consent row and its divider need both conditions: privacy options required and
        // not premium, so a premium user never sees them.
        binding.tvEuConsent.setVisibleIf(
            (adsManager() as AdmobManager).isPrivacyOptionsRequired() && !appState().isPremium()
        )
        binding.lineEuConsent.setVisibleIf(
            (adsManager() as AdmobManager).isPrivacyOptionsRequired() && !appState().isPremium()
        )
        binding.tvTermsOfUse.setVisibleIf(
            appState().isPremium() || (remoteConfig() as RemoteConfigLoader).iapConfig.enabled
        )
        // Copies the visibility just set on tvTermsOfUse, so this line must stay after that call;
        // moved earlier, the divider would get a stale state.
        binding.lineTermsOfUse.setVisibleIf(binding.tvTermsOfUse.isVisible)
        (binding.layoutBannerPremium.childView as MaterialCardView).setVisibleIf(
            !appState().isPremium() && (remoteConfig() as RemoteConfigLoader).iapConfig.enabled
        )
        // Unlike lineManagerSubscriptions, this row is only shown here; the purchase flow in
        // observeState updates both.
        binding.tvManagerSubscriptions.setVisibleIf(appState().isPremium())
    }

    /**
     * Starts two lifecycle-bound collections: banner resources go to SettingUiUpdater case 0,
     * which places the ad, and purchase state goes to case 1, which toggles the premium banner and
     * the subscription-management rows.
     */
    override fun observeState() {
        super.observeState()
        collectWithLifecycle(
            this,
            (adsManager() as AdmobManager).bannerResourceFlow,
            SettingUiUpdater(this, 0)
        )
        collectWithLifecycle(
            this,
            billingManager.purchasedFlow,
            SettingUiUpdater(this, 1)
        )
    }

    /**
     * Each number picks a SettingActions branch; the toolbar's left icon and its title both go
     * back, the premium card sends OpenIap (case 0) and manage-subscriptions opens the store page
     * (case 1).
     */
    override fun setupViews() {
        binding.toolbarLayout.ivLeft.setOnClick(SettingActions(this, 2))
        binding.toolbarLayout.tvTitle.setOnClick(SettingActions(this, 3))
        binding.tvRateApp.setOnClick(SettingActions(this, 4))
        binding.tvShareApp.setOnClick(SettingActions(this, 5))
        binding.tvPrivacyPolicy.setOnClick(SettingActions(this, 6))
        binding.tvTermsOfUse.setOnClick(SettingActions(this, 7))
        binding.tvChangeLanguage.setOnClick(SettingActions(this, 8))
        binding.tvEuConsent.setOnClick(SettingActions(this, 9))
        (binding.layoutBannerPremium.childView as MaterialCardView).setOnClick(SettingActions(this, 0))
        binding.tvManagerSubscriptions.setOnClick(SettingActions(this, 1))
    }

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // The insets for this type mask become the toolbar's top content padding and the root's
        // left, right and bottom padding; returning CONSUMED keeps child views from applying them
        // again.
        windowInsets.getInsets(655).let {
            binding.toolbarLayout.setContentPadding(0, it.top, 0, 0)
            binding.root.updatePadding(left = it.left, right = it.right, bottom = it.bottom)
        }
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Reapplies the rate-and-share visibility on each resume, so a flag change made while another
     * screen was in front shows when the user returns.
     */
    override fun onResume() {
        super.onResume()
        binding.tvRateApp.setVisibleIf(!appState().isRateAndShareHidden())
        binding.lineRate.setVisibleIf(!appState().isRateAndShareHidden())
        binding.tvShareApp.setVisibleIf(!appState().isRateAndShareHidden())
    }

    override fun onDataReady() {
        // Uses the same placement key that SettingUiUpdater passes to showBanner when a banner
        // resource arrives.
        adsManager.loadBannerNative(requireActivity(), "anchored_setting_bottom")
    }

    /**
     * Finds each required child view in a fixed order; the first lookup that returns null ends the
     * chain. The typed casts throw ClassCastException on an unexpected view type, and the root
     * view must be a LinearLayoutCompat.
     */
    class BindingFactory : (Fragment) -> FragmentSettingBinding {
        override fun invoke(fragment: Fragment): FragmentSettingBinding {
            // requireView throws IllegalStateException before the view is created or after it is
            // destroyed.
            val view = fragment.requireView()
            // holds the id of the view being looked up, reported when it is missing
            var i = ResourceIds.layout_banner_native
            val layoutBannerNative = ViewFinder.findChildView(i, view) as BannerNativeContainerLayout?
            if (layoutBannerNative != null) {
                i = ResourceIds.layout_banner_premium
                val layoutBannerPremium = ViewFinder.findChildView(i, view)
                if (layoutBannerPremium != null) {
                    val premiumCard = layoutBannerPremium as MaterialCardView
                    // The card is passed twice; code elsewhere reads it back through childView as
                    // a MaterialCardView.
                    val bannerPremiumBinding = ContainerBinding(1, premiumCard, premiumCard)
                    i = ResourceIds.lineEuConsent
                    val lineEuConsent = ViewFinder.findChildView(i, view)
                    if (lineEuConsent != null) {
                        i = ResourceIds.line_manager_subscriptions
                        val lineManagerSubscriptions = ViewFinder.findChildView(i, view)
                        if (lineManagerSubscriptions != null) {
                            i = ResourceIds.lineRate
                            val lineRate = ViewFinder.findChildView(i, view)
                            if (lineRate != null) {
                                i = ResourceIds.lineTermsOfUse
                                val lineTermsOfUse = ViewFinder.findChildView(i, view)
                                if (lineTermsOfUse != null) {
                                    i = ResourceIds.toolbar_layout
                                    val toolbarLayout = ViewFinder.findChildView(i, view) as ToolbarLayout?
                                    if (toolbarLayout != null) {
                                        i = ResourceIds.tvChangeLanguage
                                        val tvChangeLanguage = ViewFinder.findChildView(i, view) as MaterialTextView?
                                        if (tvChangeLanguage != null) {
                                            i = ResourceIds.tvEuConsent
                                            val tvEuConsent = ViewFinder.findChildView(i, view) as MaterialTextView?
                                            if (tvEuConsent != null) {
                                                i = ResourceIds.tv_manager_subscriptions
                                                val tvManagerSubscriptions =
                                                    ViewFinder.findChildView(i, view) as MaterialTextView?
                                                if (tvManagerSubscriptions != null) {
                                                    i = ResourceIds.tvPrivacyPolicy
                                                    val tvPrivacyPolicy =
                                                        ViewFinder.findChildView(i, view) as MaterialTextView?
                                                    if (tvPrivacyPolicy != null) {
                                                        i = ResourceIds.tvRateApp
                                                        val tvRateApp =
                                                            ViewFinder.findChildView(i, view) as MaterialTextView?
                                                        if (tvRateApp != null) {
                                                            i = ResourceIds.tvShareApp
                                                            val tvShareApp =
                                                                ViewFinder.findChildView(i, view) as MaterialTextView?
                                                            if (tvShareApp != null) {
                                                                i = ResourceIds.tv_terms_of_use
                                                                val tvTermsOfUse =
                                                                    ViewFinder.findChildView(i, view) as MaterialTextView?
                                                                if (tvTermsOfUse != null) {
                                                                    // Reached only when all fourteen lookups return
                                                                    // non-null views.
                                                                    return FragmentSettingBinding(
                                                                        view as LinearLayoutCompat, layoutBannerNative,
                                                                        bannerPremiumBinding, lineEuConsent,
                                                                        lineManagerSubscriptions, lineRate,
                                                                        lineTermsOfUse, toolbarLayout,
                                                                        tvChangeLanguage, tvEuConsent,
                                                                        tvManagerSubscriptions, tvPrivacyPolicy,
                                                                        tvRateApp, tvShareApp, tvTermsOfUse
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if lineRate is missing, i still holds ResourceIds.lineRate and the message
            // ends with that id's resource name; getResourceName itself throws if the resources do
            // not know the id.
            val missingId = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

    }

}
