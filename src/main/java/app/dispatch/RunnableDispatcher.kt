/*
 * A single Runnable that performs one of about thirty small actions, chosen by the integer kind
 * given at construction and applied to the untyped target. run() casts target to the type its
 * branch expects, so each kind must be paired with a matching target or the cast fails. Kinds 0
 * through 28 each have their own branch, and any other value falls to the pending-task branch.
 * Most branches forward straight to a library call. The one with real logic is kind 10, which
 * updates a bandwidth meter under its lock when the network type changes.
 */
package app.dispatch

import android.content.Context
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.p_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.n1_2
import androidx.fragment.app.o_2
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import bandwidth.MeterNetworkListener
import com.airbnb.lottie.g0_2
import com.airbnb.lottie.n_2
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.l_2
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.facebook.i_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import functions.NoArgFunction
import java.io.InputStream
import java.util.ArrayList
import java.util.Locale
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Ref
import mediautil.NetworkListenerEntry
import scheduling.PendingTask
import streams.StreamUtils
import strings.AsciiCase

// Runs one of several small actions on [target], chosen by [kind].
class RunnableDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Runnable {

    /**
     * Dispatches on kind alone, so an instance always does the same thing each time it is posted.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Detaches the held view from its current parent; a view with no parent, or with a
                // parent that is not a ViewGroup, is left as it is.
                val v = (target as InsetsHolder).view
                val parent = v.parent
                if (parent is ViewGroup) parent.removeView(v)
            }
            1 -> p_2.v(target as Context)
            2 -> {
                // The holder's element is read at run time, not at construction, so a function
                // stored after this Runnable was created is the one invoked; a null element does
                // nothing and the holder is not cleared.
                val seekCancelLambda = target as Ref.ObjectRef<*>
                val cancel = seekCancelLambda.element as NoArgFunction?
                cancel?.invoke()
            }
            3 -> n1_2.c(4, target as ArrayList<*>)
            4 -> {
                val transitionInfo = target as o_2
                // The completion message is logged only when FragmentManager.K(2) is true; the
                // callbacks below run either way.
                if (FragmentManager.K(2)) {
                    Log.v(
                        "FragmentManager",
                        "Transition for all operations has completed"
                    )
                }
                // Each collected entry is told through its a field that this transition info has
                // completed, in list order.
                for (pop in transitionInfo.c as ArrayList<androidx.fragment.app.p_2>) {
                    pop.a.c(transitionInfo)
                }
            }
            5 -> Fragment.d(target as Fragment)
            6 -> {
                for (ignored in (target as FragmentManager).n) {
                    throw ClassCastException()
                }
            }
            7 -> (target as DefaultTimeBar).d(false)
            8 -> (target as PlayerControlView).s()
            9 -> (target as PlayerView).invalidate()
            10 -> {
                val entry = target as NetworkListenerEntry
                // The listener is held through a reference that may already be empty, in which
                // case nothing runs.
                val listener = entry.listenerRef.get() as MeterNetworkListener?
                if (listener != null) {
                    val networkType = entry.observer.networkType()
                    val a = listener.meter
                    // Every read and write of the meter's fields happens inside this block, so the
                    // type check and the reset that follows it act as one step.
                    synchronized(a) {
                        val previousType = a.networkType
                        // The meter moves on only if it had no type yet (0) or resets on each
                        // change, and the type actually differs or no country is known. For
                        // example, previous type 2 with reset off does nothing, while previous 0,
                        // new 0 and a null country enters but stops at the next check.
                        if ((previousType == 0 || a.resetOnNetworkTypeChange) &&
                            (previousType != networkType || a.countryCode == null)
                        ) {
                            a.networkType = networkType
                            // Types 0, 1 and 8 only record the new type; every other type
                            // continues to the country lookup and the full reset.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (a.countryCode == null) {
                                    val m = a.context
                                    // The country stays null when there is no context or no
                                    // telephony service, which sends the lookup to the locale
                                    // fallback below.
                                    var countryIso: String? = null
                                    if (m != null) {
                                        val telephonyManager = m.getSystemService("phone") as TelephonyManager?
                                        if (telephonyManager != null) {
                                            countryIso = telephonyManager.networkCountryIso
                                        }
                                    }
                                    // The network's country ISO is used when non-empty; otherwise
                                    // the default locale's country is used, and both are
                                    // upper-cased.
                                    a.countryCode = if (!TextUtils.isEmpty(countryIso)) {
                                        AsciiCase.toUpperCase(countryIso)
                                    } else {
                                        AsciiCase.toUpperCase(Locale.getDefault().country)
                                    }
                                }
                                a.bitrateEstimate = a.initialBitrateEstimate(networkType)
                                val c = SystemClock.elapsedRealtime()
                                var h = 0
                                // The elapsed time is reported only while streams are open; with
                                // start 1000 and now 1500 it is 500, and with no streams it stays
                                // 0.
                                if (a.streamCount > 0) h = (c - a.sampleStartTimeMs).toInt()
                                // The partial sample is reported before the counters are cleared,
                                // so bytes already counted under the old type are not lost.
                                a.notifyBandwidthSample(h, a.sampleBytesTransferred, a.bitrateEstimate)
                                a.sampleStartTimeMs = c
                                a.sampleBytesTransferred = 0L
                                a.totalBytesTransferred = 0L
                                a.totalElapsedTimeMs = 0L
                                val percentile = a.percentile
                                // Clearing the samples and weight, and resetting the sort order
                                // and next index, empties the percentile estimator so old-network
                                // samples no longer shape the estimate.
                                percentile.samples.clear()
                                percentile.sortOrder = -1
                                percentile.nextSampleIndex = 0
                                percentile.totalWeight = 0
                            }
                        }
                    }
                }
            }
            // Closes the stream without letting a close failure escape this Runnable.
            11 -> n_2.a.let { StreamUtils.closeQuietly(target as InputStream) }
            12 -> n_2.a.let { StreamUtils.closeQuietly(target as ZipInputStream) }
            13 -> (target as g0_2).c()
            14 -> AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity)
            15 -> MessagingServiceImpl.d(target as CommunicatorMessageImpl)
            16 -> MaxFullscreenAdImpl.m(target as MaxFullscreenAdImpl)
            17 -> MaxFullscreenAdImpl.b_2.c(target as MaxFullscreenAdImpl.b_2)
            18 -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            19 -> com.applovin.impl.sdk.f_2.a(target as com.applovin.impl.sdk.f_2)
            20 -> l_2.c(target as l_2)
            21 -> com.applovin.impl.sdk.network.b_2.d(target as com.applovin.impl.sdk.network.b_2)
            22 -> MaxNativeAdView.c(target as MaxNativeAdView)
            23 -> MaxAdPlacer.c(target as MaxAdPlacer)
            24 -> (target as i_2).a()
            25 -> MaterialButton.a(target as MaterialButton)
            26 -> CarouselLayoutManager.d(target as CarouselLayoutManager)
            27 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            28 -> UserMetadata.a(target as UserMetadata)
            else -> {
                // Any kind above 28 runs a task's pending Runnable once and then clears it, so a
                // second dispatch does nothing. If the Runnable throws, the field keeps its value.
                val task = target as PendingTask
                val runnable = task.pendingRunnable
                if (runnable != null) {
                    runnable.run()
                    task.pendingRunnable = null
                }
            }
        }
    }
}
