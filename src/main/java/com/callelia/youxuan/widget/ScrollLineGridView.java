package com.callelia.youxuan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridView;

import com.callelia.youxuan.R;

/**
 * GridView that measures to the full height of its rows (for use inside a scroll view) and draws
 * thin divider lines between its cells: a line under every row but the last, and a line right of
 * every cell but the last of its row.
 */
public class ScrollLineGridView extends GridView {

    private Paint mLinePaint;

    public ScrollLineGridView(Context context) {
        super(context);
        init(context);
    }

    public ScrollLineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScrollLineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mLinePaint = new Paint();
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.divider_gray));
        // Half a dp, so the line stays one device pixel or a little more on every screen.
        mLinePaint.setStrokeWidth(Math.max(1f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f,
                context.getResources().getDisplayMetrics())));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        int childCount = getChildCount();
        int columns = getNumColumns();
        if (childCount == 0 || columns <= 0) {
            return;
        }
        // The children on screen are all the items, since the grid is never shorter than its rows.
        int lastRowStart = ((childCount - 1) / columns) * columns;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if ((i + 1) % columns != 0 && i + 1 < childCount) {
                canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), mLinePaint);
            }
            if (i < lastRowStart) {
                canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), mLinePaint);
            }
        }
    }
}
