/*
 * Binds the text, image and connector views of one logistics entry row to LogisticsInfoViewHolder,
 * and releases them in unbind.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class OrderLogisticsInfoFragment$LogisticsInfoViewHolder$$ViewBinder<T extends com.callelia.youxuan.qmall.ui.my.order.OrderLogisticsInfoFragment.LogisticsInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All six lookups are required and throw with the quoted field name if the row layout lacks
    // the id.
    view = finder.findRequiredView(source, R.id.item_context, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.item_context, "field 'contentText'");
    view = finder.findRequiredView(source, R.id.item_time, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.item_time, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.progress_image, "field 'progressImage'");
    target.progressImage = finder.castView(view, R.id.progress_image, "field 'progressImage'");
    view = finder.findRequiredView(source, R.id.top_line, "field 'topView'");
    // topView, bottomView and bottomLineView are plain View fields, so the found view is assigned
    // without a castView step; bindData toggles the first two per row.
    target.topView = view;
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomView'");
    target.bottomView = view;
    view = finder.findRequiredView(source, R.id.line_view, "field 'bottomLineView'");
    target.bottomLineView = view;
  }

  @Override
  public void unbind(T target) {
    // Nulls the same six fields that bind assigned.
    target.contentText = null;
    target.timeText = null;
    target.progressImage = null;
    target.topView = null;
    target.bottomView = null;
    target.bottomLineView = null;
  }
}
