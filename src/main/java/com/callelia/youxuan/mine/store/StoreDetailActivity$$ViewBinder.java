/*
 * Binds the service center detail screen's eight views, which are the banner, six text views and
 * the earn button, into same-named fields of the target. bind fetches each view by id with
 * findRequiredView and casts it to the field's type, and unbind sets every one of those fields
 * back to null.
 */
package com.callelia.youxuan.mine.store;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class StoreDetailActivity$$ViewBinder<T extends com.callelia.youxuan.mine.store.StoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from
    // source, so every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.store_detail_banner, "field 'store_detail_banner'");
    // castView casts to the field's declared type, here Banner, and reports the same field name if
    // the view is of another type.
    target.store_detail_banner = finder.castView(view, R.id.store_detail_banner, "field 'store_detail_banner'");
    view = finder.findRequiredView(source, R.id.store_detail_name_tv, "field 'store_detail_name_tv'");
    target.store_detail_name_tv = finder.castView(view, R.id.store_detail_name_tv, "field 'store_detail_name_tv'");
    view = finder.findRequiredView(source, R.id.store_detail_other_tv, "field 'store_detail_other_tv'");
    target.store_detail_other_tv = finder.castView(view, R.id.store_detail_other_tv, "field 'store_detail_other_tv'");
    view = finder.findRequiredView(source, R.id.store_detail_address_tv, "field 'store_detail_address_tv'");
    target.store_detail_address_tv = finder.castView(view, R.id.store_detail_address_tv, "field 'store_detail_address_tv'");
    view = finder.findRequiredView(source, R.id.store_detail_user_tv, "field 'store_detail_user_tv'");
    target.store_detail_user_tv = finder.castView(view, R.id.store_detail_user_tv, "field 'store_detail_user_tv'");
    view = finder.findRequiredView(source, R.id.store_detail_phone_tv, "field 'store_detail_phone_tv'");
    target.store_detail_phone_tv = finder.castView(view, R.id.store_detail_phone_tv, "field 'store_detail_phone_tv'");
    view = finder.findRequiredView(source, R.id.store_detail_desc_tv, "field 'store_detail_desc_tv'");
    target.store_detail_desc_tv = finder.castView(view, R.id.store_detail_desc_tv, "field 'store_detail_desc_tv'");
    // The earn button is only looked up, with no click listener; the activity sets its listener
    // itself when the user is the store owner.
    view = finder.findRequiredView(source, R.id.store_detail_earn_btn, "field 'store_detail_earn_btn'");
    target.store_detail_earn_btn = finder.castView(view, R.id.store_detail_earn_btn, "field 'store_detail_earn_btn'");
  }

  @Override
  public void unbind(T target) {
    target.store_detail_banner = null;
    target.store_detail_name_tv = null;
    target.store_detail_other_tv = null;
    target.store_detail_address_tv = null;
    target.store_detail_user_tv = null;
    target.store_detail_phone_tv = null;
    target.store_detail_desc_tv = null;
    target.store_detail_earn_btn = null;
  }
}
