/*
 * Looks up the two text views in CshAnswerActivity's layout by id and assigns them to its fields,
 * then clears both fields again on unbind.
 */
package com.callelia.youxuan.mine.cshcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CshAnswerActivity$$ViewBinder<T extends CshAnswerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, so the layout must contain both ids; the quoted
    // field name is only used to describe that failure.
    view = finder.findRequiredView(source, R.id.csh_answer_question_tv, "field 'csh_answer_question_tv'");
    target.csh_answer_question_tv = finder.castView(view, R.id.csh_answer_question_tv, "field 'csh_answer_question_tv'");
    view = finder.findRequiredView(source, R.id.csh_answer_content_tv, "field 'csh_answer_content_tv'");
    target.csh_answer_content_tv = finder.castView(view, R.id.csh_answer_content_tv, "field 'csh_answer_content_tv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views.
    target.csh_answer_question_tv = null;
    target.csh_answer_content_tv = null;
  }
}
