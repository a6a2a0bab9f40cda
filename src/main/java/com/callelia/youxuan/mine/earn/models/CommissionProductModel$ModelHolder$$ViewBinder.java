/*
 * Looks up the six views of a commission product row inside the source by resource id and stores
 * them in the matching CommissionProductModel.ModelHolder fields, and unbind clears those fields
 * again. bind has to run before CommissionProductModel.bind reads the fields, or that method would
 * hit null views. Each lookup passes a string naming the field, so a missing or wrongly typed view
 * in the layout fails with a message that points at that field.
 */
package com.callelia.youxuan.mine.earn.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CommissionProductModel$ModelHolder$$ViewBinder<T extends CommissionProductModel.ModelHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, so once bind
    // finishes every field is non-null; castView then converts the view to the field's declared
    // type, here CardView.
    view = finder.findRequiredView(source, R.id.commission_product_cardview, "field 'commission_product_cardview'");
    target.commission_product_cardview = finder.castView(view, R.id.commission_product_cardview, "field 'commission_product_cardview'");
    view = finder.findRequiredView(source, R.id.commission_product_iv, "field 'commission_product_iv'");
    target.commission_product_iv = finder.castView(view, R.id.commission_product_iv, "field 'commission_product_iv'");
    view = finder.findRequiredView(source, R.id.commission_product_name_tv, "field 'commission_product_name_tv'");
    target.commission_product_name_tv = finder.castView(view, R.id.commission_product_name_tv, "field 'commission_product_name_tv'");
    view = finder.findRequiredView(source, R.id.commission_product_amount_tv, "field 'commission_product_amount_tv'");
    target.commission_product_amount_tv = finder.castView(view, R.id.commission_product_amount_tv, "field 'commission_product_amount_tv'");
    view = finder.findRequiredView(source, R.id.commission_product_weight_tv, "field 'commission_product_weight_tv'");
    target.commission_product_weight_tv = finder.castView(view, R.id.commission_product_weight_tv, "field 'commission_product_weight_tv'");
    view = finder.findRequiredView(source, R.id.commission_product_num_tv, "field 'commission_product_num_tv'");
    target.commission_product_num_tv = finder.castView(view, R.id.commission_product_num_tv, "field 'commission_product_num_tv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each reference lets the holder drop the inflated views; the holder's fields cannot
    // be used again until bind runs once more.
    target.commission_product_cardview = null;
    target.commission_product_iv = null;
    target.commission_product_name_tv = null;
    target.commission_product_amount_tv = null;
    target.commission_product_weight_tv = null;
    target.commission_product_num_tv = null;
  }
}
