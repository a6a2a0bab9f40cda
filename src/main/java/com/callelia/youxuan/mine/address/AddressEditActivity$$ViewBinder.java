/*
 * Connects an AddressEditActivity to its inflated layout. bind looks up ten views by resource id,
 * casts each to its field's widget type and stores it on the target, and wires one click handler.
 * unbind clears the same ten fields. bind must run on an inflated layout before the activity reads
 * any of these fields.
 */
package com.callelia.youxuan.mine.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

public class AddressEditActivity$$ViewBinder<T extends com.callelia.youxuan.mine.address.AddressEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, and castView fails
    // the same way when the view has another type, so a layout mismatch surfaces here and not as a
    // later null.
    view = finder.findRequiredView(source, R.id.user_update_name_et, "field 'mNameEt'");
    target.mNameEt = (EditText) finder.castView(view, R.id.user_update_name_et, "field 'mNameEt'");
    view = finder.findRequiredView(source, R.id.user_update_name_layout, "field 'mNameLayout'");
    target.mNameLayout = (LinearLayout) finder.castView(view, R.id.user_update_name_layout, "field 'mNameLayout'");
    view = finder.findRequiredView(source, R.id.user_update_address_layout, "field 'mAddressLayout'");
    target.mAddressLayout = (LinearLayout) finder.castView(view, R.id.user_update_address_layout, "field 'mAddressLayout'");
    view = finder.findRequiredView(source, R.id.user_update_phone_et, "field 'mPhoneEt'");
    target.mPhoneEt = (EditText) finder.castView(view, R.id.user_update_phone_et, "field 'mPhoneEt'");
    view = finder.findRequiredView(source, R.id.user_update_qq_et, "field 'mQqEt'");
    target.mQqEt = (EditText) finder.castView(view, R.id.user_update_qq_et, "field 'mQqEt'");
    view = finder.findRequiredView(source, R.id.user_update_address_et, "field 'mAddressEt'");
    target.mAddressEt = (EditText) finder.castView(view, R.id.user_update_address_et, "field 'mAddressEt'");
    view = finder.findRequiredView(source, R.id.user_district_tv, "field 'mDistrictTv'");
    target.mDistrictTv = (TextView) finder.castView(view, R.id.user_district_tv, "field 'mDistrictTv'");
    // The district row is both a field and the only click target wired here, so its description
    // names both uses.
    view = finder.findRequiredView(source, R.id.user_district_layout, "field 'mDistrictLayout' and method 'onClick'");
    target.mDistrictLayout = (LinearLayout) finder.castView(view, R.id.user_district_layout, "field 'mDistrictLayout'");
    // DebouncingOnClickListener drops rapid repeat taps and then forwards to the activity's
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.user_update_qq_layout, "field 'mQQLayout'");
    target.mQQLayout = (LinearLayout) finder.castView(view, R.id.user_update_qq_layout, "field 'mQQLayout'");
    view = finder.findRequiredView(source, R.id.user_update_sure_button, "field 'mSureBtn'");
    target.mSureBtn = (Button) finder.castView(view, R.id.user_update_sure_button, "field 'mSureBtn'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be released along with the layout once the activity
    // lets go of it.
    target.mNameEt = null;
    target.mNameLayout = null;
    target.mAddressLayout = null;
    target.mPhoneEt = null;
    target.mQqEt = null;
    target.mAddressEt = null;
    target.mDistrictTv = null;
    target.mDistrictLayout = null;
    target.mQQLayout = null;
    target.mSureBtn = null;
  }
}
