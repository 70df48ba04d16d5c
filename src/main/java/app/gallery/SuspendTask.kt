/*
 * Bundles twenty-seven small suspendable jobs into one class, chosen by kind, and runs each one as
 * a resumable state machine. A caller builds an instance with one of the constructors. invoke then
 * calls create to make a fresh copy bound to the given completion and runs invokeSuspend on that
 * copy. invokeSuspend branches on kind, then on label, which records where to resume after a call
 * returned COROUTINE_SUSPENDED. receiver and argument carry each job's inputs, and some kinds also
 * park intermediate values in receiver so they survive a suspension.
 */
package app.gallery

import ads.AdmobManager
import app.ads.holder.NativeAdHolder
import adformat.NativeAdData
import analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import app.billing.BillingManager
import app.catalog.CatalogViewModel
import activity.ActivityEventHandler
import activity.NavigationViewModel
import app.common.PagingFlowPresentation
import app.screen.ProfileSettings as LanguageConfig
import app.language.visibleDelaySeconds
import app.detail2.FileDetailViewModel
import app.detail3.FileDetailViewModel as FileDetailViewModel3
import app.detail4.FeedViewModel
import app.detail5.FileDetailViewModel as FileDetailViewModel5
import app.iap.IapEventCollector
import app.intro.IntroEventCollector
import app.layout.AsyncLayoutLoader
import app.logging.LogUtils
import app.media.MediaListLoadTask
import app.media.MediaListViewModel
import app.navigation.Destination
import app.network.NetworkUtils
import app.screenshots.ScreenshotListLoadTask
import app.screenshots.ScreenshotListViewModel
import app.splash.SplashPauseTask
import app.startup.SplashEntryPoint
import app.tasks.BackgroundTask
import app.view.ViewUtils
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.zzftd
import com.elnetra.base.config.domain.data.adplaces.NativeAdPlace
import com.elnetra.base.ui.BaseFeatureActivity
import com.elnetra.featurefirst.introv2.IntroV2Activity
import com.elnetra.featurefirst.introv3.IntroV3Activity
import com.elnetra.featurefirst.languagev2.LanguageV2Activity
import com.elnetra.featurefirst.splash.SplashActivity
import com.elnetra.featuremain.ui.MainViewModel
import com.elnetra.featuremain.ui.iap.BaseIapActivity
import jl.i0_2
import ml.l0_2
import ml.p0_2
import ml.y0_2
import ml.z_2

/**
 * Extends gi.i_2 and implements ni.c_2, and every constructor passes 2 and the completion to the
 * superclass. invoke never runs the instance it is called on, only a copy made by create, so one
 * configured instance can be invoked many times.
 */
class SuspendTask : gi.i_2, ni.c_2 {
    /**
     * Selects the job: 0 to 25 as listed in create, or 26. It is fixed at construction and copied
     * by create, except that create turns any kind outside 0 to 25 into 26.
     */
    @JvmField
    val kind: Int

    /**
     * Main input of the job, with a type that depends on kind (String, Uri, View, an activity and
     * so on). It is cast in create and invokeSuspend, so a value of the wrong type for the kind
     * fails there with ClassCastException.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var receiver: Any? = null

    // For kind 15 this also carries the layout resource id to inflate.
    @JvmField
    var label: Int = 0

    /**
     * Leaves receiver null. Kinds 9, 12, 13 and 18 use this form: they either fill receiver
     * themselves or get it from create.
     */
    constructor(argument: Any?, completion: ei.h_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.argument = argument
    }

