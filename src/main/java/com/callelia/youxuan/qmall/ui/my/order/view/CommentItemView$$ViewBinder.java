/*
 * Connects the six view fields of a CommentItemView to views found by id in its inflated layout,
 * and clears them again, so the host can reach its child views without looking them up by hand.
 */
package com.callelia.youxuan.qmall.ui.my.order.view;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CommentItemView$$ViewBinder<T extends CommentItemView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required: findRequiredView fails with the quoted field description when the layout
   * lacks that id. castView converts the found view to the field's declared type, so a layout and
   * field mismatch shows up here.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.productImage = finder.castView(finder.findRequiredView(source, R.id.product_image, "field 'productImage'"), R.id.product_image, "field 'productImage'");
    target.productName = finder.castView(finder.findRequiredView(source, R.id.product_name, "field 'productName'"), R.id.product_name, "field 'productName'");
    target.attributeContainer = finder.castView(finder.findRequiredView(source, R.id.attribute_container, "field 'attributeContainer'"), R.id.attribute_container, "field 'attributeContainer'");
    target.productRating = finder.castView(finder.findRequiredView(source, R.id.product_rating, "field 'productRating'"), R.id.product_rating, "field 'productRating'");
    target.commentContent = finder.castView(finder.findRequiredView(source, R.id.comment_content, "field 'commentContent'"), R.id.comment_content, "field 'commentContent'");
    target.commentImageContainer = finder.castView(finder.findRequiredView(source, R.id.comment_image_container, "field 'commentImageContainer'"), R.id.comment_image_container, "field 'commentImageContainer'");
  }

  /**
   * Nulls every field bound above so the target no longer holds references to its views.
   */
  @Override public void unbind(T target) {
    target.productImage = null;
    target.productName = null;
    target.attributeContainer = null;
    target.productRating = null;
    target.commentContent = null;
    target.commentImageContainer = null;
  }
}
