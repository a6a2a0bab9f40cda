/*
 * Connects MallProductAttributeDialog to the views of its layout: bind looks up nine views by id,
 * casts each to its field's type and stores it in the dialog, and attaches a click listener to
 * four of them that forwards to the dialog's onClick. unbind later sets the same nine fields back
 * to null. The dialog calls ButterKnife.bind after setContentView, so the views already exist when
 * bind runs.
 */
package com.callelia.youxuan.mall.cart.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;
import com.callelia.youxuan.widget.FlowRadioGroup;

public class MallProductAttributeDialog$$ViewBinder<T extends MallProductAttributeDialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the string names the field
    // in that error message.
    view = finder.findRequiredView(source, R.id.attribute_product_image, "field 'attribute_product_image'");
    // castView checks that the found view really is an ImageView and reports the named field if
    // the type does not match, instead of failing later with a plain ClassCastException.
    target.attribute_product_image = finder.<ImageView>castView(view, R.id.attribute_product_image, "field 'attribute_product_image'");
    view = finder.findRequiredView(source, R.id.attribute_product_showprice_tv, "field 'attribute_product_showprice_tv'");
    target.attribute_product_showprice_tv = finder.<TextView>castView(view, R.id.attribute_product_showprice_tv, "field 'attribute_product_showprice_tv'");
    view = finder.findRequiredView(source, R.id.attribute_product_name_tv, "field 'attribute_product_name_tv'");
    target.attribute_product_name_tv = finder.<TextView>castView(view, R.id.attribute_product_name_tv, "field 'attribute_product_name_tv'");
    view = finder.findRequiredView(source, R.id.attribute_value_name_tv, "field 'attribute_value_name_tv'");
    target.attribute_value_name_tv = finder.<TextView>castView(view, R.id.attribute_value_name_tv, "field 'attribute_value_name_tv'");
    view = finder.findRequiredView(source, R.id.attribute_value_radiogroup, "field 'attribute_value_radiogroup'");
    target.attribute_value_radiogroup = finder.<FlowRadioGroup>castView(view, R.id.attribute_value_radiogroup, "field 'attribute_value_radiogroup'");
    // The description names both the field and the onClick method because this view gets a field
    // and a click handler.
    view = finder.findRequiredView(source, R.id.attribute_product_minus_textview, "field 'attribute_product_minus_textview' and method 'onClick'");
    target.attribute_product_minus_textview = finder.<TextView>castView(view, R.id.attribute_product_minus_textview, "field 'attribute_product_minus_textview'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a fast double tap calls onClick only once; onClick then tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.attribute_product_count_textview, "field 'attribute_product_count_textview' and method 'onClick'");
    target.attribute_product_count_textview = finder.<TextView>castView(view, R.id.attribute_product_count_textview, "field 'attribute_product_count_textview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.attribute_product_plus_textview, "field 'attribute_product_plus_textview' and method 'onClick'");
    target.attribute_product_plus_textview = finder.<TextView>castView(view, R.id.attribute_product_plus_textview, "field 'attribute_product_plus_textview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.attribute_confirm_layout, "field 'attribute_confirm_layout' and method 'onClick'");
    // The confirm view is bound as a TextView, so the element with this id in the layout must be a
    // TextView or a subclass for castView to pass.
    target.attribute_confirm_layout = finder.<TextView>castView(view, R.id.attribute_confirm_layout, "field 'attribute_confirm_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Sets only the nine fields back to null; the click listeners set in bind stay on the views.
    target.attribute_product_image = null;
    target.attribute_product_showprice_tv = null;
    target.attribute_product_name_tv = null;
    target.attribute_value_name_tv = null;
    target.attribute_value_radiogroup = null;
    target.attribute_product_minus_textview = null;
    target.attribute_product_count_textview = null;
    target.attribute_product_plus_textview = null;
    target.attribute_confirm_layout = null;
  }
}
