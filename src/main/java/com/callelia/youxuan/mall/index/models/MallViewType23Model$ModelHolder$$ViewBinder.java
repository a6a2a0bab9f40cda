/*
 * Binds the single background image of the type-23 tile from its layout into ModelHolder and
 * clears it on unbind; a missing id or a view that is not an ImageView fails at bind time, with
 * the field named in the message.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

// Generated code from Butter Knife. Do not modify!
public class MallViewType23Model$ModelHolder$$ViewBinder<T extends MallViewType23Model.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mall_view_type23_bg_iv, "field 'mall_view_type23_bg_iv'");
    target.mall_view_type23_bg_iv = (ImageView) finder.castView(view, R.id.mall_view_type23_bg_iv, "field 'mall_view_type23_bg_iv'");
  }

  @Override public void unbind(T target) {
    target.mall_view_type23_bg_iv = null;
  }
}
