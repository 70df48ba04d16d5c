/*
 * Runs the subscription paywall: it binds the subscription layout, underlines the legal links,
 * wires the buttons and turns six flows into navigation and UI events. In onSetupObservers, four
 * flows answer only by posting IapEvent values through sharedViewModel.postEvent.
 * subscriptionResult calls navigateToPage, and navigationPage is the only one that starts
 * activities. The subscribe button and a non-null subscription result both feed navigateToPage,
 * and the page collector then opens IapActivity or PaywallResultActivity.
 * AppOpenManager.inIapScreen is set true in onCreate and false in onDestroy.
 */
package com.elnetra.featuremain.ui.iap

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.elnetra.featuremain.R
import com.elnetra.featuremain.navigation.NavigationPage

import dagger.hilt.android.AndroidEntryPoint

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ui.lifecycle.setOnClick

import app.binding.FragmentSubscriptionBinding

import ads.AppOpenAdManager as AppOpenManager

import ui.showAd

import delegate.activityBinding

import com.bumptech.glide.load.engine.DiskCacheStrategy

import subscription.IapViewModel

@AndroidEntryPoint
open class BaseIapActivity :
    Hilt_BaseIapActivity<IapViewModel, FragmentSubscriptionBinding>(R.layout.fragment_subscription) {

    final override val viewModel: IapViewModel by viewModels()
    val isEdgeToEdge: Boolean = true
    final override val binding: FragmentSubscriptionBinding by activityBinding(FragmentSubscriptionBinding::bind, R.id.root_iap)
    /**
     * Resolved from the same activity ViewModel store with the same class as viewModel, so both
     * properties yield one IapViewModel instance and share its flows and events.
     */
    val sharedViewModel: IapViewModel by viewModels()

    /**
     * Back first pops a fragment from this activity's back stack if there is one. Only with an
     * empty stack does it hand the back-action placement to the ad manager, and this method never
     * finishes the activity itself.
     */
    final override fun handleBack() {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            adManager.showAdAtPlace(this, "action_back_in_iap")
        }
    }

    final override fun onSetupObservers() {
        super.onSetupObservers()
        sharedViewModel.run {
            // This collector runs in the activity's scope on the IO dispatcher, so it keeps
            // collecting after the activity stops and ends when the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                subscriptionResult.collect {
                    // Null results are ignored, so only a real result moves to the result route,
                    // which the navigationPage collector below acts on.
                    if (it.result != null) {
                        navigateToPage(NavigationPage.Route.PAYWALL_RESULT)
                    }
                }
            }
            lifecycleScope.launch {
                navigationPage.collect { page ->
                    dismiss()
                    when (page.destination) {
                        NavigationPage.Route.IAP -> {
                            startActivityBySlideLeft(IapActivity::class.java)
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                        }

                        NavigationPage.Route.PAYWALL_RESULT -> {
                            // On an IapActivity the result route only dismisses; any other
                            // instance opens PaywallResultActivity with a fade.
                            if (this@BaseIapActivity !is IapActivity) {
                                startActivityByFade(PaywallResultActivity::class.java)
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                            }
                        }

                        else -> {}
                    }
                }
            }
            lifecycleScope.launch {
                billingRepository.rightClickVisibility.collect {
                    // Every emission posts one event, so a repeated true posts SHOW_RIGHT_BUTTON
                    // again rather than being skipped here.
                    if (it) {
                        sharedViewModel.postEvent(
                            com.elnetra.featuremain.navigation.Event.IapEvent(
                                IapEvent.SHOW_RIGHT_BUTTON
                            )
                        )
                    } else {
                        sharedViewModel.postEvent(
                            com.elnetra.featuremain.navigation.Event.IapEvent(
                                IapEvent.HIDE_RIGHT_BUTTON
                            )
                        )
                    }
                }
            }
            lifecycleScope.launch {
                navigationResult.collect {
                    // Every status except INITIAL, whatever its outcome, hides the bottom bar and
                    // dismisses.
                    if (it.status != Status.INITIAL) {
                        sharedViewModel.postEvent(
                            com.elnetra.featuremain.navigation.Event.IapEvent(
                                IapEvent.HIDE_BOTTOM_BAR
                            )
                        )
                        dismiss()
                    }
                }
            }
            lifecycleScope.launch {
                billingRepository.usdReductionPrice.collect {
                    // Zero counts as a price: 0f shows the discount text with 0f passed along,
                    // while any negative value such as -1f hides it.
                    if (it >= 0f) {
                        sharedViewModel.postEvent(
                            com.elnetra.featuremain.navigation.Event.IapEvent(
                                IapEvent.SHOW_TEXT_DISCOUNT
                            ), it
                        )
                    } else {
                        sharedViewModel.postEvent(
                            com.elnetra.featuremain.navigation.Event.IapEvent(
                                IapEvent.HIDE_TEXT_DISCOUNT
                            )
                        )
                    }
                }
            }
            lifecycleScope.launch {
                adManager.onPaywallResumed.collect {
                    // A false emission with the style-1 check failing posts nothing, so this
                    // collector can hide the bottom bar but never shows it.
                    if (it || isPaywallStyle1()) {
                        sharedViewModel.postEvent(
                            com.elnetra.featuremain.navigation.Event.IapEvent(
                                IapEvent.HIDE_BOTTOM_BAR
                            )
                        )
                    }
                }
            }
        }
    }


    final override fun onInitViews() {
        Glide.with(this).load(R.drawable.bg_iap_screen).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(binding.imageView)

        val content = getString(com.elnetra.featuremain.R.string.all_term_of_use)
        val spannableString = SpannableString(content)
        // The span runs from index 0 to the string's length, so the whole label is underlined.
        spannableString.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.tvTermOfUse.text = spannableString


        val contentLimit = getString(com.elnetra.featuremain.R.string.item_privacy_policy)
        val spannableStringLimit = SpannableString(contentLimit)
        spannableStringLimit.setSpan(UnderlineSpan(), 0, contentLimit.length, 0)
        binding.tvPrivacyPolicy.text = spannableStringLimit

        // Launched in lifecycleScope, so the check is cancelled with the activity; the banner
        // event is posted only when isPaywallOpened() is true.
        lifecycleScope.launch {
            if (isPaywallOpened()) {
                sharedViewModel.postEvent(com.elnetra.featuremain.navigation.Event.BannerEvent)
            }
        }

        binding.imgClose.setOnClick {
            analytics.milestones("close_Iap_after_subscribing")
            event("close_Iap_after_subscribing")

            // All four conditions must hold, and an IapActivity never qualifies. Then Activity2 is
            // started with a slide and the handler returns before finish(), so this screen is not
            // closed.
            if (this !is IapActivity && billingRepository.isNewUser() && isPaywallTrigger() && adManager.hasOpenApp(Token.Ad.TOKEN_ON_BOARDING_KEY)) {
                startActivityBySlideLeft(Activity2::class.java)
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                return@setOnClick
            }

            // Otherwise the screen closes only if imgClose is visible; if not, the click ends
            // after logging.
            if (binding.imgClose.isVisible){
                finish()
            }

        }
        binding.floatingButton.setOnClick {
            analytics.milestones("subscribe")
            event("subscribe")
            // The IAP route reaches the navigationPage collector, which opens IapActivity with a
            // slide from the left.
            sharedViewModel.navigateToPage(com.elnetra.featuremain.navigation.NavigationPage.Route.IAP)
        }

        binding.tvPrivacyPolicy.setOnClick {
            analytics.logEvent("privacy_policy_in_iap")
            event("privacy_policy_in_iap")
            this.showPrivacyPolicy()
        }

        binding.tvTermOfUse.setOnClick {
            analytics.logEvent("term_of_use_in_iap")
            event("term_of_use_in_iap")
            this.showTermOfUse()
        }
    }

    /**
     * Each side takes the largest of the system bar, keyboard and cutout insets on that side; e.g.
     * a 24 px status bar and a 30 px cutout give 30 px top padding. CONSUMED is returned, so no
     * insets are left over.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val inset = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.ime()
                    or WindowInsetsCompat.Type.displayCutout()
        )
        binding.nestedScrollView.setPaddingRelative(inset.left, inset.top, inset.right, inset.bottom)

        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A single static flag shared by every instance, cleared again in onDestroy.
        AppOpenManager.inIapScreen = true
    }

    fun showBackAd() {
        this@BaseIapActivity.adManager.showAd(this, "action_back_in_iap")
    }

    final override fun onDestroy() {
        super.onDestroy()
        AppOpenManager.inIapScreen = false
    }
}
