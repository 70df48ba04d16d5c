/*
 * Packs a case number with two untyped objects so that one Runnable type can carry many unrelated
 * callbacks to executors, handlers and timers. run switches on caseId and casts target and payload
 * to the types that case expects, so a mismatched pairing throws ClassCastException only when the
 * task runs. Case 0 reads a completed ListenableFuture through Futures.getUninterruptibly and
 * reports the outcome to a TaskCompleter, and case 26 hands off to linkOverlayService. toString
 * gives a custom form only for case 0.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.metrics.PlaybackErrorEvent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.u0_2;

import com.android.billingclient.api.d_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.l0_2;
import com.android.billingclient.api.r0_2;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzch;
import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.ads.internal.client.zzga;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.f5_2;
import com.google.android.gms.internal.ads.j70;
import com.google.android.gms.internal.ads.km;
import com.google.android.gms.internal.ads.sa0;
import com.google.android.gms.internal.ads.sl_2;
import com.google.android.gms.internal.ads.v5;
import com.google.android.gms.internal.ads.yb_2;
import com.google.android.gms.internal.play_billing.s0_2;
import com.google.android.gms.internal.ads.zzabl;
import com.google.android.gms.internal.ads.zzaot;
import com.google.android.gms.internal.ads.zzaph;
import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbdh;
import com.google.android.gms.internal.ads.zzbms;
import com.google.android.gms.internal.ads.zzbtt;
import com.google.android.gms.internal.ads.zzbu;
import com.google.android.gms.internal.ads.zzbxa;
import com.google.android.gms.internal.ads.zzbzh;
import com.google.android.gms.internal.ads.zzcar;
import com.google.android.gms.internal.ads.zzcbd;
import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzcds;
import com.google.android.gms.internal.ads.zzcek;
import com.google.android.gms.internal.ads.zzcfq;
import com.google.android.gms.internal.ads.zzcjw;
import com.google.android.gms.internal.ads.zzcmi;
import com.google.android.gms.internal.ads.zzda;
import com.google.android.gms.internal.ads.zzdip;
import com.google.android.gms.internal.ads.zzdiu;
import com.google.android.gms.internal.ads.zzdjt;
import com.google.android.gms.internal.ads.zzdkr;
import com.google.android.gms.internal.ads.zzdl;
import com.google.android.gms.internal.ads.zzdsm;
import com.google.android.gms.internal.ads.zzdsv;
import com.google.android.gms.internal.ads.zzdxb;
import com.google.android.gms.internal.ads.zzeez;
import com.google.android.gms.internal.ads.zzeo;
import com.google.android.gms.internal.ads.zzext;
import com.google.android.gms.internal.ads.zzfan;
import com.google.android.gms.internal.ads.zzfbw;
import com.google.android.gms.internal.ads.zzfdc;
import com.google.android.gms.internal.ads.zzflb;
import com.google.android.gms.internal.ads.zzflj;
import com.google.android.gms.internal.ads.zzflv;
import com.google.android.gms.internal.ads.zzfmo;
import com.google.android.gms.internal.ads.zzged;
import com.google.android.gms.internal.ads.zzgee;
import com.google.android.gms.internal.ads.zzgef;
import com.google.android.gms.internal.ads.zzggc;
import com.google.android.gms.internal.ads.zzhha;
import com.google.android.gms.internal.ads.zzhhb;
import com.google.android.gms.internal.ads.zzhib;
import com.google.android.gms.internal.ads.zzhnz;
import com.google.android.gms.internal.ads.zzhot;
import com.google.android.gms.internal.ads.zzhr;
import com.google.android.gms.internal.ads.zzot;
import com.google.android.gms.internal.ads.zzpw;
import com.google.android.gms.internal.ads.zzpz;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzoh;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

import binding.PackageNameResolver;

import measurement.TaskCompleter;

import common.ToStringNode;

import internal.FailedFuture;

import billing.BillingCallback;

import app.wrappers.MultiTypeWrapper;

import holder.ClientHolder;

/**
 * Runs one of several small actions, selected by {@code caseId}, on a target and a payload.
 */
public final class TaskRunnable implements Runnable {
    /**
     * First object of the pair, usually the receiver the selected case acts on; its expected type
     * depends on caseId.
     */
    public final Object target;

