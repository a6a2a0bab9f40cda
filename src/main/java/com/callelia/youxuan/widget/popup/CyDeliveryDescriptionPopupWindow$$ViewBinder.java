/*
 * Fills the delivery popup's four view fields from its inflated layout by id and clears them
 * again; bind runs from ButterKnife.bind in initView, and unbind runs from ButterKnife.unbind in
 * close.
 */
package com.callelia.youxuan.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CyDeliveryDescriptionPopupWindow$$ViewBinder<T extends CyDeliveryDescriptionPopupWindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is absent, so each of these ids must exist in
    // view_cy_delivery_description_popup.
    view = finder.findRequiredView(source, R.id.remark_detail_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.remark_detail_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImage'");
    target.backImage = finder.castView(view, R.id.back_img, "field 'backImage'");
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topView'");
    // topView is declared as a plain View, so it is assigned without a cast.
    target.topView = view;
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.backImage = null;
    target.topView = null;
    target.contentLayout = null;
  }
}
