/*
 * Connects the four view fields of a RollMessageHolder to the views of a row through ButterKnife.
 * bind looks each view up by its id in the source and casts it to the field's type, and unbind
 * sets the same fields back to null. The quoted field names appear only in the error ButterKnife
 * raises when a required view is missing or has the wrong type.
 */
package com.callelia.youxuan.member.models;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MortalContentItemModel$RollMessageHolder$$ViewBinder<T extends MortalContentItemModel.RollMessageHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.mortal_content_layout, "field 'mortal_content_layout'");
    target.mortal_content_layout = (LinearLayout) finder.castView(view, R.id.mortal_content_layout, "field 'mortal_content_layout'");
    view = (View) finder.findRequiredView(source, R.id.mortal_content_item_iv, "field 'mortal_content_item_iv'");
    target.mortal_content_item_iv = (ImageView) finder.castView(view, R.id.mortal_content_item_iv, "field 'mortal_content_item_iv'");
    view = (View) finder.findRequiredView(source, R.id.mortal_content_item_price_tv, "field 'mortal_content_item_price_tv'");
    target.mortal_content_item_price_tv = (TextView) finder.castView(view, R.id.mortal_content_item_price_tv, "field 'mortal_content_item_price_tv'");
    view = (View) finder.findRequiredView(source, R.id.mortal_content_item_buy_btn, "field 'mortal_content_item_buy_btn'");
    target.mortal_content_item_buy_btn = (Button) finder.castView(view, R.id.mortal_content_item_buy_btn, "field 'mortal_content_item_buy_btn'");
  }

  @Override public void unbind(T target) {
    // Clears every reference bind set, in the same order.
    target.mortal_content_layout = null;
    target.mortal_content_item_iv = null;
    target.mortal_content_item_price_tv = null;
    target.mortal_content_item_buy_btn = null;
  }
}
