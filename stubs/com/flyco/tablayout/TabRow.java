// Stand-in for the unserved FlycoTabLayout library: the tab row shared by its three layouts
// (not a class of the library's API).
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the tabs of a layout as TextViews in a horizontal LinearLayout and shows which one is
 * current. Taps are passed to the owning layout, which decides what a tap does.
 */
final class TabRow {

    /** Underlined tabs (CommonTabLayout, SlidingTabLayout) or filled segments (SegmentTabLayout). */
    static final int STYLE_UNDERLINE = 0;
    static final int STYLE_SEGMENT = 1;

    interface OnTabTap {
        void onTabTap(int position);
    }

    private final Context mContext;
    private final LinearLayout mContainer;
    private final int mStyle;
    private final int mAccentColor;
    private final int mNormalColor = 0xFF666666;
    private final List<TextView> mTabs = new ArrayList<>();
    private int[] mSelectedIcons;
    private int[] mUnselectedIcons;
    private int mCurrent;
    private OnTabTap mOnTabTap;

    /** Fixed tab width in px, or 0 to share the row (equal) or wrap the title (scrolling). */
    private int mTabWidthPx;
    private boolean mEqualWidth;

    TabRow(Context context, LinearLayout container, int style, boolean equalWidth) {
        mContext = context;
        mContainer = container;
        mStyle = style;
        mEqualWidth = equalWidth;
        mAccentColor = resolveAccent(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        if (style == STYLE_SEGMENT) {
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(dp(4));
            border.setStroke(dp(1), mAccentColor);
            container.setBackground(border);
            container.setPadding(dp(1), dp(1), dp(1), dp(1));
        }
    }

    /** The theme's primary colour (a dark red when the theme has none). */
    private static int resolveAccent(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        int color = a.getColor(0, 0xFFE5383B);
        a.recycle();
        return color;
    }

    int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    void setOnTabTap(OnTabTap onTabTap) {
        mOnTabTap = onTabTap;
    }

    void setTabWidth(int px) {
        mTabWidthPx = px;
        for (TextView tab : mTabs) {
            tab.setLayoutParams(tabParams());
        }
    }

    /**
     * Replaces the tabs with one per title. The icon arrays may be null.
     */
    void setTabs(List<String> titles, int[] selectedIcons, int[] unselectedIcons) {
        mContainer.removeAllViews();
        mTabs.clear();
        mSelectedIcons = selectedIcons;
        mUnselectedIcons = unselectedIcons;
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(mContext);
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(dp(12), dp(6), dp(12), dp(6));
            tab.setCompoundDrawablePadding(dp(2));
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTabTap != null) {
                        mOnTabTap.onTabTap(position);
                    }
                }
            });
            mContainer.addView(tab, tabParams());
            mTabs.add(tab);
        }
        if (mCurrent >= mTabs.size()) {
            mCurrent = 0;
        }
        updateTabs();
    }

    private LinearLayout.LayoutParams tabParams() {
        if (mTabWidthPx > 0) {
            return new LinearLayout.LayoutParams(mTabWidthPx, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (mEqualWidth) {
            return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        }
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1);
    }

    int getTabCount() {
        return mTabs.size();
    }

    int getCurrent() {
        return mCurrent;
    }

    View getTab(int position) {
        return position >= 0 && position < mTabs.size() ? mTabs.get(position) : null;
    }

    /**
     * Marks a tab as current. A position before the tabs exist is kept for when they come.
     */
    void setCurrent(int position) {
        mCurrent = position;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < mTabs.size(); i++) {
            TextView tab = mTabs.get(i);
            boolean selected = i == mCurrent;
            tab.setSelected(selected);
            if (mStyle == STYLE_SEGMENT) {
                tab.setTextColor(selected ? Color.WHITE : mAccentColor);
                tab.setBackgroundColor(selected ? mAccentColor : Color.TRANSPARENT);
            } else {
                tab.setTextColor(selected ? mAccentColor : mNormalColor);
                tab.setBackground(selected ? new Underline(mAccentColor, dp(2)) : null);
            }
            int[] icons = selected ? mSelectedIcons : mUnselectedIcons;
            int icon = icons != null && i < icons.length ? icons[i] : 0;
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }

    /** A line along the bottom of the selected tab, half its width. */
    private static final class Underline extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mHeight;

        Underline(int color, int height) {
            mPaint.setColor(color);
            mHeight = height;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            int quarter = b.width() / 4;
            canvas.drawRect(b.left + quarter, b.bottom - mHeight, b.right - quarter, b.bottom, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
