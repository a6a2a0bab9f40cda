package com.callelia.youxuan.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.callelia.youxuan.R;
import com.callelia.youxuan.widget.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: it shows a few items of its adapter, the current one in the middle
 * between two lines. Dragging turns it (a fast drag keeps it turning for a while) and it always
 * comes to rest with an item in the middle. The changing listeners hear each change of the current
 * item, also while it turns.
 */
public class WheelView extends View {

    /** Visible items when no count is set. */
    private static final int DEF_VISIBLE_ITEMS = 5;

    /** Duration of the settling scroll to the middle item, in ms. */
    private static final int JUSTIFY_DURATION = 200;

    private WheelViewAdapter mViewAdapter;

    private int mVisibleItems = DEF_VISIBLE_ITEMS;

    private int mCurrentItem = 0;

    /** Height of one item in px; 0 until it is measured. */
    private int mItemHeight = 0;

    /** How far, in px, the items are moved from their resting place; positive is down. */
    private int mScrollingOffset;

    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();

    private Scroller mScroller;
    private int mLastScrollY;
    private boolean mFlinging;

    private VelocityTracker mVelocityTracker;
    private float mLastTouchY;
    private int mMinFlingVelocity;
    private int mMaxFlingVelocity;

    private Paint mLinePaint;

    /** The item view last drawn; the adapter may reuse it for the next item. */
    private View mDrawView;

    public WheelView(Context context) {
        super(context);
        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData(context);
    }

    private void initData(Context context) {
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.divider_gray));
        mLinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * How many items show at once; best odd, so the current one sits in the middle.
     */
    public void setVisibleItems(int count) {
        mVisibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        mViewAdapter = viewAdapter;
        mItemHeight = 0;
        mDrawView = null;
        mScrollingOffset = 0;
        if (mCurrentItem >= getItemsCount()) {
            mCurrentItem = Math.max(0, getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Puts the item at index in the middle at once; an index out of range is ignored.
     */
    public void setCurrentItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return;
        }
        mScroller.forceFinished(true);
        mFlinging = false;
        mScrollingOffset = 0;
        if (index != mCurrentItem) {
            changeCurrentItem(index);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    private void changeCurrentItem(int index) {
        int old = mCurrentItem;
        mCurrentItem = index;
        for (OnWheelChangedListener listener : mChangingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    private int getItemsCount() {
        return mViewAdapter == null ? 0 : mViewAdapter.getItemsCount();
    }

    /**
     * The height of one item: that of the current item's view (the tallest, as it is drawn
     * largest), or an equal share of the view when there are no items.
     */
    private int getItemHeight() {
        if (mItemHeight != 0) {
            return mItemHeight;
        }
        if (getItemsCount() > 0) {
            View item = mViewAdapter.getItem(mCurrentItem, null, null);
            if (item != null) {
                int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                item.measure(unspecified, unspecified);
                mItemHeight = item.getMeasuredHeight();
                return mItemHeight;
            }
        }
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return mVisibleItems > 0 ? contentHeight / mVisibleItems : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = widthMode == MeasureSpec.UNSPECIFIED ? getSuggestedMinimumWidth()
                : MeasureSpec.getSize(widthMeasureSpec);
        int height = getItemHeight() * mVisibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        int count = getItemsCount();
        if (itemHeight <= 0 || count == 0) {
            return;
        }
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int centerTop = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2;
        int half = mVisibleItems / 2 + 1;

        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            View item = mViewAdapter.getItem(index, mDrawView, null);
            if (item == null) {
                continue;
            }
            mDrawView = item;
            item.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            item.layout(0, 0, contentWidth, itemHeight);
            canvas.save();
            canvas.translate(getPaddingLeft(), centerTop + i * itemHeight + mScrollingOffset);
            item.draw(canvas);
            canvas.restore();
        }
        canvas.restore();

        // The two lines that frame the middle item.
        canvas.drawLine(getPaddingLeft(), centerTop, getWidth() - getPaddingRight(), centerTop, mLinePaint);
        canvas.drawLine(getPaddingLeft(), centerTop + itemHeight, getWidth() - getPaddingRight(), centerTop + itemHeight, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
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
                mLastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (event.getY() - mLastTouchY);
                if (dy != 0) {
                    doScroll(dy);
                    mLastTouchY += dy;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocity = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (Math.abs(velocity) > mMinFlingVelocity && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mLastScrollY = 0;
                    mFlinging = true;
                    mScroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    ViewCompat.postInvalidateOnAnimation(this);
                } else {
                    justify();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Moves the items by delta px; each half item passed changes the current item. At the first
     * and the last item the wheel gives no more than half an item.
     */
    private void doScroll(int delta) {
        int itemHeight = getItemHeight();
        int last = getItemsCount() - 1;
        if (itemHeight <= 0 || last < 0) {
            mScrollingOffset = 0;
            return;
        }
        mScrollingOffset += delta;
        int count = Math.round((float) mScrollingOffset / itemHeight);
        int pos = Math.max(0, Math.min(last, mCurrentItem - count));
        mScrollingOffset -= (mCurrentItem - pos) * itemHeight;
        if (pos == 0 && mScrollingOffset > itemHeight / 2) {
            mScrollingOffset = itemHeight / 2;
        }
        if (pos == last && mScrollingOffset < -itemHeight / 2) {
            mScrollingOffset = -itemHeight / 2;
        }
        if (pos != mCurrentItem) {
            changeCurrentItem(pos);
        }
        invalidate();
    }

    /**
     * Scrolls the rest of the way so the current item rests in the middle.
     */
    private void justify() {
        if (mScrollingOffset != 0) {
            mLastScrollY = 0;
            mScroller.startScroll(0, 0, 0, -mScrollingOffset, JUSTIFY_DURATION);
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void computeScroll() {
        if (!mScroller.computeScrollOffset()) {
            return;
        }
        int currY = mScroller.getCurrY();
        int delta = currY - mLastScrollY;
        mLastScrollY = currY;
        if (delta != 0) {
            doScroll(delta);
        }

        int half = getItemHeight() / 2;
        boolean atEnd = (mCurrentItem == 0 && mScrollingOffset >= half)
                || (mCurrentItem == getItemsCount() - 1 && mScrollingOffset <= -half);
        if (mFlinging && (mScroller.isFinished() || atEnd)) {
            // The fling is over (or hit an end): settle on the middle item.
            mScroller.forceFinished(true);
            mFlinging = false;
            justify();
        } else if (!mScroller.isFinished()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
