/*
 * Wires the eight views of a mall product row into a MallViewType1Model.ModelHolder and clears
 * them again. bind looks up each view by resource id in source through the ButterKnife finder,
 * casts it to the declared widget type and stores it in the holder field of the same name. unbind
 * nulls those same eight fields so the holder no longer references the view tree. bind must run
 * before MallViewType1Model.bind reads these fields.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MallViewType1Model$ModelHolder$$ViewBinder<T extends MallViewType1Model.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that error, so every layout used with this holder must contain all eight
    // ids.
    view = finder.findRequiredView(source, R.id.mall_view_type1_root_layout, "field 'mall_view_type1_root_layout'");
    // castView checks the found view against the field's type, so changing a widget class in the
    // layout also means changing the cast and the field type here.
    target.mall_view_type1_root_layout = (RelativeLayout) finder.castView(view, R.id.mall_view_type1_root_layout, "field 'mall_view_type1_root_layout'");
    view = finder.findRequiredView(source, R.id.mall_view_type1_iv, "field 'mall_view_type1_iv'");
    target.mall_view_type1_iv = (ImageView) finder.castView(view, R.id.mall_view_type1_iv, "field 'mall_view_type1_iv'");
    view = finder.findRequiredView(source, R.id.mall_view_type1_activity_iv, "field 'mall_view_type1_activity_iv'");
    target.mall_view_type1_activity_iv = (ImageView) finder.castView(view, R.id.mall_view_type1_activity_iv, "field 'mall_view_type1_activity_iv'");
    view = finder.findRequiredView(source, R.id.mall_view_type1_activity_tv, "field 'mall_view_type1_activity_tv'");
    target.mall_view_type1_activity_tv = (TextView) finder.castView(view, R.id.mall_view_type1_activity_tv, "field 'mall_view_type1_activity_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type1_title_tv, "field 'mall_view_type1_title_tv'");
    target.mall_view_type1_title_tv = (TextView) finder.castView(view, R.id.mall_view_type1_title_tv, "field 'mall_view_type1_title_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type1_subtitle_tv, "field 'mall_view_type1_subtitle_tv'");
    target.mall_view_type1_subtitle_tv = (TextView) finder.castView(view, R.id.mall_view_type1_subtitle_tv, "field 'mall_view_type1_subtitle_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type1_showprice_tv, "field 'mall_view_type1_showprice_tv'");
    target.mall_view_type1_showprice_tv = (TextView) finder.castView(view, R.id.mall_view_type1_showprice_tv, "field 'mall_view_type1_showprice_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type1_sourceprice_tv, "field 'mall_view_type1_sourceprice_tv'");
    target.mall_view_type1_sourceprice_tv = (TextView) finder.castView(view, R.id.mall_view_type1_sourceprice_tv, "field 'mall_view_type1_sourceprice_tv'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here; a field added to one method needs a matching line
    // in the other.
    target.mall_view_type1_root_layout = null;
    target.mall_view_type1_iv = null;
    target.mall_view_type1_activity_iv = null;
    target.mall_view_type1_activity_tv = null;
    target.mall_view_type1_title_tv = null;
    target.mall_view_type1_subtitle_tv = null;
    target.mall_view_type1_showprice_tv = null;
    target.mall_view_type1_sourceprice_tv = null;
  }
}
