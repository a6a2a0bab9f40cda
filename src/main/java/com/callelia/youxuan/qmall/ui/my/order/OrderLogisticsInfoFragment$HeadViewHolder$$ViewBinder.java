/*
 * Connects the seven header widgets of the logistics list, looked up by id in the inflated header
 * row, to the matching HeadViewHolder fields, and sets each back to null in unbind so the holder
 * no longer references those views.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class OrderLogisticsInfoFragment$HeadViewHolder$$ViewBinder<T extends com.callelia.youxuan.qmall.ui.my.order.OrderLogisticsInfoFragment.HeadViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id throws at once with the field name in the message,
    // rather than leaving a null field to fail later in bindData.
    view = finder.findRequiredView(source, R.id.logistics_state, "field 'stateText'");
    // castView casts the found view to the field's declared type, which is TextView here and
    // ImageView for the logo.
    target.stateText = finder.castView(view, R.id.logistics_state, "field 'stateText'");
    view = finder.findRequiredView(source, R.id.logistics_company_name, "field 'companyNameText'");
    target.companyNameText = finder.castView(view, R.id.logistics_company_name, "field 'companyNameText'");
    view = finder.findRequiredView(source, R.id.logistics_company_serial_no, "field 'serialNoText'");
    target.serialNoText = finder.castView(view, R.id.logistics_company_serial_no, "field 'serialNoText'");
    view = finder.findRequiredView(source, R.id.logistics_company_tel_no, "field 'telNoText'");
    target.telNoText = finder.castView(view, R.id.logistics_company_tel_no, "field 'telNoText'");
    view = finder.findRequiredView(source, R.id.logistics_hint_text, "field 'hintText'");
    target.hintText = finder.castView(view, R.id.logistics_hint_text, "field 'hintText'");
    view = finder.findRequiredView(source, R.id.logistics_company_logo, "field 'logoImageView'");
    target.logoImageView = finder.castView(view, R.id.logistics_company_logo, "field 'logoImageView'");
    view = finder.findRequiredView(source, R.id.logistics_item_text, "field 'itemsTextView'");
    target.itemsTextView = finder.castView(view, R.id.logistics_item_text, "field 'itemsTextView'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, so unbind has to be changed together with bind
    // whenever a binding is added or removed.
    target.stateText = null;
    target.companyNameText = null;
    target.serialNoText = null;
    target.telNoText = null;
    target.hintText = null;
    target.logoImageView = null;
    target.itemsTextView = null;
  }
}
