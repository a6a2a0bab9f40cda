/*
 * Binds the title holder's button by looking up share_giftbag_immediately_btn in the source view;
 * findRequiredView fails if the id is absent, castView fails if the view is not a Button, and
 * unbind drops the reference so the holder no longer keeps the view.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class ShareGiftBagTitleModel$ModelHolder$$ViewBinder<T extends ShareGiftBagTitleModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.share_giftbag_immediately_btn, "field 'share_giftbag_immediately_btn'");
    target.share_giftbag_immediately_btn = finder.castView(view, R.id.share_giftbag_immediately_btn, "field 'share_giftbag_immediately_btn'");
  }

  @Override public void unbind(T target) {
    target.share_giftbag_immediately_btn = null;
  }
}
