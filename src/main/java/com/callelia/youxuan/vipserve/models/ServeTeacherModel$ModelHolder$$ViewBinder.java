/*
 * Connects ServeTeacherModel.ModelHolder's single layout field to its view by id on bind and nulls
 * it on unbind. findRequiredView fails if the id is missing.
 */
package com.callelia.youxuan.vipserve.models;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class ServeTeacherModel$ModelHolder$$ViewBinder<T extends ServeTeacherModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.serve_teacher_root_layout = finder.castView(finder.findRequiredView(source, R.id.serve_teacher_root_layout, "field 'serve_teacher_root_layout'"), R.id.serve_teacher_root_layout, "field 'serve_teacher_root_layout'");
  }

  @Override public void unbind(T target) {
    target.serve_teacher_root_layout = null;
  }
}
