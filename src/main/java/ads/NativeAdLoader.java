package ads;

import android.app.Activity;

import app.ads.holder.NativeAdHolder;
import revenue.PaidEventHandler;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Builds a native AdLoader for one holder's ad place. In the first commit this was the body of a
 * coroutine (NativeAdLoadCoroutine runs it on the IO dispatcher); the coroutine plumbing around it
 * is the Kotlin compiler's, so only the body is kept, as build().
 */
public final class NativeAdLoader {
    public final Activity activity;
    public final int aspectRatio;
    public final NativeAdHolder config;
    public final VideoOptions videoOptions;
    public final AdmobManager admobManager;

    public NativeAdLoader(Activity activity, AdmobManager admobManager, NativeAdHolder nativeAdHolder, int aspectRatio, VideoOptions videoOptions) {
        this.activity = activity;
        this.admobManager = admobManager;
        this.config = nativeAdHolder;
        this.aspectRatio = aspectRatio;
        this.videoOptions = videoOptions;
    }

    public final AdLoader build() {
        Activity activity = this.activity;
        AdmobManager admobManager = this.admobManager;
        NativeAdHolder nativeAdHolder = this.config;
        // The unit id is looked up from the holder's adPlace. Loaded ads go to PaidEventHandler
        // kind 4 and load events go to BannerAdListener. The loader is only built and returned; no
        // request is made here.
        return new AdLoader.Builder(activity, admobManager.getAdUnit(nativeAdHolder.getAdPlace()).getText()).forNativeAd(new PaidEventHandler(4, nativeAdHolder, admobManager)).withAdListener(new BannerAdListener(activity, admobManager, nativeAdHolder)).withNativeAdOptions(new NativeAdOptions.Builder().setMediaAspectRatio(this.aspectRatio).setRequestCustomMuteThisAd(true).setVideoOptions(this.videoOptions).setAdChoicesPlacement(1).build()).build();
    }
}
