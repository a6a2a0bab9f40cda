/*
 * Looks up the tab strip and the view pager in a view hierarchy and assigns them to
 * EarnDayRecordTabFragment's tablayout and viewpager fields, casting each to its field type;
 * unbind resets both to null. initTabLayout dereferences both fields, so binding has to happen
 * before onLazyInitView calls it.
 */
package com.callelia.youxuan.mine.earn.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.callelia.youxuan.R;

public class EarnDayRecordTabFragment$$ViewBinder<T extends EarnDayRecordTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = (CommonTabLayout) finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.tablayout = null;
    target.viewpager = null;
  }
}
