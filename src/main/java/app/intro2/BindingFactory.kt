/*
 * Runs one of several fixed actions on a target object, chosen by index when invoke is called, and
 * returns that action's result. Each index casts target to one specific type, so a mismatched
 * index and target throw. The actions include advancing the intro pager, sending intro analytics,
 * opening the app settings screen, resetting fragment routers, building an inflater or a
 * serializer, and binding native ad views.
 */
package app.intro2

import activity.NavigationViewModel
import ads.AdmobManager
import sylevik.AnalyzeStorageFragment
import app.config3.RemoteConfigLoader
import app.layout.AppLayoutInflater
import app.layout.InflaterLifecycleObserver
import app.uninstall.UninstallReasonFragment
import app.ui.windowutil.ActivityUtils
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import com.elnetra.base.customviews.LoadingView
import com.elnetra.base.customviews.ads.NativeFullCtaRightTopView
import com.elnetra.base.customviews.ads.NativeFullCtaRightView
import com.elnetra.base.customviews.ads.NativeFullCtaTopView
import com.elnetra.base.customviews.ads.NativeFullView
import com.elnetra.base.customviews.ads.NativeMediumCtaMiddleView
import com.elnetra.base.customviews.ads.NativeMediumCtaRightTopView
import com.elnetra.base.customviews.ads.NativeMediumCtaRightView
import com.elnetra.base.customviews.ads.NativeMediumCtaTopView
import com.elnetra.base.customviews.ads.NativeMediumMediaBottomView
import com.elnetra.base.customviews.ads.NativeMediumMediaLeftCtaBottomView
import com.elnetra.base.customviews.ads.NativeMediumMediaLeftCtaTopView
import com.elnetra.base.customviews.ads.NativeMediumMediaLeftView
import com.elnetra.base.customviews.ads.NativeMediumMediaRightCtaBottomView
import com.elnetra.base.customviews.ads.NativeMediumMediaRightCtaTopView
import com.elnetra.base.customviews.shimmer.ShimmerSmallIconRight
import com.elnetra.featurefirst.introv3.IntroV3Activity
import com.elnetra.featurefirst.introv3.IntroV3Page1Fragment
import com.elnetra.featurefirst.introv3.IntroV3Page2Fragment
import com.elnetra.featurefirst.introv3.IntroV3Page3Fragment
import feature.webview.WebViewFragment
import navigation.IntroNavigator
import supplier.IntentSupplier
import welneza.WelneZaFragment
import scancomplete.ScanCompleteFragment
import serialization.internal.SerializerUtils
import detail.DetailFragment
import descriptors.SerializerDescriptor

/**
 * The index selects the branch in invoke, and target must be the type that branch casts to. Target
 * is nullable, but every branch except 6 casts it to a non-null type, so a null target fails
 * there.
 */
