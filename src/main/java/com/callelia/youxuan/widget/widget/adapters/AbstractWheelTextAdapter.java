package com.callelia.youxuan.widget.widget.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callelia.youxuan.R;

/**
 * Base of the wheel adapters whose items are single lines of text. The current item is drawn
 * larger and darker than the others; the owner tells the adapter which item that is.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    /** Text sizes, in sp, of the current item and of the others. */
    private static final int CURRENT_TEXT_SIZE = 18;
    private static final int DEFAULT_TEXT_SIZE = 15;

    protected Context context;

    private int mCurrentItem = -1;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * The text of the item at index.
     */
    protected abstract CharSequence getItemText(int index);

    /**
     * Marks the item at index as the current one.
     */
    public void setCurrentItem(int index) {
        mCurrentItem = index;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTextView();
        CharSequence text = getItemText(index);
        textView.setText(text == null ? "" : text);

        boolean current = index == mCurrentItem;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, current ? CURRENT_TEXT_SIZE : DEFAULT_TEXT_SIZE);
        textView.setTextColor(ContextCompat.getColor(context, current ? R.color.text_primary : R.color.text_annotation));
        return textView;
    }

    private TextView createTextView() {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
