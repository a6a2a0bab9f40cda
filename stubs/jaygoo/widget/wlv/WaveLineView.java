// Stand-in for the unserved WaveLineView library: only the members this app calls, written from its calls.
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A few sine lines that move across the view while animating (startAnim) and lie flat when
 * stopped. onPause/onResume hold and continue a running animation with the screen; release
 * stops it for good.
 */
public class WaveLineView extends View {

    private static final int LINE_COUNT = 3;
    private static final float PHASE_SPEED = 0.006f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    private boolean mAnimating;
    private boolean mPaused;
    private boolean mReleased;
    private long mStartTime;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f,
                getResources().getDisplayMetrics()));
        mPaint.setColor(0xFF2196F3);
    }

    public void setLineColor(int lineColor) {
        mPaint.setColor(lineColor);
        invalidate();
    }

    public void startAnim() {
        if (mReleased) {
            return;
        }
        if (!mAnimating) {
            mStartTime = SystemClock.uptimeMillis();
        }
        mAnimating = true;
        postInvalidateOnAnimation();
    }

    public void stopAnim() {
        mAnimating = false;
        invalidate();
    }

    public void onResume() {
        mPaused = false;
        if (mAnimating) {
            postInvalidateOnAnimation();
        }
    }

    public void onPause() {
        mPaused = true;
    }

    public void release() {
        mReleased = true;
        mAnimating = false;
        invalidate();
    }

    /**
     * This stub draws three fixed sine lines on the UI thread as a plain View. The library's
     * WaveLineView renders on a SurfaceView thread, and there the wave height follows setVolume,
     * which this stub does not have.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float centerY = getHeight() / 2f;
        boolean moving = mAnimating && !mReleased;
        if (!moving) {
            canvas.drawLine(0, centerY, width, centerY, mPaint);
            return;
        }
        float phase = (SystemClock.uptimeMillis() - mStartTime) * PHASE_SPEED;
        float maxAmplitude = getHeight() / 2f * 0.8f;
        int baseAlpha = mPaint.getAlpha();
        for (int line = 0; line < LINE_COUNT; line++) {
            float amplitude = maxAmplitude * (1f - line * 0.3f);
            float linePhase = phase + line * 0.8f;
            mPath.reset();
            for (int x = 0; x <= width; x += 4) {
                float t = width == 0 ? 0 : (float) x / width;
                // The envelope keeps both ends at the centre line.
                float envelope = (float) Math.sin(Math.PI * t);
                float y = centerY + (float) (amplitude * envelope * Math.sin(t * 4 * Math.PI - linePhase));
                if (x == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mPaint.setAlpha(baseAlpha * (LINE_COUNT - line) / LINE_COUNT);
            canvas.drawPath(mPath, mPaint);
        }
        mPaint.setAlpha(baseAlpha);
        if (!mPaused) {
            postInvalidateOnAnimation();
        }
    }
}
