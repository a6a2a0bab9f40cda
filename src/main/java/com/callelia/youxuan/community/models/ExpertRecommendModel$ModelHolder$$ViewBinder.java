/*
 * ButterKnife view binder that fills the six view fields of an ExpertRecommendModel.ModelHolder
 * from an inflated layout and clears them again. bind looks up each view by its R.id in source and
 * casts it to the field's declared type. unbind sets the same fields back to null. Neither method
 * touches the holder's target field.
 */
package com.callelia.youxuan.community.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class ExpertRecommendModel$ModelHolder$$ViewBinder<T extends ExpertRecommendModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, naming the quoted field, if the id is missing from source. castView
    // fails the same way if the view is not the LinearLayout, ImageView or TextView that the field
    // expects.
    View view;
    view = finder.findRequiredView(source, R.id.expert_recomend_root_layout, "field 'expert_recomend_root_layout'");
    target.expert_recomend_root_layout = (LinearLayout) finder.castView(view, R.id.expert_recomend_root_layout, "field 'expert_recomend_root_layout'");
    view = finder.findRequiredView(source, R.id.expert_recomend_bg_iv, "field 'expert_recomend_bg_iv'");
    target.expert_recomend_bg_iv = (ImageView) finder.castView(view, R.id.expert_recomend_bg_iv, "field 'expert_recomend_bg_iv'");
    view = finder.findRequiredView(source, R.id.expert_recomend_title_tv, "field 'expert_recomend_title_tv'");
    target.expert_recomend_title_tv = (TextView) finder.castView(view, R.id.expert_recomend_title_tv, "field 'expert_recomend_title_tv'");
    view = finder.findRequiredView(source, R.id.expert_recomend_user_avatar_iv, "field 'expert_recomend_user_avatar_iv'");
    target.expert_recomend_user_avatar_iv = (ImageView) finder.castView(view, R.id.expert_recomend_user_avatar_iv, "field 'expert_recomend_user_avatar_iv'");
    view = finder.findRequiredView(source, R.id.expert_recomend_user_name_tv, "field 'expert_recomend_user_name_tv'");
    target.expert_recomend_user_name_tv = (TextView) finder.castView(view, R.id.expert_recomend_user_name_tv, "field 'expert_recomend_user_name_tv'");
    view = finder.findRequiredView(source, R.id.expert_recomend_praise_tv, "field 'expert_recomend_praise_tv'");
    target.expert_recomend_praise_tv = (TextView) finder.castView(view, R.id.expert_recomend_praise_tv, "field 'expert_recomend_praise_tv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the views, so bind must run again before
    // the holder is used.
    target.expert_recomend_root_layout = null;
    target.expert_recomend_bg_iv = null;
    target.expert_recomend_title_tv = null;
    target.expert_recomend_user_avatar_iv = null;
    target.expert_recomend_user_name_tv = null;
    target.expert_recomend_praise_tv = null;
  }
}
