/*
 * Assigns the title text view and the BannerLayout of a MallViewType29Model.ModelHolder from the
 * item view by their mall_view_type29 ids, and nulls both on unbind so the holder keeps no views.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MallViewType29Model$ModelHolder$$ViewBinder<T extends MallViewType29Model.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes the lookup fail with the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.mall_view_type29_title_tv, "field 'mall_view_type29_title_tv'");
    target.mall_view_type29_title_tv = finder.castView(view, R.id.mall_view_type29_title_tv, "field 'mall_view_type29_title_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type29_banner, "field 'mall_view_type29_banner'");
    target.mall_view_type29_banner = finder.castView(view, R.id.mall_view_type29_banner, "field 'mall_view_type29_banner'");
  }

  @Override
  public void unbind(T target) {
    target.mall_view_type29_title_tv = null;
    target.mall_view_type29_banner = null;
  }
}
