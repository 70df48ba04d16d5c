package ads;

import android.app.Activity;

import app.component.AdsEventHandler;
import kotlin.coroutines.Continuation2;
import coroutines.LaunchScope;
import functions.TwoArgFunction;
import app.ads.holder.NativeAdHolder;
import intrinsics.SuspendState;
import lang.UnitValue;
import support.ResultChecks;
import suspend.SuspendBlock;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Coroutine body that builds a native AdLoader for one holder's ad place.
 */
public final class NativeAdLoader extends SuspendBlock implements TwoArgFunction {
    public final Activity activity;
    public final int aspectRatio;
    public final NativeAdHolder config;
    public final VideoOptions videoOptions;
    public final AdmobManager admobManager;

    public NativeAdLoader(Activity activity, AdmobManager admobManager, NativeAdHolder nativeAdHolder, int aspectRatio, VideoOptions videoOptions, Continuation2 continuation2) {
        // Arity 2: the launch scope and the continuation.
        super(2, continuation2);
        this.activity = activity;
        this.admobManager = admobManager;
        this.config = nativeAdHolder;
        this.aspectRatio = aspectRatio;
        this.videoOptions = videoOptions;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each start gets a fresh copy with the same activity, holder, ratio and video options,
        // bound to the new continuation.
        return new NativeAdLoader(this.activity, this.admobManager, this.config, this.aspectRatio, this.videoOptions, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdLoader) create((LaunchScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows first if the coroutine was resumed with a failure.
        ResultChecks.throwOnFailure(obj);
        Activity activity = this.activity;
        AdmobManager admobManager = this.admobManager;
        NativeAdHolder nativeAdHolder = this.config;
        // The unit id is looked up from the holder's adPlace. Loaded ads go to AdsEventHandler and
        // load events go to NativeAdListener. The loader is only built and returned; no request is
        // made here.
        return new AdLoader.Builder(activity, admobManager.getAdUnit(nativeAdHolder.adPlace).getUnitId()).forNativeAd(new AdsEventHandler(4, nativeAdHolder, admobManager)).withAdListener(new NativeAdListener(activity, admobManager, nativeAdHolder)).withNativeAdOptions(new NativeAdOptions.Builder().setMediaAspectRatio(this.aspectRatio).setRequestCustomMuteThisAd(true).setVideoOptions(this.videoOptions).setAdChoicesPlacement(1).build()).build();
    }
}
