package com.callelia.youxuan.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A count down like android.os.CountDownTimer that can also be paused and resumed: onTick comes
 * every countDownInterval ms with the time left, onFinish once the time has run out. A paused
 * timer keeps the time it had left and goes on from there on resume(). Callbacks run on the
 * thread that created the timer (it must have a Looper).
 */
public abstract class CountDownTimerWithPause {

    private static final int MSG = 1;

    private final long mMillisInFuture;
    private final long mCountdownInterval;

    /** Elapsed-realtime at which the count reaches zero, while running. */
    private long mStopTimeInFuture;
    /** Time left when paused; the whole time before the first start. */
    private long mPauseTimeRemaining;
    private boolean mRunning;
    private boolean mCancelled;

    public CountDownTimerWithPause(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
        mPauseTimeRemaining = millisInFuture;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Starts the count from the full time again.
     */
    public final synchronized CountDownTimerWithPause start() {
        mCancelled = false;
        mPauseTimeRemaining = mMillisInFuture;
        if (mMillisInFuture <= 0) {
            mRunning = false;
            onFinish();
            return this;
        }
        run(mMillisInFuture);
        return this;
    }

    /**
     * Stops the count and keeps the time left.
     */
    public final synchronized void pause() {
        if (!mRunning) {
            return;
        }
        mPauseTimeRemaining = Math.max(0, mStopTimeInFuture - SystemClock.elapsedRealtime());
        mRunning = false;
        mHandler.removeMessages(MSG);
    }

    /**
     * Goes on with the time that was left at pause().
     */
    public final synchronized void resume() {
        if (mRunning || mCancelled) {
            return;
        }
        run(mPauseTimeRemaining);
    }

    /**
     * Stops the count for good: neither onTick nor onFinish is called afterwards.
     */
    public final synchronized void cancel() {
        mCancelled = true;
        mRunning = false;
        mHandler.removeMessages(MSG);
    }

    private void run(long millisLeft) {
        mRunning = true;
        mStopTimeInFuture = SystemClock.elapsedRealtime() + millisLeft;
        mHandler.removeMessages(MSG);
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
    }

    private final Handler mHandler = new Handler(Looper.myLooper()) {

        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimerWithPause.this) {
                if (!mRunning || mCancelled) {
                    return;
                }
                long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    mRunning = false;
                    mPauseTimeRemaining = 0;
                    onFinish();
                } else if (millisLeft < mCountdownInterval) {
                    // Less than one interval left: no tick, just wait for the end.
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // The time onTick took is taken off the next delay.
                    long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();
                    while (delay < 0) {
                        delay += mCountdownInterval;
                    }
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
