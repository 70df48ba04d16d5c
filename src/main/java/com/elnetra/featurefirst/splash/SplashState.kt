package com.elnetra.featurefirst.splash

/**
 * What the splash screen has seen so far: the progress countdown (times in ms), which one-time
 * steps ran, and where its full-screen and bottom ads stand.
 */
class SplashState {
    /**
     * All times are in ms; totalTime is progressTime seconds times 1000.
     */
    @JvmField var totalTime = 0L
    @JvmField var elapsedTime = 0L
    @JvmField var progressRange = 0L
    @JvmField var minDisplayTime = 0L

    /** Set once an ad is ready to show, or when there is no ad to wait for. */
    @JvmField var canFinish = false

    /** Set when the ads failed: the countdown then goes on to the next screen at its finish time. */
    @JvmField var isWaiting = false
    @JvmField var skipHold = false
    @JvmField var isTimerFinished = false
    var isStartCount = false
    var count = 0
    /**
     * totalTime / 100: a 10000 ms run gives 100.
     */
    var maxCount = 0

    var remoteConfigHandled = false
    var adsInitHandled = false
    var adsPrepared = false
    /**
     * Set by openNextScreen on its first call; later calls return at once.
     */
    var navigated = false

    var fullscreenAdLoading = false
    var fullscreenAdShowing = false
    var fullscreenAdPending = false
    var fullscreenAdClosed = false
    var fallbackAdRequested = false

    var bannerFailed = false
    var timeDelayReached = false

    var ratingReady = false
    var ratingPending = false
}
