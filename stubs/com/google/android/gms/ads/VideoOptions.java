// Stand-in for Google Mobile Ads (com.google.android.gms.ads.VideoOptions): that SDK is not served here.
// Stand-in native ads carry no video, so the options are only passed along.
package com.google.android.gms.ads;

public final class VideoOptions {
}
