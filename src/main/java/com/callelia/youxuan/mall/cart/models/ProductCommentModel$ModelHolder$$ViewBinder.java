/*
 * Binds the six views of one comment row into a ProductCommentModel.ModelHolder by resource id:
 * the outer layout, the avatar image, the name, date and content texts, and the picture grid.
 * unbind sets each of these fields back to null, so the holder keeps no view references after it
 * is unbound.
 */
package com.callelia.youxuan.mall.cart.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;
import com.callelia.youxuan.widget.ScrollGridView;

public class ProductCommentModel$ModelHolder$$ViewBinder<T extends com.callelia.youxuan.mall.cart.models.ProductCommentModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails if its view is missing or has a different type, so the comment layout must
    // contain all six ids with matching view classes.
    target.product_comment_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.product_comment_layout, "field 'product_comment_layout'"), R.id.product_comment_layout, "field 'product_comment_layout'");
    target.product_comment_avatar_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.product_comment_avatar_iv, "field 'product_comment_avatar_iv'"), R.id.product_comment_avatar_iv, "field 'product_comment_avatar_iv'");
    target.product_comment_name_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.product_comment_name_tv, "field 'product_comment_name_tv'"), R.id.product_comment_name_tv, "field 'product_comment_name_tv'");
    target.product_comment_date_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.product_comment_date_tv, "field 'product_comment_date_tv'"), R.id.product_comment_date_tv, "field 'product_comment_date_tv'");
    target.product_comment_content_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.product_comment_content_tv, "field 'product_comment_content_tv'"), R.id.product_comment_content_tv, "field 'product_comment_content_tv'");
    // The grid is cast to the app's ScrollGridView, which is the type of the holder field that
    // receives it.
    target.product_comment_pictures_gridview = (ScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.product_comment_pictures_gridview, "field 'product_comment_pictures_gridview'"), R.id.product_comment_pictures_gridview, "field 'product_comment_pictures_gridview'");
  }

  @Override
  public void unbind(T target) {
    // Clears each of the six fields that bind assigned.
    target.product_comment_layout = null;
    target.product_comment_avatar_iv = null;
    target.product_comment_name_tv = null;
    target.product_comment_date_tv = null;
    target.product_comment_content_tv = null;
    target.product_comment_pictures_gridview = null;
  }
}
