/*
 * Binds the eight view fields of a SelectRecommendModel.ModelHolder to views found by resource id
 * inside the given source, and clears them again on unbind. bind is a sequence of lookups, one per
 * field, each cast to the field's declared type. unbind nulls the same fields, so bind must run
 * before the holder's views are used, and unbind leaves them null until the next bind.
 */
package com.callelia.youxuan.community.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class SelectRecommendModel$ModelHolder$$ViewBinder<T extends SelectRecommendModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view by id with a required lookup, then casts it to the field's
    // type. The quoted field name only describes which field failed if the id is missing or the
    // view has another type. The view local is reused by every pair, so nothing from a previous
    // lookup is kept.
    view = finder.findRequiredView(source, R.id.select_recomend_root_layout, "field 'select_recomend_root_layout'");
    target.select_recomend_root_layout = (LinearLayout) finder.castView(view, R.id.select_recomend_root_layout, "field 'select_recomend_root_layout'");
    view = finder.findRequiredView(source, R.id.select_recomend_bg_iv, "field 'select_recomend_bg_iv'");
    target.select_recomend_bg_iv = (ImageView) finder.castView(view, R.id.select_recomend_bg_iv, "field 'select_recomend_bg_iv'");
    view = finder.findRequiredView(source, R.id.select_recomend_article_iv, "field 'select_recomend_article_iv'");
    target.select_recomend_article_iv = (ImageView) finder.castView(view, R.id.select_recomend_article_iv, "field 'select_recomend_article_iv'");
    view = finder.findRequiredView(source, R.id.select_recomend_tag_tv, "field 'select_recomend_tag_tv'");
    target.select_recomend_tag_tv = (TextView) finder.castView(view, R.id.select_recomend_tag_tv, "field 'select_recomend_tag_tv'");
    view = finder.findRequiredView(source, R.id.select_recomend_title_tv, "field 'select_recomend_title_tv'");
    target.select_recomend_title_tv = (TextView) finder.castView(view, R.id.select_recomend_title_tv, "field 'select_recomend_title_tv'");
    view = finder.findRequiredView(source, R.id.select_recomend_user_avatar_iv, "field 'select_recomend_user_avatar_iv'");
    target.select_recomend_user_avatar_iv = (ImageView) finder.castView(view, R.id.select_recomend_user_avatar_iv, "field 'select_recomend_user_avatar_iv'");
    view = finder.findRequiredView(source, R.id.select_recomend_user_name_tv, "field 'select_recomend_user_name_tv'");
    target.select_recomend_user_name_tv = (TextView) finder.castView(view, R.id.select_recomend_user_name_tv, "field 'select_recomend_user_name_tv'");
    view = finder.findRequiredView(source, R.id.select_recomend_praise_tv, "field 'select_recomend_praise_tv'");
    target.select_recomend_praise_tv = (TextView) finder.castView(view, R.id.select_recomend_praise_tv, "field 'select_recomend_praise_tv'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind set, so after unbind the holder no longer references the
    // old view tree. The bgTarget field is not a bound view and is left alone here.
    target.select_recomend_root_layout = null;
    target.select_recomend_bg_iv = null;
    target.select_recomend_article_iv = null;
    target.select_recomend_tag_tv = null;
    target.select_recomend_title_tv = null;
    target.select_recomend_user_avatar_iv = null;
    target.select_recomend_user_name_tv = null;
    target.select_recomend_praise_tv = null;
  }
}
