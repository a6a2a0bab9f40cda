/*
 * Connects SettingActivity to its layout: bind looks up each required view in source and stores
 * the cache size text view in the activity's field. Clicks on the three rows go to the activity's
 * single onClick, which tells them apart by view id.
 */
package com.callelia.youxuan.mine.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

/**
 * Binds the cache size text and sends clicks on the account, cache and about rows to onClick.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the given description when an id is missing, so the layout must
   * hold all four ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_cache_size_tv, "field 'setting_cache_size_tv'");
    // castView casts to the field's type, here the TextView that SettingActivity declares.
    target.setting_cache_size_tv = finder.castView(view, R.id.setting_cache_size_tv, "field 'setting_cache_size_tv'");
    view = finder.findRequiredView(source, R.id.setting_account_layout, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
    // double tap does not start two screens or two cache clears.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_cache_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_about_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the view field is cleared; the click listeners stay on the rows.
   */
  @Override public void unbind(T target) {
    target.setting_cache_size_tv = null;
  }
}
