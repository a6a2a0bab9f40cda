// Stand-in for the unserved MarqueeView library: only the members this app calls, written from its calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one single-line TextView per data item (its toString) for a SimpleMarqueeView.
 */
public class SimpleMF<E> {

    private final Context mContext;
    private final List<E> mData = new ArrayList<>();
    private final List<TextView> mViews = new ArrayList<>();

    public SimpleMF(Context context) {
        mContext = context;
    }

    public void setData(List<E> data) {
        mData.clear();
        mViews.clear();
        if (data == null) {
            return;
        }
        mData.addAll(data);
        for (E item : data) {
            TextView view = new TextView(mContext);
            view.setText(item == null ? "" : item.toString());
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setTextColor(0xFF333333);
            mViews.add(view);
        }
    }

    List<E> getData() {
        return mData;
    }

    List<TextView> getMarqueeViews() {
        return mViews;
    }
}
