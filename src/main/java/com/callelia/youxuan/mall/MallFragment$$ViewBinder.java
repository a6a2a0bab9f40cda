/*
 * Connects MallFragment's view fields to views in a layout and detaches them again. bind looks up
 * six views by id and casts each into the target's field. It also routes clicks on the search
 * button and on mall_kefu_iv to target.onClick. unbind clears the same six fields so the fragment
 * stops holding views.
 */
package com.callelia.youxuan.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.callelia.youxuan.R;
import com.callelia.youxuan.widget.ScrollViewPager;

public class MallFragment$$ViewBinder<T extends MallFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field when the id is absent, so the layout
    // must contain every bound id.
    view = finder.findRequiredView(source, R.id.mall_search_btn, "field 'mall_search_btn' and method 'onClick'");
    target.mall_search_btn = finder.castView(view, R.id.mall_search_btn, "field 'mall_search_btn'");
    // The debouncing listener drops clicks that arrive right after another one, so a fast double
    // tap opens the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No click listener is set here; MallFragment attaches its own listener to the cart image in
    // initCartBadge.
    target.mall_activity_iv = finder.castView(finder.findRequiredView(source, R.id.mall_activity_iv, "field 'mall_activity_iv'"), R.id.mall_activity_iv, "field 'mall_activity_iv'");
    target.mall_cart_iv = finder.castView(finder.findRequiredView(source, R.id.mall_cart_iv, "field 'mall_cart_iv'"), R.id.mall_cart_iv, "field 'mall_cart_iv'");
    view = finder.findRequiredView(source, R.id.mall_kefu_iv, "field 'mall_kefu_iv' and method 'onClick'");
    target.mall_kefu_iv = finder.castView(view, R.id.mall_kefu_iv, "field 'mall_kefu_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.mall_tabs, "field 'mTabLayout'"), R.id.mall_tabs, "field 'mTabLayout'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.mall_viewpager, "field 'mViewPager'"), R.id.mall_viewpager, "field 'mViewPager'");
  }

  /**
   * Clears each field assigned in bind so views are not reachable from the fragment after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mall_search_btn = null;
    target.mall_activity_iv = null;
    target.mall_cart_iv = null;
    target.mall_kefu_iv = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
