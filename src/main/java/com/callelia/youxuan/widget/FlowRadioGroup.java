/*
 * onMeasure and onLayout walk the visible children with the same wrap rule. A child starts a new
 * row when the current row already holds something and the child, with its side margins, would
 * pass the usable width. onMeasure keeps the widest row and sums the row heights to size the
 * group. onLayout replays the placement from the measured sizes, so the two wrap tests must stay
 * in step, or children would land outside the measured area.
 */
package com.callelia.youxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * RadioGroup that lays its buttons out left to right and wraps to a new row when a button no
 * longer fits, so any number of attribute values can be shown. Checking still works as in a
 * RadioGroup: one button of the group at a time.
 */
public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // This is the parent's limit for AT_MOST and the exact width for EXACTLY.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit everything goes on one row.
        int rowLimit = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : maxWidth - getPaddingLeft() - getPaddingRight();

        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChildWithMargins takes the group's padding and the child's margins off the
            // spec the child is measured against.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // The rowWidth > 0 test keeps a child wider than the row on a row of its own instead
            // of leaving an empty row. For example, with a limit of 300, a row at 200 and a child
            // of 150, 350 > 300 wraps: the first row ends at 200 and the child opens the next at
            // 150.
            if (rowWidth > 0 && rowWidth + childWidth > rowLimit) {
                // Wraps to a new row.
                usedWidth = Math.max(usedWidth, rowWidth);
                usedHeight += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        // The last row never reaches the wrap test, so it is counted after the loop.
        usedWidth = Math.max(usedWidth, rowWidth);
        usedHeight += rowHeight;

        // EXACTLY keeps the given width even when the rows are narrower; otherwise resolveSize
        // caps the content width at any AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? maxWidth
                : resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // With x starting at paddingLeft, this right edge gives the same limit as onMeasure's
        // rowLimit, so rows break at the same children.
        int rowLimit = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // The x > getPaddingLeft() test mirrors rowWidth > 0 in onMeasure.
            if (x > getPaddingLeft() && x + childWidth > rowLimit) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            // Margins count in childWidth when x advances, but the child itself is placed inside
            // them.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }
}
