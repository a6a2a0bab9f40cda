/*
 * Wires the views of the category row holder from an inflated layout. Each of the five fields is
 * looked up by its resource id, cast to the field's type and stored on the holder, and unbind
 * clears the same five fields.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CshQuestionCategoryModel$ModelHolder$$ViewBinder<T extends CshQuestionCategoryModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout lacking any of these ids fails here, with the
   * quoted field name in the error, instead of leaving a null field for the model's bind to hit.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.csh_question_category_name_tv, "field 'csh_question_category_name_tv'");
    target.csh_question_category_name_tv = finder.castView(view, R.id.csh_question_category_name_tv, "field 'csh_question_category_name_tv'");
    view = finder.findRequiredView(source, R.id.csh_question_category_gridview, "field 'csh_question_category_gridview'");
    target.csh_question_category_gridview = finder.castView(view, R.id.csh_question_category_gridview, "field 'csh_question_category_gridview'");
    view = finder.findRequiredView(source, R.id.csh_question_category_expland_layout, "field 'csh_question_category_expland_layout'");
    target.csh_question_category_expland_layout = finder.castView(view, R.id.csh_question_category_expland_layout, "field 'csh_question_category_expland_layout'");
    view = finder.findRequiredView(source, R.id.csh_question_category_expland_tv, "field 'csh_question_category_expland_tv'");
    target.csh_question_category_expland_tv = finder.castView(view, R.id.csh_question_category_expland_tv, "field 'csh_question_category_expland_tv'");
    view = finder.findRequiredView(source, R.id.csh_question_category_arrow_iv, "field 'csh_question_category_arrow_iv'");
    target.csh_question_category_arrow_iv = finder.castView(view, R.id.csh_question_category_arrow_iv, "field 'csh_question_category_arrow_iv'");
  }

  /**
   * Nulls every reference set in bind, so the holder keeps no views once they are released.
   */
  @Override public void unbind(T target) {
    target.csh_question_category_name_tv = null;
    target.csh_question_category_gridview = null;
    target.csh_question_category_expland_layout = null;
    target.csh_question_category_expland_tv = null;
    target.csh_question_category_arrow_iv = null;
  }
}
