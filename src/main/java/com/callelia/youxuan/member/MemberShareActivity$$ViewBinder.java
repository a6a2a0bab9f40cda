/*
 * Connects MemberShareActivity to its layout through ButterKnife. bind casts the scroll view into
 * its field and sends clicks on the privilege image and on the share button to the activity's
 * onClick. Each listener is a DebouncingOnClickListener, which ignores a second tap that arrives
 * before the first one has been handled. unbind clears only the scroll view field, and the click
 * listeners stay attached.
 */
package com.callelia.youxuan.member;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

public class MemberShareActivity$$ViewBinder<T extends com.callelia.youxuan.member.MemberShareActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.member_share_scrollview = finder.castView((View) finder.findRequiredView(source, R.id.member_share_scrollview, "field 'member_share_scrollview'"), R.id.member_share_scrollview, "field 'member_share_scrollview'");
    // The same local is reused for each view whose clicks are forwarded.
    View view;
    view = finder.findRequiredView(source, R.id.member_privilege06_iv, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.member_share_button, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.member_share_scrollview = null;
  }
}
