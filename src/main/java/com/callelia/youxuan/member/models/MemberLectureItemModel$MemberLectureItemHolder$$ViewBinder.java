/*
 * Connects the three views of a lecture item layout to the fields of a
 * MemberLectureItemModel.MemberLectureItemHolder and releases them on unbind.
 */
package com.callelia.youxuan.member.models;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MemberLectureItemModel$MemberLectureItemHolder$$ViewBinder<T extends MemberLectureItemModel.MemberLectureItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id, or a view of the wrong class for the cast, makes
    // ButterKnife fail with the quoted field name, so layout and holder must change together.
    view = finder.findRequiredView(source, R.id.member_lecture_item_layout, "field 'member_lecture_item_layout'");
    target.member_lecture_item_layout = (CardView) finder.castView(view, R.id.member_lecture_item_layout, "field 'member_lecture_item_layout'");
    view = finder.findRequiredView(source, R.id.member_lecture_item_desc, "field 'member_lecture_item_desc'");
    target.member_lecture_item_desc = (TextView) finder.castView(view, R.id.member_lecture_item_desc, "field 'member_lecture_item_desc'");
    view = finder.findRequiredView(source, R.id.member_lecture_item_image, "field 'member_lecture_item_image'");
    target.member_lecture_item_image = (ImageView) finder.castView(view, R.id.member_lecture_item_image, "field 'member_lecture_item_image'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the holder from referencing the detached views.
    target.member_lecture_item_layout = null;
    target.member_lecture_item_desc = null;
    target.member_lecture_item_image = null;
  }
}
