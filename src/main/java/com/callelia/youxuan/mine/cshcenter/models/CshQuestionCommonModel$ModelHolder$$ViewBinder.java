/*
 * Wires the four views of the common-questions holder. Each field is looked up by resource id,
 * cast to its declared type and stored, and unbind clears the same four fields.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CshQuestionCommonModel$ModelHolder$$ViewBinder<T extends CshQuestionCommonModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at once with the quoted field name if the layout lacks an id, so the
   * model's bind never meets a missing view as null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.csh_question_common_listview, "field 'csh_question_common_listview'");
    target.csh_question_common_listview = finder.castView(view, R.id.csh_question_common_listview, "field 'csh_question_common_listview'");
    view = finder.findRequiredView(source, R.id.csh_question_common_expland_layout, "field 'csh_question_common_expland_layout'");
    target.csh_question_common_expland_layout = finder.castView(view, R.id.csh_question_common_expland_layout, "field 'csh_question_common_expland_layout'");
    view = finder.findRequiredView(source, R.id.csh_question_common_expland_tv, "field 'csh_question_common_expland_tv'");
    target.csh_question_common_expland_tv = finder.castView(view, R.id.csh_question_common_expland_tv, "field 'csh_question_common_expland_tv'");
    view = finder.findRequiredView(source, R.id.csh_question_common_arrow_iv, "field 'csh_question_common_arrow_iv'");
    target.csh_question_common_arrow_iv = finder.castView(view, R.id.csh_question_common_arrow_iv, "field 'csh_question_common_arrow_iv'");
  }

  /**
   * Drops every view reference taken in bind, leaving the holder empty until the next bind.
   */
  @Override public void unbind(T target) {
    target.csh_question_common_listview = null;
    target.csh_question_common_expland_layout = null;
    target.csh_question_common_expland_tv = null;
    target.csh_question_common_arrow_iv = null;
  }
}
