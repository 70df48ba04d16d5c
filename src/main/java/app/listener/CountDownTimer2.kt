/*
 * Base class for a countdown that holds its duration, tick interval, run and cancel flags and
 * elapsed time, and posts messages to a handler on the main looper. start resets the flags and the
 * elapsed time, then posts message 1. cancel only sets a flag.
 */
package app.listener

import android.os.Handler
import android.os.Looper

abstract class CountDownTimer2 @JvmOverloads constructor(millisInFuture: Long = 0, interval: Long = 1000) : ProgressListener {
    internal var mMillisInFuture: Long = 0

    internal var mCountdownInterval: Long = 0

    private var mHandler: Handler? = null

    internal var mCancelled = false

    internal var mRunning: Boolean = false

    internal var elapsedTime: Long = 0
    
    init {
        configure(millisInFuture, interval)
    }

    private fun configure(millisInFuture: Long, interval: Long) {
        // While not running, a negative value is taken as its absolute value if none was set yet
        if (!mRunning) mMillisInFuture = if (mMillisInFuture <= 0 && millisInFuture < 0) millisInFuture * -1 else millisInFuture
        if (!mRunning) mCountdownInterval = if (mCountdownInterval <= 0 && interval < 0) interval * -1 else interval
        mHandler = CountDownHandler(this, Looper.getMainLooper(), 2)
    }

    @Synchronized
    fun cancel() {
        mCancelled = true
    }

    fun start() {
        // A second start while running does nothing.
        if (mRunning) return
        mRunning = true
        mCancelled = false
        elapsedTime = 0
        mHandler!!.sendMessage(mHandler!!.obtainMessage(1))
    }

    companion object
}
