/*
 * Drives the splash screen from a countdown timer built with the given duration and an interval of
 * 100. Each tick writes elapsed time into the activity's splash state and updates its progress
 * indicator. While waiting, it launches a delayed task once finishAt is reached; otherwise it asks
 * the activity to finish once the minimum display time has passed and finishing is allowed.
 * onFinish marks the timer done and makes the same finish request.
 */
package app.splash;

import com.elnetra.featurefirst.splash.SplashActivity;

import app.listener.CountDownTimer2;
import app.ui.windowutil.ActivityUtils;

public final class SplashCountDownTimer extends CountDownTimer2 {

    public final SplashActivity activity;

    public final long finishAt;

    public SplashCountDownTimer(SplashActivity activity, long finishAt, long duration) {
        super(duration, 100L);
        this.activity = activity;
        this.finishAt = finishAt;
    }

    @Override
    public final void onTick(long remaining) {
        SplashActivity splashActivity = this.activity;
        // Elapsed time is totalTime minus what the timer reports remaining.
        splashActivity.getSplashState().elapsedTime = splashActivity.getSplashState().totalTime - remaining;
        // Progress wraps modulo progressRange + 100: elapsed 250 with range 100 gives 250 % 200 =
        // 50.
        int progress = ((int) splashActivity.getSplashState().elapsedTime) % (((int) splashActivity.getSplashState().progressRange) + ((int) 100L));
        // The change is animated only when progress is nonzero, so a wrap to 0 jumps back.
        splashActivity.getBinding().progressIndicator.setProgressCompat(progress, progress != 0);
        if (splashActivity.getSplashState().isWaiting) {
            if (!splashActivity.getSplashState().skipHold) {
                long elapsed = splashActivity.getSplashState().elapsedTime;
                // Unless skipHold is set, ticks with elapsed from 8 to 10 return before the
                // finishAt check.
                if (8 <= elapsed && elapsed < 11) {
                    return;
                }
            }
            if (splashActivity.getSplashState().elapsedTime >= this.finishAt) {
                // Clearing isWaiting first means later ticks take the finish branch and never
                // launch the task again.
                splashActivity.getSplashState().isWaiting = false;
                ActivityUtils.launchInLifecycle(splashActivity, new SplashDelayTask(splashActivity, 3));
                return;
            }
            return;
        }
        if (splashActivity.getSplashState().elapsedTime >= splashActivity.getSplashState().minDisplayTime && splashActivity.getSplashState().canFinish) {
            splashActivity.tryFinish();
        }
    }

    @Override
    public final void onFinish() {
        SplashActivity splashActivity = this.activity;
        splashActivity.getSplashState().isTimerFinished = true;
        splashActivity.tryFinish();
    }

}
