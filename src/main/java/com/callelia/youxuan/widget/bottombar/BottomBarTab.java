/*
 * Builds a vertical tab with a 24 dp icon over a 10 sp title and recolours both whenever
 * setSelected runs. BottomBar gives each tab its index through setTabPosition, which also selects
 * index 0. BottomBar reads the index back through getTabPosition when the tab is clicked.
 */
package com.callelia.youxuan.widget.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ImageViewCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callelia.youxuan.R;

/**
 * One tab of the BottomBar: an icon over a title. The selected tab is drawn in the app's primary
 * colour, the others in grey.
 */
public class BottomBarTab extends LinearLayout {

    private ImageView mIcon;
    private TextView mTvTitle;
    /**
     * Stays -1 until setTabPosition runs, so getTabPosition returns -1 for a tab not yet added to
     * a bar.
     */
    private int mTabPosition = -1;

    public BottomBarTab(Context context, int icon, CharSequence title) {
        super(context);
        init(context, icon, title);
    }

    private void init(Context context, int icon, CharSequence title) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = dp(context, 4);
        setPadding(0, padding, 0, padding);

        // The ripple of the theme marks a touch on the tab.
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)) {
            setBackgroundResource(outValue.resourceId);
        }

        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        int size = dp(context, 24);
        addView(mIcon, new LayoutParams(size, size));

        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mTvTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(context, 2);
        addView(mTvTitle, titleParams);

        // Sets the grey tint at once, so a new tab never shows its icon in the drawable's own
        // colours.
        updateColor(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Every change of selection, whether from the bar or from setTabPosition, passes through
        // here, which keeps the colours in step with the view's selected state.
        updateColor(selected);
    }

    private void updateColor(boolean selected) {
        int color = ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.text_annotation);
        // ColorStateList.valueOf uses one colour for every state, so the tint does not follow the
        // selected state by itself; updateColor has to run on each change.
        ImageViewCompat.setImageTintList(mIcon, ColorStateList.valueOf(color));
        mTvTitle.setTextColor(color);
    }

    public void setTabPosition(int position) {
        mTabPosition = position;
        // The first tab starts selected, as the bar's current item starts at 0.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    private static int dp(Context context, float value) {
        // The cast truncates: 4 dp at density 2.625 is 10.5, which becomes 10 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
