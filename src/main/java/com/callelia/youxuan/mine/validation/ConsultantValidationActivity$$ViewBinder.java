/*
 * Connects the activity's layout views to its fields and its click handler, as the ButterKnife
 * binder for ConsultantValidationActivity. bind looks up each of the twenty views by resource ID
 * in the source, casts it to the field's declared type and stores it on the target. The bank
 * get-code and bank confirm buttons also send their clicks to the target's onClick. unbind clears
 * the same twenty fields, so the fields can be used only between bind and unbind.
 */
package com.callelia.youxuan.mine.validation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

/**
 * T must be the activity or a subclass, because the fields and onClick are written on it directly;
 * the fields have no access modifier, so this class can assign them from the same package.
 */
public class ConsultantValidationActivity$$ViewBinder<T extends ConsultantValidationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. After each castView it still holds the raw view, and that raw view
    // is what receives the click listeners below.
    View view;
    // findRequiredView fails with an exception if the ID is not in the source, and the quoted text
    // names the field in that message. One missing view stops the whole bind, so the fields after
    // it stay unset.
    view = finder.findRequiredView(source, R.id.consultant_validation_contract_top_btn, "field 'consultant_validation_contract_top_btn'");
    // castView casts the view to the field's declared type, so a layout element of the wrong
    // widget class fails here rather than at first use.
    target.consultant_validation_contract_top_btn = finder.castView(view, R.id.consultant_validation_contract_top_btn, "field 'consultant_validation_contract_top_btn'");
    view = finder.findRequiredView(source, R.id.consultant_validation_contract_top_tv, "field 'consultant_validation_contract_top_tv'");
    target.consultant_validation_contract_top_tv = finder.castView(view, R.id.consultant_validation_contract_top_tv, "field 'consultant_validation_contract_top_tv'");
    view = finder.findRequiredView(source, R.id.consultant_validation_bank_top_btn, "field 'consultant_validation_bank_top_btn'");
    target.consultant_validation_bank_top_btn = finder.castView(view, R.id.consultant_validation_bank_top_btn, "field 'consultant_validation_bank_top_btn'");
    view = finder.findRequiredView(source, R.id.consultant_validation_bank_top_tv, "field 'consultant_validation_bank_top_tv'");
    target.consultant_validation_bank_top_tv = finder.castView(view, R.id.consultant_validation_bank_top_tv, "field 'consultant_validation_bank_top_tv'");
    view = finder.findRequiredView(source, R.id.consultant_validation_contract_content_layout, "field 'consultant_validation_contract_content_layout'");
    target.consultant_validation_contract_content_layout = finder.castView(view, R.id.consultant_validation_contract_content_layout, "field 'consultant_validation_contract_content_layout'");
    view = finder.findRequiredView(source, R.id.consultant_validation_contract_title_tv, "field 'consultant_validation_contract_title_tv'");
    target.consultant_validation_contract_title_tv = finder.castView(view, R.id.consultant_validation_contract_title_tv, "field 'consultant_validation_contract_title_tv'");
    view = finder.findRequiredView(source, R.id.consultant_validation_contract_content_tv, "field 'consultant_validation_contract_content_tv'");
    target.consultant_validation_contract_content_tv = finder.castView(view, R.id.consultant_validation_contract_content_tv, "field 'consultant_validation_contract_content_tv'");
    // The user01 and user02 pairs are the two name and ID-card rows that the activity fills from
    // the contract response.
    view = finder.findRequiredView(source, R.id.consultant_validation_contract_user01_name_tv, "field 'consultant_validation_contract_user01_name_tv'");
    target.consultant_validation_contract_user01_name_tv = finder.castView(view, R.id.consultant_validation_contract_user01_name_tv, "field 'consultant_validation_contract_user01_name_tv'");
    view = finder.findRequiredView(source, R.id.consultant_validation_contract_user01_idcard_tv, "field 'consultant_validation_contract_user01_idcard_tv'");
    target.consultant_validation_contract_user01_idcard_tv = finder.castView(view, R.id.consultant_validation_contract_user01_idcard_tv, "field 'consultant_validation_contract_user01_idcard_tv'");
    view = finder.findRequiredView(source, R.id.consultant_validation_contract_user02_name_tv, "field 'consultant_validation_contract_user02_name_tv'");
    target.consultant_validation_contract_user02_name_tv = finder.castView(view, R.id.consultant_validation_contract_user02_name_tv, "field 'consultant_validation_contract_user02_name_tv'");
    view = finder.findRequiredView(source, R.id.consultant_validation_contract_user02_idcard_tv, "field 'consultant_validation_contract_user02_idcard_tv'");
    target.consultant_validation_contract_user02_idcard_tv = finder.castView(view, R.id.consultant_validation_contract_user02_idcard_tv, "field 'consultant_validation_contract_user02_idcard_tv'");
    view = finder.findRequiredView(source, R.id.consultant_validation_contract_bottom_layout, "field 'consultant_validation_contract_bottom_layout'");
    target.consultant_validation_contract_bottom_layout = finder.castView(view, R.id.consultant_validation_contract_bottom_layout, "field 'consultant_validation_contract_bottom_layout'");
    view = finder.findRequiredView(source, R.id.consultant_validation_contract_checkbox, "field 'consultant_validation_contract_checkbox'");
    target.consultant_validation_contract_checkbox = finder.castView(view, R.id.consultant_validation_contract_checkbox, "field 'consultant_validation_contract_checkbox'");
    view = finder.findRequiredView(source, R.id.consultant_validation_contract_confirm_btn, "field 'consultant_validation_contract_confirm_btn'");
    target.consultant_validation_contract_confirm_btn = finder.castView(view, R.id.consultant_validation_contract_confirm_btn, "field 'consultant_validation_contract_confirm_btn'");
    view = finder.findRequiredView(source, R.id.consultant_validation_bank_content_layout, "field 'consultant_validation_bank_content_layout'");
    target.consultant_validation_bank_content_layout = finder.castView(view, R.id.consultant_validation_bank_content_layout, "field 'consultant_validation_bank_content_layout'");
    view = finder.findRequiredView(source, R.id.consultant_validation_bank_card_editext, "field 'consultant_validation_bank_card_editext'");
    target.consultant_validation_bank_card_editext = finder.castView(view, R.id.consultant_validation_bank_card_editext, "field 'consultant_validation_bank_card_editext'");
    view = finder.findRequiredView(source, R.id.consultant_validation_bank_mobile_editext, "field 'consultant_validation_bank_mobile_editext'");
    target.consultant_validation_bank_mobile_editext = finder.castView(view, R.id.consultant_validation_bank_mobile_editext, "field 'consultant_validation_bank_mobile_editext'");
    view = finder.findRequiredView(source, R.id.consultant_validation_bank_code_editext, "field 'consultant_validation_bank_code_editext'");
    target.consultant_validation_bank_code_editext = finder.castView(view, R.id.consultant_validation_bank_code_editext, "field 'consultant_validation_bank_code_editext'");
    // The description also names onClick because this view both fills a field and carries a click
    // binding, so the error text covers both uses.
    view = finder.findRequiredView(source, R.id.consultant_validation_bank_getcode_btn, "field 'consultant_validation_bank_getcode_btn' and method 'onClick'");
    target.consultant_validation_bank_getcode_btn = finder.castView(view, R.id.consultant_validation_bank_getcode_btn, "field 'consultant_validation_bank_getcode_btn'");
    // DebouncingOnClickListener drops a click that arrives right after another one, before the
    // first has been handled, so a fast double tap does not ask for two codes. Each click that
    // gets through goes to the activity's onClick, which switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bank confirm button follows the same pattern and reaches submitBankCount through
    // onClick. The contract confirm button has no binding here because the activity attaches its
    // own listener once the checkbox is ticked.
    view = finder.findRequiredView(source, R.id.consultant_validation_bank_confirm_btn, "field 'consultant_validation_bank_confirm_btn' and method 'onClick'");
    target.consultant_validation_bank_confirm_btn = finder.castView(view, R.id.consultant_validation_bank_confirm_btn, "field 'consultant_validation_bank_confirm_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets to null every field that bind assigned, so the target no longer holds the views. The
   * click listeners that bind set stay on the views, because nothing here removes them.
   */
  @Override
  public void unbind(T target) {
    target.consultant_validation_contract_top_btn = null;
    target.consultant_validation_contract_top_tv = null;
    target.consultant_validation_bank_top_btn = null;
    target.consultant_validation_bank_top_tv = null;
    target.consultant_validation_contract_content_layout = null;
    target.consultant_validation_contract_title_tv = null;
    target.consultant_validation_contract_content_tv = null;
    target.consultant_validation_contract_user01_name_tv = null;
    target.consultant_validation_contract_user01_idcard_tv = null;
    target.consultant_validation_contract_user02_name_tv = null;
    target.consultant_validation_contract_user02_idcard_tv = null;
    target.consultant_validation_contract_bottom_layout = null;
    target.consultant_validation_contract_checkbox = null;
    target.consultant_validation_contract_confirm_btn = null;
    target.consultant_validation_bank_content_layout = null;
    target.consultant_validation_bank_card_editext = null;
    target.consultant_validation_bank_mobile_editext = null;
    target.consultant_validation_bank_code_editext = null;
    target.consultant_validation_bank_getcode_btn = null;
    target.consultant_validation_bank_confirm_btn = null;
  }
}
