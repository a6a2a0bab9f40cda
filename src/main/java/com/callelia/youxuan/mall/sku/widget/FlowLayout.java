/*
 * Measures and places the children in rows. onMeasure runs a line-breaking pass to size the view
 * from the widest row and the total of the row heights. onLayout then repeats the same pass with
 * the measured sizes to set each child's bounds. Both passes count a child's margins in its size.
 * They break before a child only when the row already holds one, so a child wider than the row
 * still gets a row to itself. The layout-params overrides give every child MarginLayoutParams,
 * which both passes cast to.
 */
package com.callelia.youxuan.mall.sku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new line when the next child does not fit in
 * the width. Children keep their own size; their margins are honoured, and lines are separated by
 * a fixed spacing. Gone children take no space.
 */
public class FlowLayout extends ViewGroup {

    /** Vertical space between two lines, in pixels. */
    private final int mLineSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Turns 8 dp into pixels, rounded to the nearest pixel; at density 3 this gives (int) (24
        // + 0.5) = 24.
        mLineSpacing = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Without a width limit everything goes on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        // These describe the row being filled; widestLine and totalHeight collect the results of
        // rows already closed.
        int lineWidth = 0;
        int lineHeight = 0;
        int widestLine = 0;
        int totalHeight = 0;
        // Stays false until the first visible child, so that child never causes a break; with no
        // visible child the final step is skipped and the content size stays 0.
        boolean hasLine = false;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // No width is marked as used, so each child is measured against the full width minus
            // padding and margins, whatever its place in the row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Example with maxLineWidth 300 and children 120, 120 and 100 wide: 120 and then 240
            // fit, but 240 + 100 = 340 > 300, so the third child opens row two and widestLine ends
            // at 240.
            if (hasLine && lineWidth + childWidth > maxLineWidth) {
                // Closes the current line and starts the next with this child.
                widestLine = Math.max(widestLine, lineWidth);
                // Spacing goes only between rows; the last row is closed after the loop without
                // it.
                totalHeight += lineHeight + mLineSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            hasLine = true;
        }
        if (hasLine) {
            widestLine = Math.max(widestLine, lineWidth);
            totalHeight += lineHeight;
        }

        // Under EXACTLY the given width is used; otherwise the width wraps the widest row plus
        // padding, capped by the limit under AT_MOST.
        int measuredWidth = widthMode == MeasureSpec.EXACTLY
                ? widthSize : widestLine + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            measuredWidth = Math.min(measuredWidth, widthSize);
        }
        int measuredHeight = totalHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            measuredHeight = Math.min(measuredHeight, heightSize);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Bounds are local to this view. Since left starts at the left padding, this limit equals
        // the one in onMeasure, so rows break at the same children.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        boolean hasLine = false;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Same line breaking as in onMeasure.
            if (hasLine && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight + mLineSpacing;
                // Resets so that the new row's height comes only from its own children.
                lineHeight = 0;
            }
            // Margins offset the child inside its slot, and the slot then moves on by the full
            // width including margins.
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());

            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            hasLine = true;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Params that fail this check are turned into MarginLayoutParams through
        // generateLayoutParams when a child is added, so the casts in both passes hold.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            // Margins are copied when the source already has them; other params keep only width
            // and height, with zero margins.
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }
}