class BindingFactory(@JvmField val index: Int, @JvmField val target: Any?) : IntentSupplier {
    override fun invoke(): Any? {
        when (index) {
            0 -> return ShimmerSmallIconRight.start(target as ShimmerSmallIconRight)
            1 -> {
                val fragment = target as IntroV3Page1Fragment
                val activity = fragment.requireActivity() as IntroV3Activity
                // Moves to the next intro page with smooth scrolling. Case 2 does the same from
                // the second page fragment.
                activity.binding.pager.setCurrentItem(activity.binding.pager.currentItem + 1, true)
                return Unit
            }

            2 -> {
                val fragment = target as IntroV3Page2Fragment
                val activity = fragment.requireActivity() as IntroV3Activity
                activity.binding.pager.setCurrentItem(activity.binding.pager.currentItem + 1, true)
                return Unit
            }

            3 -> {
                val fragment = target as IntroV3Page3Fragment
                // The two get-start events are sent at most once per fragment, because
                // pendingAdLoad is set on the first tap. They are never sent when the activity was
                // reopened. The ad below is shown on every tap regardless.
                if (!IntroV3Activity.isReopened && fragment.pendingAdLoad.not()) {
                    fragment.pendingAdLoad = true
                    ActivityUtils.trackEventIfEnabled(
                        fragment.analytics,
                        "first_open_3_intro_get_start"
                    )
                    ActivityUtils.trackEventIfEnabled(
                        fragment.analytics,
                        "first_open_3_intro_get_start_manual"
                    )
                }
                // The cast throws if actionHost is not an AdmobManager.
                val host = fragment.actionHost as AdmobManager
                host.showAdAtPlace(fragment.requireActivity(), "action_pass_intro")
                return Unit
            }

            // requireParentFragment throws when the fragment has no parent fragment.
            4 -> return (target as ScanCompleteFragment).requireParentFragment()
            5 -> return (target as ComponentActivity).reportFullyDrawn()
            // Returns target unchanged, including when it is null.
            6 -> return target
            7 -> {
                val fragment = target as UninstallReasonFragment
                // Each stored reason is sent as a separate analytics event before the settings
                // screen opens. An empty list sends nothing.
                for (event in fragment.reasons) {
                    ActivityUtils.trackEvent(fragment.analytics, event)
                }
                val activity = fragment.requireActivity()
                IntroNavigator.open(activity, "")
                val intent = Intent()
                // Opens the system app-details screen for this app's own package, using a package:
                // URI built from the context's package name. The result of launch is what invoke
                // returns.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", fragment.requireContext().packageName, null)
                return fragment.activityLauncher.launch(intent)
            }

            8 -> {
                val fragment = target as WelneZaFragment
                // Clears pendingDetail before calling resetRouter. Case 13 does the same for
                // DetailFragment.
                fragment.pendingDetail = false
                fragment.resetRouter()
                return Unit
            }

            9 -> return (target as WebViewFragment).viewModel.render()
            // Builds a new AppLayoutInflater from the observer's context on every call.
            10 -> return AppLayoutInflater((target as InflaterLifecycleObserver).context)
            11 -> return (target as AnalyzeStorageFragment).onBackClicked()
            // appContext must be a RemoteConfigLoader. The call returns the current value held by
            // getAppConfig().
            12 -> return ((target as NavigationViewModel).appContext as RemoteConfigLoader).getAppConfig().value
            13 -> {
                val fragment = target as DetailFragment
                fragment.pendingDetail = false
                fragment.resetRouter()
                return Unit
            }

            14 -> return LoadingView.inflateBinding(target as LoadingView)
            15 -> {
                val desc = target as SerializerDescriptor
                // Builds a serializer from the descriptor together with its own type arguments.
                return SerializerUtils.buildSerializer(desc, desc.typeArguments)
            }

            // Cases 16 to 28 and the else branch each pass the target to its own view class's
            // inflateBinding or bind helper.
            16 -> return NativeFullCtaRightTopView.inflateBinding(target as NativeFullCtaRightTopView)
            17 -> return NativeFullCtaRightView.inflateBinding(target as NativeFullCtaRightView)
            18 -> return NativeFullCtaTopView.bind(target as NativeFullCtaTopView)
            19 -> return NativeFullView.bind(target as NativeFullView)
            20 -> return NativeMediumCtaMiddleView.bind(target as NativeMediumCtaMiddleView)
            21 -> return NativeMediumCtaRightTopView.bind(target as NativeMediumCtaRightTopView)
            22 -> return NativeMediumCtaRightView.bind(target as NativeMediumCtaRightView)
            23 -> return NativeMediumCtaTopView.bind(target as NativeMediumCtaTopView)
            24 -> return NativeMediumMediaBottomView.bind(target as NativeMediumMediaBottomView)
            25 -> return NativeMediumMediaLeftCtaBottomView.bind(target as NativeMediumMediaLeftCtaBottomView)
            26 -> return NativeMediumMediaLeftCtaTopView.bind(target as NativeMediumMediaLeftCtaTopView)
            27 -> return NativeMediumMediaLeftView.bind(target as NativeMediumMediaLeftView)
            // Any index not matched above reaches the else branch, which expects a
            // NativeMediumMediaRightCtaTopView. This includes negative values and values above 28.
            28 -> return NativeMediumMediaRightCtaBottomView.inflateBinding(target as NativeMediumMediaRightCtaBottomView)
            else -> return NativeMediumMediaRightCtaTopView.inflateBinding(target as NativeMediumMediaRightCtaTopView)
        }
    }
}
