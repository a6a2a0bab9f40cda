/*
 * Binds one lecture entry: the card gets the click listener, the text view shows the lecture
 * description, and the image view gets the lecture's title picture through StImageUtils.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.member.dto.LectureDTO;

public abstract class MemberLectureItemModel extends EpoxyModelWithHolder<MemberLectureItemModel.MemberLectureItemHolder> {

  Activity context;

  LectureDTO lectureDTO;

  View.OnClickListener onClickListener ;

  @Override
  public void bind(MemberLectureItemHolder holder) {
    super.bind(holder);
    // lectureDTO must be set before binding; a null value makes this line throw
    // NullPointerException.
    holder.member_lecture_item_desc.setText(lectureDTO.getDesc());
    // Set on every bind so a recycled card never keeps an earlier listener; null removes it.
    holder.member_lecture_item_layout.setOnClickListener(onClickListener);
    StImageUtils.loadCommonImage(context,lectureDTO.getTitlePic(),0,holder.member_lecture_item_image);
  }

  static class MemberLectureItemHolder extends BaseEpoxyHolder {
    CardView member_lecture_item_layout;

    TextView member_lecture_item_desc;

    ImageView member_lecture_item_image;
  }
}
