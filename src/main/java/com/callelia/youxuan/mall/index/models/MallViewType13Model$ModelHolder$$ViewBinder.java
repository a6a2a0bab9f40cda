/*
 * Looks up the three text views of a MallViewType13Model holder inside the given source and stores
 * them on the holder's fields, then clears those fields on unbind. Each lookup goes through
 * findRequiredView, which stops binding with an error that names the quoted field if the id is
 * absent. castView then gives the found View the TextView type of its field.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MallViewType13Model$ModelHolder$$ViewBinder<T extends MallViewType13Model.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, and each found view is cast and stored before the
    // next find replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.mall_view_type13_title_tv, "field 'mall_view_type13_title_tv'");
    target.mall_view_type13_title_tv = finder.castView(view, R.id.mall_view_type13_title_tv, "field 'mall_view_type13_title_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type13_subtitle_tv, "field 'mall_view_type13_subtitle_tv'");
    target.mall_view_type13_subtitle_tv = finder.castView(view, R.id.mall_view_type13_subtitle_tv, "field 'mall_view_type13_subtitle_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type13_more_tv, "field 'mall_view_type13_more_tv'");
    target.mall_view_type13_more_tv = finder.castView(view, R.id.mall_view_type13_more_tv, "field 'mall_view_type13_more_tv'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null drops the holder's references to the views once the row is
    // unbound.
    target.mall_view_type13_title_tv = null;
    target.mall_view_type13_subtitle_tv = null;
    target.mall_view_type13_more_tv = null;
  }
}
