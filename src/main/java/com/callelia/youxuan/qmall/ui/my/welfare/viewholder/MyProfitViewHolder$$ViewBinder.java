/*
 * Looks up the four text views of a profit row by resource id and assigns them to a
 * MyProfitViewHolder, which must happen before its initData reads them, and unbind nulls them
 * again.
 */
package com.callelia.youxuan.qmall.ui.my.welfare.viewholder;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MyProfitViewHolder$$ViewBinder<T extends MyProfitViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.typeText = finder.castView(finder.findRequiredView(source, R.id.type_text, "field 'typeText'"), R.id.type_text, "field 'typeText'");
        target.fromText = finder.castView(finder.findRequiredView(source, R.id.from_text, "field 'fromText'"), R.id.from_text, "field 'fromText'");
        target.timeText = finder.castView(finder.findRequiredView(source, R.id.time_text, "field 'timeText'"), R.id.time_text, "field 'timeText'");
        target.valueText = finder.castView(finder.findRequiredView(source, R.id.value_text, "field 'valueText'"), R.id.value_text, "field 'valueText'");
    }

    @Override
    public void unbind(T target) {
        target.typeText = null;
        target.fromText = null;
        target.timeText = null;
        target.valueText = null;
    }
}
