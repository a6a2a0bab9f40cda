/*
 * Fills a MallViewType25Model.ModelHolder with the image view and two text views that its bind
 * method reads, finding them in the item view by the mall_view_type0 ids, and clears them again on
 * unbind.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MallViewType25Model$ModelHolder$$ViewBinder<T extends MallViewType25Model.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout, and castView fails the same way if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.mall_view_type0_bg_iv, "field 'mall_view_type0_bg_iv'");
    target.mall_view_type0_bg_iv = finder.castView(view, R.id.mall_view_type0_bg_iv, "field 'mall_view_type0_bg_iv'");
    view = finder.findRequiredView(source, R.id.mall_view_type0_title_tv, "field 'mall_view_type0_title_tv'");
    target.mall_view_type0_title_tv = finder.castView(view, R.id.mall_view_type0_title_tv, "field 'mall_view_type0_title_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type0_subtitle_tv, "field 'mall_view_type0_subtitle_tv'");
    target.mall_view_type0_subtitle_tv = finder.castView(view, R.id.mall_view_type0_subtitle_tv, "field 'mall_view_type0_subtitle_tv'");
  }

  @Override
  public void unbind(T target) {
    target.mall_view_type0_bg_iv = null;
    target.mall_view_type0_title_tv = null;
    target.mall_view_type0_subtitle_tv = null;
  }
}
