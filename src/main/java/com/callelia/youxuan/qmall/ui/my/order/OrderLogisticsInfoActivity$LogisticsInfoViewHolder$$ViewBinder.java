/*
 * Fills the views of one tracking-step row in LogisticsInfoViewHolder from its layout by id: two
 * text views, the progress icon, and three plain Views used as timeline and divider lines. A
 * missing id makes binding fail with a message naming the field, and unbind nulls all six.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class OrderLogisticsInfoActivity$LogisticsInfoViewHolder$$ViewBinder<T extends OrderLogisticsInfoActivity.LogisticsInfoViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.contentText = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.item_context, "field 'contentText'"), R.id.item_context, "field 'contentText'");
        target.timeText = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.item_time, "field 'timeText'"), R.id.item_time, "field 'timeText'");
        target.progressImage = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.progress_image, "field 'progressImage'"), R.id.progress_image, "field 'progressImage'");
        // These three stay plain View, so no cast follows the required lookup; bindData only
        // toggles their visibility.
        target.topView = finder.<View>findRequiredView(source, R.id.top_line, "field 'topView'");
        target.bottomView = finder.<View>findRequiredView(source, R.id.bottom_line, "field 'bottomView'");
        target.bottomLineView = finder.<View>findRequiredView(source, R.id.line_view, "field 'bottomLineView'");
    }

    @Override
    public void unbind(T target) {
        target.contentText = null;
        target.timeText = null;
        target.progressImage = null;
        target.topView = null;
        target.bottomView = null;
        target.bottomLineView = null;
    }
}
