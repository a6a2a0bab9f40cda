/*
 * Connects the views of a question row to CshQuestionModel.ModelHolder: bind looks up each
 * required view by id in source and casts it to the field's type, and unbind sets both fields back
 * to null.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CshQuestionModel$ModelHolder$$ViewBinder<T extends CshQuestionModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is absent or the view has
    // another type.
    view = (View) finder.findRequiredView(source, R.id.csh_question_layout, "field 'csh_question_layout'");
    target.csh_question_layout = (LinearLayout) finder.castView(view, R.id.csh_question_layout, "field 'csh_question_layout'");
    view = (View) finder.findRequiredView(source, R.id.csh_question_tv, "field 'csh_question_tv'");
    target.csh_question_tv = (TextView) finder.castView(view, R.id.csh_question_tv, "field 'csh_question_tv'");
  }

  @Override
  public void unbind(T target) {
    target.csh_question_layout = null;
    target.csh_question_tv = null;
  }
}
