/*
 * Finds the required list view in the inflated content layout and casts it into
 * ShareGiftBagContentModel.ModelHolder's ScrollListView field. On unbind it sets that field back
 * to null.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class ShareGiftBagContentModel$ModelHolder$$ViewBinder<T extends ShareGiftBagContentModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.share_giftbag_content_listview, "field 'share_giftbag_content_listview'");
    target.share_giftbag_content_listview = finder.castView(view, R.id.share_giftbag_content_listview, "field 'share_giftbag_content_listview'");
  }

  @Override
  public void unbind(T target) {
    target.share_giftbag_content_listview = null;
  }
}
