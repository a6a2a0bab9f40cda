/*
 * Binds the sliding tab strip and the view pager of CshQuestionCategoryActivity by id, and sets
 * both back to null on unbind.
 */
package com.callelia.youxuan.mine.cshcenter;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.callelia.youxuan.R;

public class CshQuestionCategoryActivity$$ViewBinder<T extends CshQuestionCategoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required, and bind fails if either is missing.
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Once unbound, neither field may be used.
    target.tablayout = null;
    target.viewpager = null;
  }
}
