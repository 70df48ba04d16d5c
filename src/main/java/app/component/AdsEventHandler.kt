/*
 * Acts as one shared callback object for ad, consent, startup-info and remote-config events, with
 * kind, first and second chosen by whoever builds it. Paid events for banner, native and app-open
 * ads all end in AdmobManager.trackPaidAdImpression, and a loaded native ad gets a new kind-5
 * instance of this class as its paid listener. The Firebase Tasks continuations either seed a
 * holder's pending task with a ready snapshot or record a config fetch's outcome in shared
 * preferences.
 */
package app.component

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Trace
import android.util.Log
import bc.Consumer
import bc.Supplier
import app.gallery.SuspendTask
import com.facebook.appevents.j0_2
import com.facebook.f0_2
import com.facebook.internal.r_2
import com.facebook.m_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.xl_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.elnetra.featurefirst.splash.SplashActivity
import app.splash.MultiCallbackAdapter
import java.util.Date
import app.coroutines.n_2
import app.core.util.AppInfoCollector
import app.core.util.ComponentInfo
import ads.AdmobManager
import ads.AppOpenAdManager
import ads.ConsentFormDismissedListener
import app.ads.holder.NativeAdHolder
import app.ui.windowutil.ActivityUtils
import app.version.LibraryVersion
import xc.ConfigHolder
import xc.ConfigSnapshot
import xc.RecoveryBrowserFragment

/**
 * Only collectAppInfo and onPaidEvent read kind; every other callback ignores it and just casts
 * first and second, so building it with the wrong pair for the callback it is registered as fails
 * with ClassCastException when that callback fires.
 */
