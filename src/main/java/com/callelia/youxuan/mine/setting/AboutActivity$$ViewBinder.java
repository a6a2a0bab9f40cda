package com.callelia.youxuan.mine.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is not in the inflated
    // layout, so every id listed here must exist in that layout before bind runs.
    view = finder.findRequiredView(source, R.id.setting_about_version_tv, "field 'setting_about_version_textView'");
    target.setting_about_version_textView = finder.castView(view, R.id.setting_about_version_tv, "field 'setting_about_version_textView'");
    view = finder.findRequiredView(source, R.id.setting_about_channel_tv, "field 'setting_about_channel_textView'");
    target.setting_about_channel_textView = finder.castView(view, R.id.setting_about_channel_tv, "field 'setting_about_channel_textView'");
    view = finder.findRequiredView(source, R.id.setting_about_copyright_tv, "field 'setting_about_copyright_textView'");
    target.setting_about_copyright_textView = finder.castView(view, R.id.setting_about_copyright_tv, "field 'setting_about_copyright_textView'");
    view = finder.findRequiredView(source, R.id.setting_about_website_tv, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so one fast double event reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_about_agree_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_about_logo_iv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_about_policy_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are reset; the four click listeners set in bind are left in place.
   */
  @Override public void unbind(T target) {
    target.setting_about_version_textView = null;
    target.setting_about_channel_textView = null;
    target.setting_about_copyright_textView = null;
  }
}
