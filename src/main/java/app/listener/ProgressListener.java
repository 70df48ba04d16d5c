/*
 * Callback contract for a countdown: onTick receives the remaining milliseconds and onFinish marks
 * the end.
 */
package app.listener;

public interface ProgressListener {
    void onFinish();

    void onTick(long millisUntilFinished);
}
