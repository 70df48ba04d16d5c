package subscription

import ads.ActionResource
import ads.AdmobManager
import adscore.AdsManager
import android.app.Activity
import android.content.res.Resources
import android.widget.TextView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.lifecycle.lifecycleScope
import app.iap.RestorePolicy
import app.launch.LaunchUtils
import app.snackbar.ToastSnackbar
import com.elnetra.featuremain.ui.FeatureMainViewModel
import com.elnetra.featuremain.ui.ScreenAction
import com.google.android.material.snackbar.Snackbar
import config.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import transition.applyScreenTransition

// The paywall's helpers and members under the names SubscriptionFragment and its callbacks use.

/** The screen's ads manager (the AdmobManager singleton). */
val SubscriptionFragment.adManager: AdsManager
    get() = adsManager

/** The results of the full-screen ad actions (ads.ActionResult per place). */
val AdmobManager.uiResource
    get() = actionResourceFlow

/** Leaves the screen through the full-screen ad of [placeName]; its result comes back on uiResource. */
fun AdsManager.closeScreen(activity: Activity, placeName: String) = showAdAtPlace(activity, placeName)

/** Hands the result of the ad action of [placeName] (its payload) to [onAction] once it is done. */
fun SubscriptionFragment.handleAction(uiResource: ActionResource, placeName: String, onAction: (Any) -> Unit) =
    handleUiEvent(uiResource, placeName) { payload -> onAction(payload as Any) }

/** The remote config that holds the paywall's settings. */
fun SubscriptionFragment.paywallConfig(): RemoteConfigRepository = remoteConfig

/** The product id of the offered subscription. */
val RestorePolicy.productId: String
    get() = sku

/** Runs [block] in the scope of the fragment's view; it ends with the view. */
fun LaunchUtils.launchOnView(fragment: SubscriptionFragment, block: suspend CoroutineScope.() -> Unit): Job =
    fragment.viewLifecycleOwner.lifecycleScope.launch(block = block)

/** The subscription was bought: the paywall closes as subscribed. */
fun FeatureMainViewModel.onPurchaseSuccess() = sendEvent(ScreenAction.ActionBackFromIap(true))

/** Hands [event] to the activity's router. */
fun FeatureMainViewModel.render(event: ScreenAction) = sendEvent(event)

/** The toast's message. */
val ToastSnackbar.messageText: TextView
    get() = textView

/** The Material snackbar the toast is shown with. */
val ToastSnackbar.snackbar: Snackbar
    get() = snackbarHolder.snackbar

/** Pins the toast at [gravity], [margin] away from that edge. */
fun ToastSnackbar.setPosition(gravity: Int, margin: Int) = applyGravity(gravity, margin)

/**
 * The window insets handling of the paywall, bound to the screen whose views it pads
 * (SubscriptionFragment.onApplyWindowInsets).
 */
abstract class SubscriptionInsetsListener : OnApplyWindowInsetsListener {
    // Must be set before the listener runs; binding and resources both read through it.
    lateinit var fragment: SubscriptionFragment

    val binding
        get() = fragment.binding

    val resources: Resources
        get() = fragment.resources
}

/**
 * Puts [fragment] over the activity paywall's content with [transition]; back (handleBack) pops
 * it again.
 */
fun com.elnetra.featuremain.ui.iap.BaseIapActivity.replaceFragment(
    fragment: androidx.fragment.app.Fragment,
    transition: transition.ScreenTransition,
) {
    // The class name tags the fragment and names its back-stack entry, so the screen can be found
    // and popped by that name.
    val name = fragment::class.java.name
    supportFragmentManager.beginTransaction().apply {
        // Comes before replace, because a fragment transaction's custom animations apply only to
        // operations added after them.
        applyScreenTransition(transition)
        // Replaces whatever fills the activity's content view. The paywall's own fragment stays
        // behind it until back.
        replace(android.R.id.content, fragment, name)
        // Back pops this entry and restores the previous content.
        addToBackStack(name)
    }.commit()
}

/** Shows the held snackbar. */
fun widget.SnackbarHolder.show() = snackbar.show()
