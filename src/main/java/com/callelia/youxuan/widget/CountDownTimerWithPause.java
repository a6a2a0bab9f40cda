package com.callelia.youxuan.widget;

/**
 * Base of a count down that can be paused: onTick every countDownInterval ms with the time left,
 * onFinish once the time has run out. The app creates none and only cancels one, so cancel() is
 * the one operation written here.
 */
public abstract class CountDownTimerWithPause {

    protected final long mMillisInFuture;
    protected final long mCountdownInterval;
    protected boolean mCancelled;

    public CountDownTimerWithPause(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Stops the count for good: neither onTick nor onFinish is called afterwards.
     */
    public final synchronized void cancel() {
        mCancelled = true;
    }
}