public class AdsEventHandler(
   @JvmField val kind: Int,
   @JvmField val first: Any?,
   @JvmField val second: Any?
) : AppInfoCollector,
   Consumer,
   OnPaidEventListener,
   NativeAd.OnNativeAdLoadedListener,
   ConsentInformation.OnConsentInfoUpdateSuccessListener,
   SuccessContinuation<Void?, ConfigSnapshot>,
   Continuation<Any?, Task<Any?>> {
   /**
    * Stores appId in first and settings in second, the order scheduleActivateEvent casts them back
    * in.
    */
   constructor(settings: r_2?, appId: String) : this(1, appId, settings)

   // Starts the codeless session check once, when both codeless events and codeless setup are enabled.
   public fun scheduleActivateEvent() {
      val settings = this.second as r_2?
      val appId = this.first as String
      // Each guarded block runs only while c9.a_2.b returns false for its key, and any Throwable
      // goes to c9.a_2.a instead of reaching the caller; a null settings or a throw from
      // f0_2.a.e() leaves the session unstarted.
      if (!c9.a_2.b(k8.d_2::class.java)) {
         try {
            var setupEnabled = false
            val eventsEnabled = settings != null && settings.f
            if (!c9.a_2.b(f0_2::class.java)) {
               try {
                  f0_2.a.e()
                  setupEnabled = f0_2.h.a()
               } catch (e: Throwable) {
                  c9.a_2.a(f0_2::class.java, e)
               }
            }
            if (eventsEnabled && setupEnabled) {
               val manager = k8.d_2.a
               if (!c9.a_2.b(manager)) {
                  try {
                     if (!k8.d_2.h) {
                        // The flag is set before the task is submitted, so later calls skip
                        // submission even while the first task is still pending.
                        k8.d_2.h = true
                        m_2.c().execute(j0_2(appId, 1))
                     }
                  } catch (e: Throwable) {
                     c9.a_2.a(manager, e)
                  }
               }
            }
         } catch (e: Throwable) {
            c9.a_2.a(k8.d_2::class.java, e)
         }
      }
   }

   public override fun collectAppInfo(container: xl_2): Any? {
      if (this.kind == 0) {
         val sectionName = this.first as String
         val component = this.second as ComponentInfo
         try {
            Trace.beginSection(sectionName)
            return component.factory.collectAppInfo(container)
         } finally {
            Trace.endSection()
         }
      } else {
         val libraryName = this.first as String
         val adapter = this.second as MultiCallbackAdapter
         val context = container.a(Context::class.java) as Context
         val value: String
         // Each branch falls back to an empty value when the information is unavailable, e.g. kind
         // 2 with a null applicationInfo yields LibraryVersion(libraryName, "").
         when (adapter.kind) {
            2 -> {
               val applicationInfo: ApplicationInfo? = context.applicationInfo
               if (applicationInfo != null) {
                  value = applicationInfo.targetSdkVersion.toString()
               } else {
                  value = ""
               }
            }
            3 -> {
               val applicationInfo: ApplicationInfo? = context.applicationInfo
               if (applicationInfo != null) {
                  value = applicationInfo.minSdkVersion.toString()
               } else {
                  value = ""
               }
            }
            4 -> {
               val sdkInt = Build.VERSION.SDK_INT
               val packageManager = context.packageManager
               // Checks stop at the first match, so a device reporting both television and watch
               // features yields "tv"; the embedded feature is queried only on API 26 and above.
               if (packageManager.hasSystemFeature("android.hardware.type.television")) {
                  value = "tv"
               } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                  value = "watch"
               } else if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                  value = "auto"
               } else if (sdkInt >= 26 && packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                  value = "embedded"
               } else {
                  value = ""
               }
            }
            else -> {
               val installerPackageName: String? =
                  context.packageManager.getInstallerPackageName(context.packageName)
               if (installerPackageName != null) {
                  value = FirebaseCommonRegistrar.a(installerPackageName)
               } else {
                  value = ""
               }
            }
         }

         return LibraryVersion(libraryName, value)
      }
   }

   /**
    * Forwards the same supplier to first and then second; if the first consumer throws, the second
    * is not called.
    */
   public override fun forwardEvent(c: Supplier?) {
      (this.first as Consumer).forwardEvent(c)
      (this.second as Consumer).forwardEvent(c)
   }

   public override fun onConsentInfoUpdateSuccess() {
      // The form is loaded and shown only if the consent SDK says it is needed; its dismissal is
      // reported to a listener wrapping the AdmobManager.
      UserMessagingPlatform.loadAndShowConsentFormIfRequired(
         this.first as SplashActivity,
         ConsentFormDismissedListener(this.second as AdmobManager)
      )
   }

   public override fun onNativeAdLoaded(ad: NativeAd) {
      val holder = this.first as NativeAdHolder
      val manager = this.second as AdmobManager
      Log.i("AdmobManager", "NativeAd " + holder.adPlace.placeName() + " onAdLoaded " + ad)
      // Each loaded native ad gets its own kind-5 handler, so its paid events go through the
      // NativeAd branch of onPaidEvent.
      ad.setOnPaidEventListener(AdsEventHandler(5, ad, manager))
      holder.loadedAtSeconds = ActivityUtils.currentTimeSeconds()
      holder.nativeAd = ad
      // If the holder was already marked as requested, a SuspendTask is launched on the manager's
      // ad scope; otherwise the ad just stays cached with its load time.
      if (holder.isRequested) {
         n_2.k(manager.adScope, null, SuspendTask(holder, manager, null, 17), 3)
      }
   }

   public override fun onPaidEvent(value: AdValue) {
      // Kind 3 expects an AdView, kind 5 a NativeAd, any other kind an AppOpenAd with an
      // AppOpenAdManager; events without loaded adapter response info are dropped untracked.
      when (this.kind) {
         3 -> {
            val view = this.first as AdView
            val manager = this.second as AdmobManager
            val responseInfo = view.responseInfo
            if (responseInfo != null) {
               val loadedAdapterResponseInfo = responseInfo.loadedAdapterResponseInfo
               if (loadedAdapterResponseInfo != null) {
                  manager.trackPaidAdImpression(value, loadedAdapterResponseInfo)
               }
            }
         }
         5 -> {
            val ad = this.first as NativeAd
            val manager = this.second as AdmobManager
            val responseInfo = ad.responseInfo
            if (responseInfo != null) {
               val loadedAdapterResponseInfo = responseInfo.loadedAdapterResponseInfo
               if (loadedAdapterResponseInfo != null) {
                  manager.trackPaidAdImpression(value, loadedAdapterResponseInfo)
               }
            }
         }
         else -> {
            val ad = this.first as AppOpenAd
            val manager = this.second as AppOpenAdManager
            val loadedAdapterResponseInfo = ad.responseInfo.loadedAdapterResponseInfo
            if (loadedAdapterResponseInfo != null) {
               (manager.admobManager as AdmobManager).trackPaidAdImpression(value, loadedAdapterResponseInfo)
            }
         }
      }
   }

   public override fun then(result: Void?): Task<ConfigSnapshot> {
      val holder = this.first as ConfigHolder
      val snapshot = this.second as ConfigSnapshot
      // The pending task is replaced under the holder's lock with an already-completed task, so
      // later readers get the snapshot at once; the caller receives a separate completed task with
      // the same snapshot.
      synchronized(holder) {
         holder.pendingTask = Tasks.forResult(snapshot)
      }
      return Tasks.forResult(snapshot)
   }

   public override fun then(task: Task<Any?>): Task<Any?> {
      val fetchHandler = this.first as RecoveryBrowserFragment
      val fetchTime = this.second as Date
      // A successful fetch records status -1 and the fetch time in milliseconds; the stored time
      // changes only on success, so failures keep the previous success time.
      if (task.isSuccessful) {
         val store = fetchHandler.configStore
         synchronized(store.lock) {
            store.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.time).apply()
         }
         return task
      }

      // A failed task with no exception writes nothing; every path returns the original task
      // unchanged, so the fetch result still flows to the next step.
      val exception = task.exception ?: return task
      // Throttled fetches are recorded as status 2, any other failure as status 1.
      if (exception is FirebaseRemoteConfigFetchThrottledException) {
         val store = fetchHandler.configStore
         synchronized(store.lock) {
            store.prefs.edit().putInt("last_fetch_status", 2).apply()
         }
         return task
      }

      val store = fetchHandler.configStore
      synchronized(store.lock) {
         store.prefs.edit().putInt("last_fetch_status", 1).apply()
      }
      return task
   }
}
