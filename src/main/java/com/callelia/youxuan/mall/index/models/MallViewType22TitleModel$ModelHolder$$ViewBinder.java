/*
 * Looks up each view of the type-22 title row inside the bound source and stores it in the
 * matching ModelHolder field, then clears those fields again on unbind. The seven lookups cover
 * the title text, the session label, the countdown layout with its hour, minute and second texts,
 * and the more text. MallViewType22TitleModel.bind reads every one of them, so each id must exist
 * in the row's layout.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

// Generated code from Butter Knife. Do not modify!
public class MallViewType22TitleModel$ModelHolder$$ViewBinder<T extends MallViewType22TitleModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error quoting the description string when an id is absent, so a
   * layout missing any of these views stops binding instead of leaving a null field. castView
   * reports a view of the wrong type the same way.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mall_view_type22_title_tv, "field 'mall_view_type22_title_tv'");
    target.mall_view_type22_title_tv = (TextView) finder.castView(view, R.id.mall_view_type22_title_tv, "field 'mall_view_type22_title_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_session_tv, "field 'mall_view_type22_session_tv'");
    target.mall_view_type22_session_tv = (TextView) finder.castView(view, R.id.mall_view_type22_session_tv, "field 'mall_view_type22_session_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_session_layout, "field 'mall_view_type22_session_layout'");
    target.mall_view_type22_session_layout = (LinearLayout) finder.castView(view, R.id.mall_view_type22_session_layout, "field 'mall_view_type22_session_layout'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_session_hour_tv, "field 'mall_view_type22_session_hour_tv'");
    target.mall_view_type22_session_hour_tv = (TextView) finder.castView(view, R.id.mall_view_type22_session_hour_tv, "field 'mall_view_type22_session_hour_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_session_minute_tv, "field 'mall_view_type22_session_minute_tv'");
    target.mall_view_type22_session_minute_tv = (TextView) finder.castView(view, R.id.mall_view_type22_session_minute_tv, "field 'mall_view_type22_session_minute_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_session_second_tv, "field 'mall_view_type22_session_second_tv'");
    target.mall_view_type22_session_second_tv = (TextView) finder.castView(view, R.id.mall_view_type22_session_second_tv, "field 'mall_view_type22_session_second_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type22_more_tv, "field 'mall_view_type22_more_tv'");
    target.mall_view_type22_more_tv = (TextView) finder.castView(view, R.id.mall_view_type22_more_tv, "field 'mall_view_type22_more_tv'");
  }

  /**
   * Nulling every field lets the holder drop its references to the row's views once they are
   * released.
   */
  @Override public void unbind(T target) {
    target.mall_view_type22_title_tv = null;
    target.mall_view_type22_session_tv = null;
    target.mall_view_type22_session_layout = null;
    target.mall_view_type22_session_hour_tv = null;
    target.mall_view_type22_session_minute_tv = null;
    target.mall_view_type22_session_second_tv = null;
    target.mall_view_type22_more_tv = null;
  }
}
