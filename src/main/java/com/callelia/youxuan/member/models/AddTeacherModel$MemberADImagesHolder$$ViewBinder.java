/*
 * Connects an AddTeacherModel holder to its row view. bind looks up the layout and the button by
 * id, casts each one to its field type and stores it. unbind nulls both fields so the holder drops
 * its views.
 */
package com.callelia.youxuan.member.models;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class AddTeacherModel$MemberADImagesHolder$$ViewBinder<T extends AddTeacherModel.MemberADImagesHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing, and castView fails if the view has the wrong
    // type; both messages name the quoted field.
    view = finder.findRequiredView(source, R.id.add_teacher_layout, "field 'add_teacher_layout'");
    target.add_teacher_layout = (RelativeLayout) finder.castView(view, R.id.add_teacher_layout, "field 'add_teacher_layout'");
    view = finder.findRequiredView(source, R.id.add_teacher_btn, "field 'add_teacher_btn'");
    target.add_teacher_btn = (Button) finder.castView(view, R.id.add_teacher_btn, "field 'add_teacher_btn'");
  }

  @Override
  public void unbind(T target) {
    target.add_teacher_layout = null;
    target.add_teacher_btn = null;
  }
}