    /**
     * Two-input form used by most kinds: receiver is the object whose flow or method is used, and
     * argument is the value handed to it.
     */
    constructor(receiver: Any?, argument: Any?, completion: ei.h_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Takes the flow first and the activity last, matching kinds 1, 3, 21 and 26. These build a
     * collector or handler from that activity and pass it to the flow's i.
     */
    constructor(flow: ml.i_2?, completion: ei.h_2?, activity: BaseFeatureActivity?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = flow
        this.argument = activity
    }

    /**
     * Always kind 14. It stores the function as receiver and the view as argument, so
     * invokeSuspend can call function.invoke(view, this).
     */
    constructor(function: ni.c_2?, view: View?, completion: ei.h_2?) : super(2, completion) {
        this.kind = 14
        this.receiver = function as gi.i_2?
        this.argument = view
    }

    /**
     * Always kind 15, with label holding the layout id. Because kind 15 never changes label, the
     * id reaches invokeSuspend unchanged.
     */
    constructor(loader: AsyncLayoutLoader?, layoutId: Int, parent: ViewGroup?, completion: ei.h_2?) : super(2, completion) {
        this.kind = 15
        this.receiver = loader
        this.label = layoutId
        this.argument = parent
    }

    /**
     * Builds a fresh instance for one run, copying receiver, argument and kind with the casts each
     * kind needs and binding the new completion. value is ignored except by kinds 12 and 13, where
     * it becomes the new receiver. Any kind outside 0 to 25 falls through to kind 26.
     */
    override fun create(value: Any?, completion: ei.h_2): ei.h_2 {
        when (kind) {
            0 -> return SuspendTask(receiver as ThumbnailViewModel, argument as String, completion, 0)
            // Kinds 1, 3, 21 and 26 use the flow-first constructor, so completion sits between the
            // flow and the activity.
            1 -> return SuspendTask(receiver as l0_2, completion, argument as IntroV2Activity, 1)
            2 -> return SuspendTask(receiver as zzftd, argument as String, completion, 2)
            3 -> return SuspendTask(receiver as l0_2, completion, argument as IntroV3Activity, 3)
            4 -> return SuspendTask(receiver as LanguageConfig, argument as LanguageV2Activity, completion, 4)
            5 -> return SuspendTask(receiver as FileDetailViewModel, argument as String, completion, 5)
            6 -> return SuspendTask(receiver as g4.a_2, argument as Uri, completion, 6)
            7 -> return SuspendTask(receiver as SplashActivity, argument as SplashEntryPoint, completion, 7)
            8 -> return SuspendTask(receiver as h4.a_2, argument as j4.a_2, completion, 8)
            // Kinds 9 and 18 copy only argument, so receiver starts null until invokeSuspend
            // stores its list there.
            9 -> return SuspendTask(argument as MediaListViewModel, completion, 9)
            10 -> return SuspendTask(receiver as FileDetailViewModel3, argument as String, completion, 10)
            11 -> return SuspendTask(receiver as BillingManager, argument as Purchase, completion, 11)
            12 -> {
                // The value given to invoke becomes the collector that is handed to the nl.e_2 in
                // invokeSuspend.
                val task = SuspendTask(argument as nl.e_2, completion, 12)
                task.receiver = value
                return task
            }
            13 -> {
                // Here value is the item, which is later passed to the ml.j_2 held in argument.
                val task = SuspendTask(argument as ml.j_2, completion, 13)
                task.receiver = value
                return task
            }
            14 -> return SuspendTask(receiver as ni.c_2, argument as View, completion)
            // label is copied so the layout id reaches the new instance.
            15 -> return SuspendTask(receiver as AsyncLayoutLoader, label, argument as ViewGroup, completion)
            16 -> return SuspendTask(receiver as MainViewModel, argument as List<*>, completion, 16)
            17 -> return SuspendTask(receiver as NativeAdHolder, argument as AdmobManager, completion, 17)
            18 -> return SuspendTask(argument as ScreenshotListViewModel, completion, 18)
            19 -> return SuspendTask(receiver as FeedViewModel, argument as String, completion, 19)
            20 -> return SuspendTask(receiver as EventTracker, argument as String, completion, 20)
            21 -> return SuspendTask(receiver as ml.i_2, completion, argument as BaseFeatureActivity, 21)
            22 -> return SuspendTask(receiver as NavigationViewModel, argument as Destination, completion, 22)
            23 -> return SuspendTask(receiver as CatalogViewModel, argument as Context, completion, 23)
            24 -> return SuspendTask(receiver as FileDetailViewModel5, argument as String, completion, 24)
            25 -> return SuspendTask(receiver as l0_2, argument as ni.b_2, completion, 25)
            else -> return SuspendTask(receiver as y0_2, completion, argument as BaseIapActivity, 26)
        }
    }

    /**
     * Runs one job: it makes a copy bound to completion, then starts it with Unit as the first
     * resume value. scope is passed to create as value, so for kinds 12 and 13 it decides the
     * receiver.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val result = (create(scope, completion as ei.h_2) as SuspendTask).invokeSuspend(Unit)
        // The collecting kinds never complete normally, so they always report suspension.
        return when (kind) {
            // Kinds 1 and 3 are listed before the range so that in 0..25 does not catch them.
            // Kinds 0 to 25 otherwise return what invokeSuspend returned, such as Unit, the
            // marker, kind 8's result or kind 15's inflated view.
            1, 3 -> fi.a_2.COROUTINE_SUSPENDED
            in 0..25 -> result
            else -> fi.a_2.COROUTINE_SUSPENDED
        }
    }

    /**
     * outcome is Unit on first start and the resume value afterwards. Each branch starts at label
     * 0 and sets label before any call that may return COROUTINE_SUSPENDED. If that call suspends,
     * the branch returns the marker at once and later resumes at the step after the call. Each
     * resume point first passes outcome to jb.b_2.E, and in most kinds an unhandled label throws
     * IllegalStateException.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val arg = argument
        // Compared by identity, since it is a single shared marker object.
        val suspended = fi.a_2.COROUTINE_SUSPENDED
        when (kind) {
            // Kinds 0, 5, 10, 19 and 24 share one shape. They build a ThumbnailOperation for the
            // string, with third argument 0 here, run it through jl.n_2.r with i0_2.a, then pass
            // the result to the view model's infoFlow.d. Label 1 resumes with the operation's
            // result, and label 2 means the flow call has finished.
            0 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val operation = ThumbnailOperation(arg as String, null, 0)
                        label = 1
                        // outcome keeps the operation's result, so it reaches the flow call
                        // whether r returned it directly or after a resume.
                        outcome = jl.n_2.r(i0_2.a, operation, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    2 -> {
                        jb.b_2.E(outcome)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached either straight from label 0 or after resuming at label 1; in both cases
                // outcome holds the operation's result.
                val flow = (receiver as ThumbnailViewModel).infoFlow
                // Set before the call so that a resume lands in case 2 and returns Unit.
                label = 2
                if (flow.d(outcome, this) === suspended) return suspended
                return Unit
            }

            // Passes an IntroEventCollector built with 0 and the IntroV2Activity to the flow's i.
            // Coming back from that call is treated as impossible: a return or resume ends in
            // KotlinNothingValueException.
            1 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val flow = receiver as l0_2
                        val collector = IntroEventCollector(0, arg as IntroV2Activity)
                        label = 1
                        if (flow.i(collector, this) === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }

            // Reads label before touching outcome. Label 0 calls client.b with the string, and any
            // other label just returns Unit; unlike most kinds, no label is rejected.
            2 -> {
                val state = label
                jb.b_2.E(outcome)
                if (state == 0) {
                    val client = receiver as zzftd
                    label = 1
                    if (client.b(arg as String, this) === suspended) return suspended
                }
                return Unit
            }

            // Same as kind 1, but the collector is built with 1 and an IntroV3Activity.
            3 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val flow = receiver as l0_2
                        val collector = IntroEventCollector(1, arg as IntroV3Activity)
                        label = 1
                        if (flow.i(collector, this) === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }

            // Waits for a configured delay, then shows the LanguageV2Activity's next button.
            4 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        // Converts seconds to milliseconds, and the Long literal keeps the product
                        // in Long. For example, 3 seconds gives 3000 and 0 gives 0.
                        val millis = (receiver as LanguageConfig).visibleDelaySeconds * 1000L
                        label = 1
                        if (jl.n_2.f(millis, this) === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached both on a direct return from the wait and on a resume at label 1.
                ViewUtils.show((arg as LanguageV2Activity).binding.nextButton)
                return Unit
            }

            // Same as kind 0, with third argument 1 and the FileDetailViewModel's infoFlow.
            5 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val operation = ThumbnailOperation(arg as String, null, 1)
                        label = 1
                        outcome = jl.n_2.r(i0_2.a, operation, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    2 -> {
                        jb.b_2.E(outcome)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val flow = (receiver as FileDetailViewModel).infoFlow
                label = 2
                if (flow.d(outcome, this) === suspended) return suspended
                return Unit
            }

            // Passes the Uri to the c method of the receiver's b and ignores its result; the job
            // ends with Unit once that call completes.
            6 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val manager = (receiver as g4.a_2).b
                        val uri = arg as Uri
                        label = 1
                        if (manager.c(uri, this) === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Runs a SplashPauseTask, then either continues the launch if the network is back or
            // opens network settings. Label 2 means the flow call already ran, so a resume goes
            // straight to opening settings.
            7 -> {
                val activity = receiver as SplashActivity
                if (label != 2) {
                    when (label) {
                        0 -> {
                            jb.b_2.E(outcome)
                            val pause = SplashPauseTask(2, null, 0)
                            label = 1
                            if (jl.n_2.r(ql.e_2.c, pause, this) === suspended) return suspended
                        }
                        1 -> jb.b_2.E(outcome)
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // With a network available, it logs the retry event through the entry point's
                    // analytics and continues the launch without opening settings.
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        LogUtils.logEvent((arg as SplashEntryPoint).analyticsLazy.value, "splash_retry_turn_on")
                        activity.continueLaunch()
                        return Unit
                    }
                    // With no network, it first passes true to settingsOpenedFlow.d and then opens
                    // settings below.
                    val flow = activity.viewModel.settingsOpenedFlow
                    label = 2
                    if (flow.d(true, this) === suspended) return suspended
                } else {
                    jb.b_2.E(outcome)
                }
                try {
                    // API 29 and above open the connectivity panel, and older releases open
                    // wireless settings; a device on API 28 gets the second intent.
                    val intent = if (Build.VERSION.SDK_INT >= 29) {
                        Intent("android.settings.panel.action.INTERNET_CONNECTIVITY")
                    } else {
                        Intent("android.settings.WIRELESS_SETTINGS")
                    }
                    activity.networkSettingsLauncher.a(intent)
                } catch (e: Exception) {
                    activity.continueLaunch()
                }
                return Unit
            }

            // Returns whatever the b object's a gives for the request. No marker check is needed:
            // if a returns COROUTINE_SUSPENDED, returning it unchanged suspends the job, and the
            // later resume value is returned from label 1.
            8 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val manager = (receiver as h4.a_2).b
                        val request = arg as j4.a_2
                        label = 1
                        outcome = manager.a(request, this)
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            // Creates an empty list and runs a MediaListLoadTask with it through jl.n_2.r and
            // i0_2.a. It then publishes the list, wrapped in PagingFlowPresentation, through
            // listState.k.
            9 -> {
                val model = arg as MediaListViewModel
                val items: ArrayList<*>
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        items = ArrayList<Any?>()
                        val load = MediaListLoadTask(model, items, null)
                        // Parked in receiver so the same list is still reachable after a resume,
                        // when the local variable no longer is.
                        receiver = items
                        label = 1
                        if (jl.n_2.r(i0_2.a, load, this) === suspended) return suspended
                    }
                    1 -> {
                        items = receiver as ArrayList<*>
                        jb.b_2.E(outcome)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Publishes the same list object that was handed to the load task, with whatever
                // contents the task left in it.
                model.listState.k(null, PagingFlowPresentation(items))
                return Unit
            }

            // Same as kind 0, with third argument 2 and the detail3 view model's infoFlow.
            10 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val operation = ThumbnailOperation(arg as String, null, 2)
                        label = 1
                        outcome = jl.n_2.r(i0_2.a, operation, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    2 -> {
                        jb.b_2.E(outcome)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val flow = (receiver as FileDetailViewModel3).infoFlow
                label = 2
                if (flow.d(outcome, this) === suspended) return suspended
                return Unit
            }

            // Passes the purchase's a() value to the BillingManager's purchasedProductsFlow.d and
            // ends with Unit.
            11 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val flow = (receiver as BillingManager).purchasedProductsFlow
                        val products = (arg as Purchase).a()
                        label = 1
                        if (flow.d(products, this) === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Hands the collector that create stored in receiver to the nl.e_2's d, and ends with
            // Unit when that call finishes.
            12 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val collector = receiver as ml.j_2
                        val channelFlow = arg as nl.e_2
                        label = 1
                        if (channelFlow.d(collector, this) === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Passes the item that create stored in receiver to the collector's d; the item is
            // null if invoke was given null.
            13 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val item = receiver
                        val collector = arg as ml.j_2
                        label = 1
                        if (collector.d(item, this) === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Calls the stored function with the view and this, so a suspension in the function
            // becomes a suspension of this job.
            14 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val function = receiver as ni.c_2
                        val view = arg as View
                        label = 1
                        if (function.invoke(view, this) === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Never suspends, so there is no label handling and label still holds the layout id.
            // The inflated result is returned as the job's value.
            15 -> {
                jb.b_2.E(outcome)
                val loader = receiver as AsyncLayoutLoader
                return loader.inflaterLazy.value.inflate(label, arg as ViewGroup, false)
            }

            // Passes the list to the MainViewModel's itemsFlow.d and ends with Unit.
            16 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val flow = (receiver as MainViewModel).itemsFlow
                        val items = arg as List<*>
                        label = 1
                        if (flow.d(items, this) === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Only when the holder has a native ad does it build NativeAdData from the ad and the
            // holder's place and position, then pass it to the AdmobManager's nativeAdFlow.d. With
            // no ad, nothing is sent and the job ends with Unit while label is still 0.
            17 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val holder = receiver as NativeAdHolder
                        val nativeAd: NativeAd? = holder.nativeAd
                        if (nativeAd != null) {
                            val flow = (arg as AdmobManager).nativeAdFlow
                            // The cast means a holder whose place is of another type fails here
                            // with ClassCastException.
                            val adPlace = holder.adPlace as NativeAdPlace
                            val data = NativeAdData(nativeAd, adPlace, holder.position)
                            label = 1
                            if (flow.d(data, this) === suspended) return suspended
                        }
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Same as kind 9, but with a ScreenshotListLoadTask and the ScreenshotListViewModel's
            // listState.
            18 -> {
                val model = arg as ScreenshotListViewModel
                val items: ArrayList<*>
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        items = ArrayList<Any?>()
                        val load = ScreenshotListLoadTask(model, items, null)
                        // Kept in receiver across the suspension, as in kind 9.
                        receiver = items
                        label = 1
                        if (jl.n_2.r(i0_2.a, load, this) === suspended) return suspended
                    }
                    1 -> {
                        items = receiver as ArrayList<*>
                        jb.b_2.E(outcome)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                model.listState.k(null, PagingFlowPresentation(items))
                return Unit
            }

            // Same as kind 0, with third argument 3 and the FeedViewModel's infoFlow.
            19 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val operation = ThumbnailOperation(arg as String, null, 3)
                        label = 1
                        outcome = jl.n_2.r(i0_2.a, operation, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    2 -> {
                        jb.b_2.E(outcome)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val flow = (receiver as FeedViewModel).infoFlow
                label = 2
                if (flow.d(outcome, this) === suspended) return suspended
                return Unit
            }

            // Runs a BackgroundTask built from the tracker, the string and 6 through jl.n_2.r with
            // ql.e_2.c, and ignores its result.
            20 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val task = BackgroundTask(receiver as EventTracker, arg as String, null, 6)
                        label = 1
                        if (jl.n_2.r(ql.e_2.c, task, this) === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Passes an ActivityEventHandler built with the activity and 2 to the flow's i. Unlike
            // kinds 1, 3 and 26, a return from i ends the job normally with Unit.
            21 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val flow = receiver as ml.i_2
                        val handler = ActivityEventHandler(arg as BaseFeatureActivity, 2)
                        label = 1
                        if (flow.i(handler, this) === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Stores the destination on the model before passing it to destinationFlow.d, so
            // currentDestination is already updated while that call is suspended.
            22 -> {
                val destination = arg as Destination
                val model = receiver as NavigationViewModel
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        model.currentDestination = destination
                        val flow = model.destinationFlow
                        label = 1
                        if (flow.d(destination, this) === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Runs a BackgroundTask built from the model, the context and 8 through jl.n_2.r with
            // i0_2.a. It then wraps the result in PagingFlowPresentation and publishes it through
            // listState.k.
            23 -> {
                val model = receiver as CatalogViewModel
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val task = BackgroundTask(model, arg as Context, null, 8)
                        label = 1
                        outcome = jl.n_2.r(i0_2.a, task, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // outcome comes either from the direct return or from the resume value at label 1,
                // and anything that is not a List fails this cast.
                model.listState.k(null, PagingFlowPresentation(outcome as List<*>))
                return Unit
            }

            // Same as kind 0, with third argument 4 and the detail5 view model's infoFlow.
            24 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val operation = ThumbnailOperation(arg as String, null, 4)
                        label = 1
                        outcome = jl.n_2.r(i0_2.a, operation, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    2 -> {
                        jb.b_2.E(outcome)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val flow = (receiver as FileDetailViewModel5).infoFlow
                label = 2
                if (flow.d(outcome, this) === suspended) return suspended
                return Unit
            }

            // Builds a BackgroundTask from the ni.b_2 and 9, joins it with the flow through z_2.a,
            // and passes the pair to p0_2.e with 0. It then calls i on that result with nl.n_2.a
            // and ends with Unit when the call finishes.
            25 -> {
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val flow = receiver as l0_2
                        val task = BackgroundTask(arg as ni.b_2, null, 9)
                        label = 1
                        if (p0_2.e(z_2.a(flow, task), 0).i(nl.n_2.a, this) === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                // Handles every kind outside 0 to 25. It passes an IapEventCollector built with
                // the BaseIapActivity and 1 to the y0_2's i, and as in kinds 1 and 3, coming back
                // from that call throws KotlinNothingValueException.
                when (label) {
                    0 -> {
                        jb.b_2.E(outcome)
                        val flow = receiver as y0_2
                        val collector = IapEventCollector(arg as BaseIapActivity, 1)
                        label = 1
                        if (flow.i(collector, this) === suspended) return suspended
                    }
                    1 -> jb.b_2.E(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
        }
    }
}
