/*
 * Binds BodyTrendFragment's layout views and click handlers. bind looks up the root layout, tab
 * strip and pager by resource id and casts them into the target's fields. It also routes taps on
 * the back and history title views to the target's onClick through debouncing listeners. unbind
 * clears the three view fields so the fragment keeps no views after teardown.
 */
package com.callelia.youxuan.vipserve.fatscale.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

public class BodyTrendFragment$$ViewBinder<T extends com.callelia.youxuan.vipserve.fatscale.fragment.BodyTrendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // every id used here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.body_trend_root_layout, "field 'body_trend_root_layout'");
    target.body_trend_root_layout = finder.castView(view, R.id.body_trend_root_layout, "field 'body_trend_root_layout'");
    view = finder.findRequiredView(source, R.id.body_trend_tablayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.body_trend_tablayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.body_trend_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.body_trend_viewpager, "field 'mViewPager'");
    // The back and history views are not stored, only given listeners, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.body_trend_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.body_trend_title_history, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.body_trend_root_layout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
