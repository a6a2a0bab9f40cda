/*
 * Fills the two view fields of a MemberDescModel.MemberADImagesHolder from a layout and clears
 * them again on unbind.
 */
package com.callelia.youxuan.member.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MemberDescModel$MemberADImagesHolder$$ViewBinder<T extends MemberDescModel.MemberADImagesHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text if the id is absent, and castView fails
    // the same way if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.member_desc_bg_iv, "field 'member_desc_bg_iv'");
    target.member_desc_bg_iv = (ImageView) finder.castView(view, R.id.member_desc_bg_iv, "field 'member_desc_bg_iv'");
    view = finder.findRequiredView(source, R.id.member_desc_more_layout, "field 'member_desc_more_layout'");
    target.member_desc_more_layout = (RelativeLayout) finder.castView(view, R.id.member_desc_more_layout, "field 'member_desc_more_layout'");
  }

  @Override
  public void unbind(T target) {
    target.member_desc_bg_iv = null;
    target.member_desc_more_layout = null;
  }
}
