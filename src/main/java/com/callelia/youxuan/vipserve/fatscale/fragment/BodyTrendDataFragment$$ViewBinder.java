/*
 * Connects a BodyTrendDataFragment to the views of its inflated layout. bind looks up each
 * required view by resource id within source, casts it to the type of the matching fragment field
 * and stores it there, and also routes clicks on the graph view to the fragment's onClick. unbind
 * clears the same thirteen fields so the fragment stops holding those views.
 */
package com.callelia.youxuan.vipserve.fatscale.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;
import com.callelia.youxuan.vipserve.fatscale.linechart.LineChartHorizontalScrollView;
import com.callelia.youxuan.vipserve.fatscale.linechart.WeightGraphView;

/**
 * Typed on T so any subclass of BodyTrendDataFragment can be bound. The fields it writes have no
 * access modifier in the fragment, which is why this binder sits in the same package.
 */
public class BodyTrendDataFragment$$ViewBinder<T extends BodyTrendDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so every view here must exist in the layout. castView then checks the view against
    // the field's type and reports errors with the same label.
    view = (View) finder.findRequiredView(source, R.id.body_trend_data_graph_layout, "field 'lineChartGraphLayout'");
    target.lineChartGraphLayout = (LineChartHorizontalScrollView) finder.castView(view, R.id.body_trend_data_graph_layout, "field 'lineChartGraphLayout'");
    view = (View) finder.findRequiredView(source, R.id.body_trend_data_empty_layout, "field 'body_trend_data_empty_layout'");
    target.body_trend_data_empty_layout = (LinearLayout) finder.castView(view, R.id.body_trend_data_empty_layout, "field 'body_trend_data_empty_layout'");
    // The graph view is both stored in a field and made clickable, so its label names the field
    // and the onClick method.
    view = (View) finder.findRequiredView(source, R.id.body_trend_data_graph, "field 'weightGraph' and method 'onClick'");
    target.weightGraph = (WeightGraphView) finder.castView(view, R.id.body_trend_data_graph, "field 'weightGraph'");
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession. It
    // forwards the tapped view to the fragment's onClick, where the view's id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.last_month_linechart_tv, "field 'mLastMonthLcTv'");
    target.mLastMonthLcTv = (TextView) finder.castView(view, R.id.last_month_linechart_tv, "field 'mLastMonthLcTv'");
    view = (View) finder.findRequiredView(source, R.id.pre_month_linechart_tv, "field 'mPreMonthLcTv'");
    target.mPreMonthLcTv = (TextView) finder.castView(view, R.id.pre_month_linechart_tv, "field 'mPreMonthLcTv'");
    view = (View) finder.findRequiredView(source, R.id.body_trend_data_value_tv, "field 'body_trend_data_value_tv'");
    target.body_trend_data_value_tv = (TextView) finder.castView(view, R.id.body_trend_data_value_tv, "field 'body_trend_data_value_tv'");
    view = (View) finder.findRequiredView(source, R.id.body_trend_data_day_value_tv, "field 'body_trend_data_day_value_tv'");
    target.body_trend_data_day_value_tv = (TextView) finder.castView(view, R.id.body_trend_data_day_value_tv, "field 'body_trend_data_day_value_tv'");
    view = (View) finder.findRequiredView(source, R.id.body_trend_data_change_value_tv, "field 'body_trend_data_change_value_tv'");
    target.body_trend_data_change_value_tv = (TextView) finder.castView(view, R.id.body_trend_data_change_value_tv, "field 'body_trend_data_change_value_tv'");
    view = (View) finder.findRequiredView(source, R.id.body_trend_data_change_name_tv, "field 'body_trend_data_change_name_tv'");
    target.body_trend_data_change_name_tv = (TextView) finder.castView(view, R.id.body_trend_data_change_name_tv, "field 'body_trend_data_change_name_tv'");
    view = (View) finder.findRequiredView(source, R.id.body_trend_data_max_value_tv, "field 'body_trend_data_max_value_tv'");
    target.body_trend_data_max_value_tv = (TextView) finder.castView(view, R.id.body_trend_data_max_value_tv, "field 'body_trend_data_max_value_tv'");
    view = (View) finder.findRequiredView(source, R.id.body_trend_data_max_name_tv, "field 'body_trend_data_max_name_tv'");
    target.body_trend_data_max_name_tv = (TextView) finder.castView(view, R.id.body_trend_data_max_name_tv, "field 'body_trend_data_max_name_tv'");
    view = (View) finder.findRequiredView(source, R.id.body_trend_data_min_value_tv, "field 'body_trend_data_min_value_tv'");
    target.body_trend_data_min_value_tv = (TextView) finder.castView(view, R.id.body_trend_data_min_value_tv, "field 'body_trend_data_min_value_tv'");
    view = (View) finder.findRequiredView(source, R.id.body_trend_data_min_name_tv, "field 'body_trend_data_min_name_tv'");
    target.body_trend_data_min_name_tv = (TextView) finder.castView(view, R.id.body_trend_data_min_name_tv, "field 'body_trend_data_min_name_tv'");
  }

  /**
   * Sets each field bound above back to null. After this call the fragment must not touch these
   * views until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.lineChartGraphLayout = null;
    target.body_trend_data_empty_layout = null;
    target.weightGraph = null;
    target.mLastMonthLcTv = null;
    target.mPreMonthLcTv = null;
    target.body_trend_data_value_tv = null;
    target.body_trend_data_day_value_tv = null;
    target.body_trend_data_change_value_tv = null;
    target.body_trend_data_change_name_tv = null;
    target.body_trend_data_max_value_tv = null;
    target.body_trend_data_max_name_tv = null;
    target.body_trend_data_min_value_tv = null;
    target.body_trend_data_min_name_tv = null;
  }
}
