package app.listener

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Drives a CountDownTimer2 on [looper]: each message ticks the timer with the time left and posts
 * the next one an interval later, until the time is used up (onFinish) or the timer is cancelled.
 * [kind] is the message-handling mode; 2, the only one used, is the countdown.
 */
class CountDownHandler(
    private val timer: CountDownTimer2,
    looper: Looper,
    private val kind: Int,
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        // Locks on the timer, so a tick cannot interleave with other code that locks the timer.
        synchronized(timer) {
            if (timer.mCancelled) {
                timer.mRunning = false
                return
            }
            // Counts posted intervals, not the clock: e.g. 3000 ms with a 1000 ms interval, from
            // elapsedTime 0, ticks 3000, 2000 and 1000, then finishes.
            val millisLeft = timer.mMillisInFuture - timer.elapsedTime
            if (millisLeft <= 0) {
                timer.mRunning = false
                timer.onFinish()
                return
            }
            timer.onTick(millisLeft)
            timer.elapsedTime += timer.mCountdownInterval
            // Each tick is posted an interval after the previous one ran, so handling time adds to
            // the total.
            sendMessageDelayed(obtainMessage(1), timer.mCountdownInterval)
        }
    }
}
