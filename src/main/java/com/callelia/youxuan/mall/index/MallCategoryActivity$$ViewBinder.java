/*
 * Binds MallCategoryActivity's vertical tab layout by id and routes clicks on the search button to
 * the activity's onClick, through a debouncing listener that drops rapid repeat clicks.
 */
package com.callelia.youxuan.mall.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class MallCategoryActivity$$ViewBinder<T extends MallCategoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mall_category_tablayout, "field 'tabLayout'");
    target.tabLayout = (VerticalTabLayout) finder.castView(view, R.id.mall_category_tablayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.mall_search_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only the tab layout field is cleared; the click listener stays attached to the search button
   * view.
   */
  @Override public void unbind(T target) {
    target.tabLayout = null;
  }
}
