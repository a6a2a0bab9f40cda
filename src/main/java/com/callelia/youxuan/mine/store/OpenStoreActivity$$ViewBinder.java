/*
 * Wires the store-application screen's views into its fields and clears them again. bind looks up
 * each of nine views by resource ID in source through the finder, casts it to the type of the
 * matching field and assigns it. unbind sets every one of those fields back to null. The fields
 * are usable only between the two calls, which is why code in the activity that can run after
 * unbind checks the code button for null.
 */
package com.callelia.youxuan.mine.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class OpenStoreActivity$$ViewBinder<T extends com.callelia.youxuan.mine.store.OpenStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the ID is missing from source. The quoted text only labels the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.open_store_submit_true_layout, "field 'open_store_submit_true_layout'");
    // castView takes its target type from the field it is assigned to, here a LinearLayout, so
    // changing a field's declared type changes the cast without touching this line.
    target.open_store_submit_true_layout = finder.castView(view, R.id.open_store_submit_true_layout, "field 'open_store_submit_true_layout'");
    view = finder.findRequiredView(source, R.id.open_store_submit_false_layout, "field 'open_store_submit_false_layout'");
    target.open_store_submit_false_layout = finder.castView(view, R.id.open_store_submit_false_layout, "field 'open_store_submit_false_layout'");
    view = finder.findRequiredView(source, R.id.open_store_submit_realname_edittext, "field 'open_store_submit_realname_edittext'");
    target.open_store_submit_realname_edittext = finder.castView(view, R.id.open_store_submit_realname_edittext, "field 'open_store_submit_realname_edittext'");
    view = finder.findRequiredView(source, R.id.open_store_submit_address_edittext, "field 'open_store_submit_address_edittext'");
    target.open_store_submit_address_edittext = finder.castView(view, R.id.open_store_submit_address_edittext, "field 'open_store_submit_address_edittext'");
    view = finder.findRequiredView(source, R.id.open_store_submit_phone_edittext, "field 'open_store_submit_phone_edittext'");
    target.open_store_submit_phone_edittext = finder.castView(view, R.id.open_store_submit_phone_edittext, "field 'open_store_submit_phone_edittext'");
    view = finder.findRequiredView(source, R.id.open_store_submit_code_edittext, "field 'open_store_submit_code_edittext'");
    target.open_store_submit_code_edittext = finder.castView(view, R.id.open_store_submit_code_edittext, "field 'open_store_submit_code_edittext'");
    view = finder.findRequiredView(source, R.id.open_store_submit_code_btn, "field 'open_store_submit_code_btn'");
    target.open_store_submit_code_btn = finder.castView(view, R.id.open_store_submit_code_btn, "field 'open_store_submit_code_btn'");
    view = finder.findRequiredView(source, R.id.open_store_submit_weixin_edittext, "field 'open_store_submit_weixin_edittext'");
    target.open_store_submit_weixin_edittext = finder.castView(view, R.id.open_store_submit_weixin_edittext, "field 'open_store_submit_weixin_edittext'");
    view = finder.findRequiredView(source, R.id.open_store_submit_btn, "field 'open_store_submit_btn'");
    target.open_store_submit_btn = finder.castView(view, R.id.open_store_submit_btn, "field 'open_store_submit_btn'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the view hierarchy. The order of these
    // assignments does not matter.
    target.open_store_submit_true_layout = null;
    target.open_store_submit_false_layout = null;
    target.open_store_submit_realname_edittext = null;
    target.open_store_submit_address_edittext = null;
    target.open_store_submit_phone_edittext = null;
    target.open_store_submit_code_edittext = null;
    target.open_store_submit_code_btn = null;
    target.open_store_submit_weixin_edittext = null;
    target.open_store_submit_btn = null;
  }
}
