/*
 * Wires an AddFeedPhotoAdapter item holder to its inflated layout. bind finds the photo image and
 * the add-photo container by id through the finder, requires each one to exist, and casts it onto
 * the holder's matching field. unbind sets both fields back to null.
 */
package com.callelia.youxuan.qmall.ui.my.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class AddFeedPhotoAdapter$ItemViewHolder$$ViewBinder<T extends AddFeedPhotoAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photo_img, "field 'photoImg'");
    target.photoImg = (ImageView) finder.castView(view, R.id.photo_img, "field 'photoImg'");
    view = finder.findRequiredView(source, R.id.add_photo_item, "field 'addPhotoItem'");
    target.addPhotoItem = (RelativeLayout) finder.castView(view, R.id.add_photo_item, "field 'addPhotoItem'");
  }

  @Override
  public void unbind(T target) {
    target.photoImg = null;
    target.addPhotoItem = null;
  }
}