    /**
     * Selects the branch in run and toString; any value outside 0 to 28 falls to the default
     * branch.
     */
    public final int caseId;

    /**
     * Second object of the pair, usually the argument or callback for the selected case.
     */
    public final Object payload;

    /**
     * Stores the arguments in order; compare the four-argument constructor, which swaps them.
     */
    public TaskRunnable(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Attaches the overlay service binder, links it to death and runs the queued requests.
     */
    private final void linkOverlayService() {
        // A null binder leaves the service reference null rather than failing here.
        IBinder iBinder = (IBinder) this.payload;
        int ignoredId = zzgee.a;
        zzgef overlayService;
        if (iBinder == null) {
            overlayService = null;
        } else {
            // queryLocalInterface returns the service object itself when it lives in this process;
            // otherwise the binder is wrapped in a zzged proxy under the same descriptor.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.lmd.protocol.ILmdOverlayService");
            if (queryLocalInterface instanceof zzgef) {
                overlayService = (zzgef) queryLocalInterface;
            } else {
                overlayService = new zzged(iBinder, "com.google.android.play.core.lmd.protocol.ILmdOverlayService");
            }
        }
        l0_2 pendingRequest = (l0_2) this.target;
        km connection = (km) pendingRequest.b;
        // The service is stored on the connection before linkToDeath, because the call below reads
        // it back from connection.j.
        connection.j = overlayService;
        zzggc logger = (zzggc) connection.d;
        logger.a("linkToDeath");
        try {
            ((zzgef) connection.j).asBinder().linkToDeath((bw) connection.h, 0);
        } catch (RemoteException e) {
            km connection2 = (km) pendingRequest.b;
            Object[] args = new Object[0];
            ((zzggc) connection2.d).d(e, "linkToDeath failed", args);
        }
        ((km) pendingRequest.b).b = false;
        // Each queued runnable runs while the lock on f is held, and the list is cleared
        // afterwards so that none of them runs twice.
        synchronized (((km) pendingRequest.b).f) {
            Iterator it = ((ArrayList) ((km) pendingRequest.b).f).iterator();
            while (it.hasNext()) {
                ((Runnable) it.next()).run();
            }
            ((ArrayList) ((km) pendingRequest.b).f).clear();
        }
    }

    public final void run() {
        switch (this.caseId) {
            case 0:
                TaskCompleter taskCompleter = (TaskCompleter) this.payload;
                ListenableFuture listenableFuture = (ListenableFuture) this.target;
                // A FailedFuture that carries a non-null failure is reported directly, without
                // calling get.
                if (listenableFuture instanceof FailedFuture) {
                    Throwable failure = ((FailedFuture) listenableFuture).getFailure();
                    if (failure != null) {
                        taskCompleter.onFailure(failure);
                        return;
                    }
                }
                try {
                    // Throws IllegalStateException if the future is not yet done; that exception
                    // is caught below and passed to onFailure.
                    Futures.getUninterruptibly(listenableFuture);
                } catch (ExecutionException e) {
                    // The ExecutionException wrapper is dropped so that the callback receives the
                    // future's own exception.
                    taskCompleter.onFailure(e.getCause());
                    return;
                } catch (Throwable throwable) {
                    taskCompleter.onFailure(throwable);
                    return;
                }
                // Success path: after p and zza, j is set to false and k to 1, the trigger's value
                // a is logged with a success message, and V is called.
                zzlj registrationService = (zzlj) taskCompleter.owner;
                registrationService.p();
                taskCompleter.zza();
                registrationService.j = false;
                registrationService.k = 1;
                zzgu logger = ((zzic) registrationService.b).f;
                zzic.l(logger);
                logger.n.b(((zzoh) taskCompleter.trigger).a, "Successfully registered trigger URI");
                registrationService.V();
                return;
            case 1:
                d_2 billingClient = (d_2) this.target;
                BillingCallback billingCallback = (BillingCallback) this.payload;
                i_2 billingResult = r0_2.l;
                // The same r0_2.l result is passed to w and then to the callback.
                billingClient.w(24, 3, billingResult);
                billingCallback.onResult(billingResult);
                return;
            case 2:
                zzabl listenerHolder = (zzabl) this.target;
                zzbu event = (zzbu) this.payload;
                String ignoredTag = zzeo.a;
                listenerHolder.b.d(event);
                return;
            case 3:
                zzabl listenerHolder2 = (zzabl) this.target;
                zzhr counters = (zzhr) this.payload;
                synchronized (counters) {
                }
                String ignoredTag2 = zzeo.a;
                listenerHolder2.b.b(counters);
                return;
            case 4:
                // put may block; on interruption the interrupt flag is set again and the element
                // may not have been queued.
                try {
                    ((zzaot) this.payload).b.put((zzaph) this.target);
                    return;
                } catch (InterruptedException unused) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 5:
                // Propagates cancellation: the payload future is cancelled, with interruption
                // allowed, only when the target f5_2 is already cancelled.
                if (((f5_2) this.target).isCancelled()) {
                    ((Future) this.payload).cancel(true);
                    return;
                }
                return;
            case 6:
                ((zzbms) this.target).a.loadData((String) this.payload, "text/html", "UTF-8");
                return;
            case 7:
                ((zzu) this.target).zza((String) this.payload);
                return;
            case 8:
                zzbxa imageCollector = (zzbxa) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                j70 ignoredBytes = zzhhb.b;
                zzhha outputStream = new zzhha();
                // Android ignores the quality argument for lossless PNG, so 0 does not reduce
                // image quality.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
                // The builder in imageCollector.a is changed only while h is held; each setter on
                // a builder's b field is preceded by a call to m.
                synchronized (imageCollector.h) {
                    zzhib reportBuilder = imageCollector.a;
                    zzhib imageBuilder = zzhnz.C();
                    zzhhb imageData = outputStream.d();
                    // The image message gets the PNG bytes, the "image/png" type and the value 2
                    // from G, and is then built and added to the report builder with N.
                    imageBuilder.m();
                    ((zzhnz) imageBuilder.b).F(imageData);
                    imageBuilder.m();
                    ((zzhnz) imageBuilder.b).D("image/png");
                    imageBuilder.m();
                    ((zzhnz) imageBuilder.b).G(2);
                    zzhnz image = (zzhnz) imageBuilder.o();
                    reportBuilder.m();
                    ((zzhot) reportBuilder.b).N(image);
                }
                return;
            case 9:
                zzcbv playerAdapter = (zzcbv) this.target;
                String str = (String) this.payload;
                zzcar playerListener = playerAdapter.g;
                // With no listener in g, the error string is dropped.
                if (playerListener != null) {
                    playerListener.g("exception", "what", "ExoPlayerAdapter exception", "extra", str);
                    return;
                }
                return;
            case 10:
                int ignoredValue = zzcds.w;
                ((zzcbd) this.target).b("onGcacheInfoEvent", (HashMap) this.payload);
                return;
            case 11:
                // Does not run the work here: it wraps the target and runnable in an s0_2 of kind
                // 14 and submits that to the zzbzh.f executor.
                zzbzh.f.execute(new s0_2(14, (zzcjw) this.target, (Runnable) this.payload));
                return;
            case 12:
                zzcmi reporter = (zzcmi) this.target;
                Throwable error = (Throwable) this.payload;
                Context context = reporter.a;
                v5 flag = zzbci.eb;
                // The flag eb chooses which reporter is created and stored: zzbtt.e into field i
                // with tag "AttributionReporting", or zzbtt.c into field h with tag
                // "AttributionReportingSampled". Each run replaces the stored reporter.
                if (((Boolean) zzbd.zzc().a(flag)).booleanValue()) {
                    reporter.i = zzbtt.e(context);
                    reporter.i.a("AttributionReporting", error);
                    return;
                }
                reporter.h = zzbtt.c(context);
                reporter.h.a("AttributionReportingSampled", error);
                return;
            case 13:
                JSONObject activeView = (JSONObject) this.target;
                String json = activeView.toString();
                // The capacity adds 31 for the 30-character prefix and the closing parenthesis;
                // for the JSON "{}" (2 characters) the builder starts with room for 33.
                String message = com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(new StringBuilder(json.length() + 31),
                        "Calling AFMA_updateActiveView(", json, ")");
                int ignoredFlag = zze.zza;
                zzo.zzd(message);
                ((zzcek) this.payload).e("AFMA_updateActiveView", activeView);
                return;
            case 14:
                zzda state = (zzda) this.target;
                // The function in payload maps the old state.e to a new value, which is stored
                // before anyone is notified.
                Object updated = ((sa0) this.payload).apply(state.e);
                state.e = updated;
                zzdl handler = state.b;
                s0_2 notifyRunnable = new s0_2(16, state, updated);
                // The notifying s0_2 is posted only if the handler's thread is still alive;
                // otherwise the state is updated but no one is notified.
                if (handler.zza().getThread().isAlive()) {
                    handler.g(notifyRunnable);
                    return;
                }
                return;
            case 15:
                ((zzdip) this.target).h((zzdkr) ((zzaya) this.payload));
                return;
            case 16:
                zzdjt viewBinder = (zzdjt) this.target;
                ViewGroup viewGroup = (ViewGroup) this.payload;
                zzfdc adConfig = viewBinder.b;
                zzg settings = viewBinder.a;
                zzdiu nativeAd = viewBinder.d;
                boolean hasContainer = false;
                View view;
                // The view is read under the nativeAd lock; the checks below run after the lock is
                // released.
                synchronized (nativeAd) {
                    view = nativeAd.o;
                }
                if (view != null) {
                    // hasContainer is true exactly when a ViewGroup was passed.
                    if (viewGroup != null) {
                        hasContainer = true;
                    }
                    // q of 1 or 2 records that number as a string; q of 6 records "2" and then
                    // "1"; any other value, or a null view, records nothing.
                    if (nativeAd.q() == 2 || nativeAd.q() == 1) {
                        settings.zzr(adConfig.g, String.valueOf(nativeAd.q()), hasContainer);
                        return;
                    } else if (nativeAd.q() == 6) {
                        settings.zzr(adConfig.g, "2", hasContainer);
                        settings.zzr(adConfig.g, "1", hasContainer);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 17:
                ((zzdsv) this.target).d.zza((String) this.payload);
                return;
            case 18:
                zzdxb initializer = (zzdxb) this.target;
                Context appContext = (Context) this.payload;
                zzdsm signals = initializer.b;
                zzbdh serviceConnection = zzt.zzn();
                // getAndSet makes only the first run do the setup; every later run returns right
                // away.
                if (!serviceConnection.b.getAndSet(true)) {
                    serviceConnection.c = appContext;
                    serviceConnection.d = signals;
                    if (serviceConnection.f == null) {
                        String packageName = PackageNameResolver.resolvePackageName(appContext);
                        // Binds only when f is still null and the resolved package name is
                        // non-null and differs from the app's own package.
                        if (packageName != null && !packageName.equals(appContext.getPackageName())) {
                            PackageNameResolver.bind(appContext, packageName, serviceConnection);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 19:
                zzflv tracker = (zzflv) this.target;
                MultiTypeWrapper multiTypeWrapper = (MultiTypeWrapper) this.payload;
                // Calls b on every tracked entry first, then schedules a single sl_2 run 1000 ms
                // later.
                for (zzflj entry : (Collection<zzflj>) tracker.d.values()) {
                    entry.b();
                }
                Timer timer = new Timer();
                // The Timer is handed to sl_2 along with the tracker and wrapper.
                timer.schedule(new sl_2(tracker, multiTypeWrapper, timer), 1000);
                return;
            case 20:
                zzeez renderer = (zzeez) this.target;
                zzcek webView = (zzcek) this.payload;
                // o0 is called before options are applied to the web view client.
                webView.o0();
                zzfdc adConfig2 = renderer.d;
                zzcfq webViewClient = webView.zzh();
                zzga options = adConfig2.a;
                // Options are applied only when both the config's options and the client are
                // present.
                if (options != null && webViewClient != null) {
                    webViewClient.N2(options);
                }
                v5 flag2 = zzbci.w1;
                // When flag w1 is on and the web view is not attached to a window, it is paused
                // and X is called.
                if (((Boolean) zzbd.zzc().a(flag2)).booleanValue() && !webView.isAttachedToWindow()) {
                    webView.onPause();
                    webView.X();
                    return;
                }
                return;
            case 21:
                yb_2 serviceHolder = (yb_2) this.target;
                com.google.android.gms.ads.internal.client.zze adError = (com.google.android.gms.ads.internal.client.zze) this.payload;
                // Cases 21 to 23 share one shape: cast the holder's delegate to the expected
                // loader type and pass the ad error to e on its d field.
                zzext loader = (zzext) serviceHolder.f;
                loader.d.e(adError);
                return;
            case 22:
                ClientHolder clientHolder = (ClientHolder) this.target;
                com.google.android.gms.ads.internal.client.zze adError2 = (com.google.android.gms.ads.internal.client.zze) this.payload;
                zzfan loader2 = (zzfan) clientHolder.delegate;
                loader2.d.e(adError2);
                return;
            case 23:
                ClientHolder clientHolder2 = (ClientHolder) this.target;
                com.google.android.gms.ads.internal.client.zze adError3 = (com.google.android.gms.ads.internal.client.zze) this.payload;
                zzfbw loader3 = (zzfbw) clientHolder2.delegate;
                loader3.d.e(adError3);
                return;
            case 24:
                zzflb preloader = (zzflb) this.payload;
                zzea preloadConfig = (zzea) this.target;
                // Both listeners are called under the preloader's lock; a RemoteException from the
                // first is logged and does not stop the second call.
                synchronized (preloader) {
                    zzce availabilityListener = preloader.g;
                    if (availabilityListener != null) {
                        try {
                            availabilityListener.zze(preloader.e);
                        } catch (RemoteException e) {
                            int ignoredFlag2 = zze.zza;
                            zzo.zzi("Failed to call onAdsAvailable");
                        }
                    }
                    zzch preloadListener = preloader.h;
                    if (preloadListener != null) {
                        try {
                            preloadListener.zze(preloader.k, preloadConfig);
                        } catch (RemoteException e) {
                            int ignoredFlag3 = zze.zza;
                            zzo.zzi("Failed to call onAdPreloaded");
                        }
                    }
                }
                return;
            case 25:
                // Uses the static zzfmo.b, so the owner given to the three-argument constructor is
                // not needed here.
                zzfmo.b((WebView) this.target, (String) this.payload);
                return;
            case 26:
                linkOverlayService();
                return;
            case 27:
                km serviceConnector = (km) this.target;
                Runnable task = (Runnable) this.payload;
                // Only RuntimeException is caught and logged through d.c; an Error thrown by the
                // task still propagates.
                try {
                    task.run();
                    return;
                } catch (RuntimeException e) {
                    Object[] logArgs = {e};
                    ((zzggc) serviceConnector.d).c("error caused by ", logArgs);
                    return;
                }
            case 28:
                ((zzot) this.target).d.reportPlaybackErrorEvent((PlaybackErrorEvent) this.payload);
                return;
            default:
                ((zzpz) this.target).q((zzpw) this.payload);
                return;
        }
    }

    public String toString() {
        switch (this.caseId) {
            case 0:
                // For case 0 a new node holding the TaskCompleter is linked after the helper's
                // current tail d and becomes the new tail, so the completer appears in the output.
                u0_2 toStringHelper = new u0_2(TaskRunnable.class.getSimpleName(), 4);
                TaskCompleter taskCompleter = (TaskCompleter) this.payload;
                ToStringNode toStringNode = new ToStringNode();
                ((ToStringNode) toStringHelper.d).next = toStringNode;
                toStringHelper.d = toStringNode;
                toStringNode.value = taskCompleter;
                return toStringHelper.toString();
            default:
                // Every other case uses Object's default form.
                return super.toString();
        }
    }

    /**
     * Stores the arguments swapped, obj2 as target and obj as payload; the boolean only selects
     * this overload and is not stored.
     */
    public TaskRunnable(int i, Object obj, Object obj2, boolean z) {
        this.caseId = i;
        this.target = obj2;
        this.payload = obj;
    }

    /**
     * Builds case 15; the listener is stored through a cast to zzaya, and run casts it back to
     * zzdkr.
     */
    public TaskRunnable(zzdip adManager, zzdkr viewListener) {
        this.caseId = 15;
        this.target = adManager;
        this.payload = (zzaya) viewListener;
    }

    /**
     * Builds case 25 from the web view and data string, without storing owner.
     */
    public TaskRunnable(zzfmo owner, WebView webView, String data) {
        this.caseId = 25;
        this.target = webView;
        this.payload = data;
    }
}
