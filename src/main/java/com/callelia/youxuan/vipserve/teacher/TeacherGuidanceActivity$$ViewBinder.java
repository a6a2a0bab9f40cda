/*
 * Binds TeacherGuidanceActivity's three view fields from a layout source and clears them again.
 * bind looks up each view by id and casts it to the field's type. unbind nulls the same fields so
 * the activity stops referencing those views.
 */
package com.callelia.youxuan.vipserve.teacher;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;
import com.callelia.youxuan.widget.ScrollLineGridView;

public class TeacherGuidanceActivity$$ViewBinder<T extends com.callelia.youxuan.vipserve.teacher.TeacherGuidanceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing from the layout, and castView fails if the
        // view has another type; the quoted field name appears in that error.
        view = finder.findRequiredView(source, R.id.serve_teacher_root_layout, "field 'serve_teacher_root_layout'");
        target.serve_teacher_root_layout = (LinearLayout) finder.castView(view, R.id.serve_teacher_root_layout, "field 'serve_teacher_root_layout'");
        view = finder.findRequiredView(source, R.id.teacher_guide_ask_btn, "field 'teacher_guide_ask_btn'");
        target.teacher_guide_ask_btn = (Button) finder.castView(view, R.id.teacher_guide_ask_btn, "field 'teacher_guide_ask_btn'");
        view = finder.findRequiredView(source, R.id.teacher_guide_question_gridview, "field 'teacher_guide_question_gridview'");
        target.teacher_guide_question_gridview = (ScrollLineGridView) finder.castView(view, R.id.teacher_guide_question_gridview, "field 'teacher_guide_question_gridview'");
    }

    @Override
    public void unbind(T target) {
        target.serve_teacher_root_layout = null;
        target.teacher_guide_ask_btn = null;
        target.teacher_guide_question_gridview = null;
    }
}
