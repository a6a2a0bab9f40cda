package com.callelia.youxuan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.callelia.youxuan.R;

import java.math.BigDecimal;

import yanzhikai.ruler.RulerCallback;

/**
 * The app's horizontal ruler for picking a weight. It counts in scale marks: a mark is worth
 * getFactor() (0.1 kg), so scale 623 means 62.3 kg. A short line stands at every mark, a middle
 * one at every 5th and a long one with its value at every 10th; the indicator in the middle shows
 * the current scale. Dragging or flinging moves the marks under the indicator and the ruler comes
 * to rest on a whole mark. The callback hears every change of the scale.
 */
public class QJRuler extends View {

    /** Range of the scale: 0 to 300.0 kg. */
    private static final int MIN_SCALE = 0;
    private static final int MAX_SCALE = 3000;

    /** Value of one mark. */
    private static final float FACTOR = 0.1f;

    private static final int SNAP_DURATION = 200;

    private RulerCallback mCallback;

    private float mCurrentScale = MIN_SCALE;

    /** Distance between two marks, in px. */
    private float mInterval;
    private float mShortLength;
    private float mMiddleLength;
    private float mLongLength;
    private float mIndicatorLength;
    private float mTextMargin;

    private Paint mMarkPaint;
    private Paint mTextPaint;
    private Paint mIndicatorPaint;

    private OverScroller mScroller;
    private boolean mFlinging;
    private VelocityTracker mVelocityTracker;
    private float mLastTouchX;
    private int mMinFlingVelocity;
    private int mMaxFlingVelocity;

    public QJRuler(Context context) {
        super(context);
        init(context);
    }

    public QJRuler(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QJRuler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mInterval = dp(10);
        mShortLength = dp(12);
        mMiddleLength = dp(18);
        mLongLength = dp(26);
        mIndicatorLength = dp(36);
        mTextMargin = dp(8);

        mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMarkPaint.setColor(ContextCompat.getColor(context, R.color.text_prompt));
        mMarkPaint.setStrokeWidth(dp(1));

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.text_content));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mIndicatorPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mIndicatorPaint.setStrokeWidth(dp(3));
        mIndicatorPaint.setStrokeCap(Paint.Cap.ROUND);

        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        setBackgroundColor(Color.WHITE);
    }

    public void setCallback(RulerCallback callback) {
        mCallback = callback;
    }

    /**
     * The value of one scale mark (scale times factor is the weight).
     */
    public float getFactor() {
        return FACTOR;
    }

    /**
     * Moves the ruler to scale at once (kept within the ruler's range).
     */
    public void setCurrentScale(float scale) {
        mScroller.forceFinished(true);
        mFlinging = false;
        changeScale(scale);
    }

    private void changeScale(float scale) {
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        if (newScale == mCurrentScale) {
            return;
        }
        mCurrentScale = newScale;
        invalidate();
        if (mCallback != null) {
            mCallback.onScaleChanging(mCurrentScale);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) dp(300) : MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (mIndicatorLength + mTextMargin * 2 - mTextPaint.ascent() + mTextPaint.descent())
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float top = getPaddingTop();

        // Only the marks that fall on the view are drawn.
        int halfCount = (int) Math.ceil(centerX / mInterval) + 1;
        int first = Math.max(MIN_SCALE, (int) Math.floor(mCurrentScale) - halfCount);
        int last = Math.min(MAX_SCALE, (int) Math.ceil(mCurrentScale) + halfCount);
        float textBaseline = top + mLongLength + mTextMargin - mTextPaint.ascent();

        for (int i = first; i <= last; i++) {
            float x = centerX + (i - mCurrentScale) * mInterval;
            float length;
            if (i % 10 == 0) {
                length = mLongLength;
                canvas.drawText(valueText(i), x, textBaseline, mTextPaint);
            } else if (i % 5 == 0) {
                length = mMiddleLength;
            } else {
                length = mShortLength;
            }
            canvas.drawLine(x, top, x, top + length, mMarkPaint);
        }

        canvas.drawLine(centerX, top, centerX, top + mIndicatorLength, mIndicatorPaint);
    }

    /**
     * The value at a long mark without trailing zeros: mark 620 reads "62".
     */
    private String valueText(int scale) {
        return new BigDecimal(scale).multiply(new BigDecimal(Float.toString(FACTOR)))
                .stripTrailingZeros().toPlainString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mFlinging = false;
                mLastTouchX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastTouchX;
                mLastTouchX = event.getX();
                // Dragging to the right brings the smaller marks under the indicator.
                changeScale(mCurrentScale - dx / mInterval);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocity = (int) mVelocityTracker.getXVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (Math.abs(velocity) > mMinFlingVelocity && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mFlinging = true;
                    mScroller.fling((int) (mCurrentScale * mInterval), 0, -velocity, 0,
                            (int) (MIN_SCALE * mInterval), (int) (MAX_SCALE * mInterval), 0, 0);
                    ViewCompat.postInvalidateOnAnimation(this);
                } else {
                    snapToMark();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Scrolls to the nearest whole mark.
     */
    private void snapToMark() {
        int startX = Math.round(mCurrentScale * mInterval);
        int endX = Math.round(Math.round(mCurrentScale) * mInterval);
        if (startX != endX) {
            mScroller.startScroll(startX, 0, endX - startX, 0, SNAP_DURATION);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            changeScale(Math.round(mCurrentScale));
        }
    }

    @Override
    public void computeScroll() {
        if (!mScroller.computeScrollOffset()) {
            return;
        }
        changeScale(mScroller.getCurrX() / mInterval);
        if (mScroller.isFinished()) {
            if (mFlinging) {
                mFlinging = false;
                snapToMark();
            } else {
                // The snap ends exactly on the mark, free of rounding in the px positions.
                changeScale(Math.round(mCurrentScale));
            }
        } else {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
