/*
 * Binds the four views of an address row to the holder's fields through ButterKnife by looking
 * each one up by its resource id in the source, and clears those fields again on unbind.
 */
package com.callelia.youxuan.mine.address.models;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class AddressItemModel$ViewHolder$$ViewBinder<T extends AddressItemModel.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, so the layout must contain all
    // four ids, and castView then assigns the found view to its TextView field.
    view = finder.findRequiredView(source, R.id.text_address, "field 'textAddress'");
    target.textAddress = finder.castView(view, R.id.text_address, "field 'textAddress'");
    view = finder.findRequiredView(source, R.id.text_name_and_phone, "field 'textNameAndPhone'");
    target.textNameAndPhone = finder.castView(view, R.id.text_name_and_phone, "field 'textNameAndPhone'");
    view = finder.findRequiredView(source, R.id.btn_set_default_address, "field 'btnSetDefaultAddress'");
    target.btnSetDefaultAddress = finder.castView(view, R.id.btn_set_default_address, "field 'btnSetDefaultAddress'");
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit'");
    target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
  }

  @Override
  public void unbind(T target) {
    // Setting each field to null drops the holder's references to the views it was bound to.
    target.textAddress = null;
    target.textNameAndPhone = null;
    target.btnSetDefaultAddress = null;
    target.btnEdit = null;
  }
}
