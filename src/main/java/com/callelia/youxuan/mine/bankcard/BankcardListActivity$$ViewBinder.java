package com.callelia.youxuan.mine.bankcard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

/**
 * Binds the card list, the empty hint and the add button of activity_bankcard_list. The add button
 * sends its clicks to onClick.
 */
public class BankcardListActivity$$ViewBinder<T extends BankcardListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bankcard_list_layout, "field 'bankcard_list_layout'");
    target.bankcard_list_layout = finder.castView(view, R.id.bankcard_list_layout, "field 'bankcard_list_layout'");
    view = finder.findRequiredView(source, R.id.bankcard_list_empty_layout, "field 'bankcard_list_empty_layout'");
    target.bankcard_list_empty_layout = finder.castView(view, R.id.bankcard_list_empty_layout, "field 'bankcard_list_empty_layout'");
    view = finder.findRequiredView(source, R.id.bankcard_list_add_btn, "field 'bankcard_list_add_btn' and method 'onClick'");
    target.bankcard_list_add_btn = finder.castView(view, R.id.bankcard_list_add_btn, "field 'bankcard_list_add_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listener stays on the button.
   */
  @Override
  public void unbind(T target) {
    target.bankcard_list_layout = null;
    target.bankcard_list_empty_layout = null;
    target.bankcard_list_add_btn = null;
  }
}
