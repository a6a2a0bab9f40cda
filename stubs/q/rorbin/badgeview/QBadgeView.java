// Stand-in for the unserved BadgeView (q.rorbin) library: only the members this app calls, written from its calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

/**
 * Draws a rounded number badge over a target view (see bindTarget).
 */
public class QBadgeView extends View implements Badge {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();

    private View mTarget;
    private String mText = "";
    private int mGravity = Gravity.TOP | Gravity.END;
    private float mOffsetPx;
    private float mPaddingPx;

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mOffsetPx = dp(1);
        mPaddingPx = dp(4);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Puts the badge over the target view: it is drawn in the target's overlay, within the
     * target's bounds, so the target's layout is left as it is.
     */
    public Badge bindTarget(View targetView) {
        if (targetView == null) {
            throw new IllegalStateException("targetView can not be null");
        }
        if (mTarget != null) {
            mTarget.getOverlay().remove(mBadgeDrawable);
            mTarget.removeOnLayoutChangeListener(mLayoutListener);
        }
        mTarget = targetView;
        mBadgeDrawable.setBounds(0, 0, targetView.getWidth(), targetView.getHeight());
        // The badge is drawn in the target's overlay, but the library instead replaces the target
        // in its parent with a container that holds both the target and the badge.
        targetView.getOverlay().add(mBadgeDrawable);
        targetView.addOnLayoutChangeListener(mLayoutListener);
        return this;
    }

    private final OnLayoutChangeListener mLayoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            mBadgeDrawable.setBounds(0, 0, right - left, bottom - top);
        }
    };

    /** Draws the badge into the target's overlay. */
    private final Drawable mBadgeDrawable = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas, getBounds().width(), getBounds().height());
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    private void refresh() {
        mBadgeDrawable.invalidateSelf();
        if (mTarget != null) {
            mTarget.invalidate();
        }
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        // A negative number hides the badge here, as 0 does; in the library a negative number
        // shows a small dot with no text.
        if (badgeNumber <= 0) {
            mText = "";
        } else if (badgeNumber > 99) {
            mText = "99+";
        } else {
            mText = String.valueOf(badgeNumber);
        }
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        refresh();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        mOffsetPx = isDpValue ? dp(offset) : offset;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        mPaddingPx = isDpValue ? dp(padding) : padding;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        refresh();
        return this;
    }

    private void drawBadge(Canvas canvas, int targetWidth, int targetHeight) {
        if (mText.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float height = textHeight + mPaddingPx;
        float width = Math.max(height, mTextPaint.measureText(mText) + mPaddingPx * 2);

        int absoluteGravity = Gravity.getAbsoluteGravity(mGravity, mTarget.getLayoutDirection());
        float left;
        switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                left = mOffsetPx;
                break;
            case Gravity.CENTER_HORIZONTAL:
                left = (targetWidth - width) / 2f;
                break;
            default:
                left = targetWidth - width - mOffsetPx;
                break;
        }
        float top;
        switch (absoluteGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                top = targetHeight - height - mOffsetPx;
                break;
            case Gravity.CENTER_VERTICAL:
                top = (targetHeight - height) / 2f;
                break;
            default:
                top = mOffsetPx;
                break;
        }
        mBadgeRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(mBadgeRect, height / 2f, height / 2f, mBackgroundPaint);
        float baseline = mBadgeRect.centerY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(mText, mBadgeRect.centerX(), baseline, mTextPaint);
    }
}
