/*
 * Ties TeacherWechatFragment to its layout: bind finds each of the five views by id in source and
 * assigns it, cast to the field's type, to the fragment's package-visible fields, and unbind sets
 * them back to null. The fragment's init uses these fields directly, so they must be bound before
 * it runs.
 */
package com.callelia.youxuan.mine.teacher.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

/**
 * Binds the five views of fragment_teacher_wechat. Every id is required.
 */
public class TeacherWechatFragment$$ViewBinder<T extends TeacherWechatFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the description given, so the layout cannot
    // drop any of these views.
    view = finder.findRequiredView(source, R.id.teacher_wechat_content_layout, "field 'teacher_wechat_content_layout'");
    target.teacher_wechat_content_layout = finder.castView(view, R.id.teacher_wechat_content_layout, "field 'teacher_wechat_content_layout'");
    view = finder.findRequiredView(source, R.id.teacher_wechat_qrcode_iv, "field 'teacher_wechat_qrcode_iv'");
    target.teacher_wechat_qrcode_iv = finder.castView(view, R.id.teacher_wechat_qrcode_iv, "field 'teacher_wechat_qrcode_iv'");
    view = finder.findRequiredView(source, R.id.teacher_wechat_code_tv, "field 'teacher_wechat_code_tv'");
    target.teacher_wechat_code_tv = finder.castView(view, R.id.teacher_wechat_code_tv, "field 'teacher_wechat_code_tv'");
    view = finder.findRequiredView(source, R.id.teacher_wechat_copy_btn, "field 'teacher_wechat_copy_btn'");
    // castView checks the view against the field type. This view must be a Button, as the fragment
    // declares, or binding fails.
    target.teacher_wechat_copy_btn = finder.castView(view, R.id.teacher_wechat_copy_btn, "field 'teacher_wechat_copy_btn'");
    view = finder.findRequiredView(source, R.id.teacher_wechat_empty_tv, "field 'teacher_wechat_empty_tv'");
    target.teacher_wechat_empty_tv = finder.castView(view, R.id.teacher_wechat_empty_tv, "field 'teacher_wechat_empty_tv'");
  }

  /**
   * Nulls every view field.
   */
  @Override
  public void unbind(T target) {
    // Clearing the fields keeps the fragment from holding the old views after its view is
    // destroyed. Any later use of them before the next bind would hit null.
    target.teacher_wechat_content_layout = null;
    target.teacher_wechat_qrcode_iv = null;
    target.teacher_wechat_code_tv = null;
    target.teacher_wechat_copy_btn = null;
    target.teacher_wechat_empty_tv = null;
  }
}
