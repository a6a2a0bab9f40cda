/*
 * Declares the chainable setters for a lecture list item: every method returns the builder so
 * calls can be strung together, and MemberLectureItemModel_ implements each one by storing the
 * value and returning itself.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.member.dto.LectureDTO;

public interface MemberLectureItemModelBuilder {

	MemberLectureItemModelBuilder context(Activity context);

	MemberLectureItemModelBuilder lectureDTO(LectureDTO lectureDTO);

	MemberLectureItemModelBuilder id(long id);

	/**
	 * Two longs are merged into one Epoxy id, for items keyed by a pair of numbers.
	 */
	MemberLectureItemModelBuilder id(long id1, long id2);

	MemberLectureItemModelBuilder id(CharSequence key);

	MemberLectureItemModelBuilder id(CharSequence key, long id);

	MemberLectureItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

	MemberLectureItemModelBuilder id(Number... ids);

	MemberLectureItemModelBuilder layout(int layoutRes);

	MemberLectureItemModelBuilder onBind(OnModelBoundListener<MemberLectureItemModel_, MemberLectureItemModel.MemberLectureItemHolder> listener);

	MemberLectureItemModelBuilder onUnbind(OnModelUnboundListener<MemberLectureItemModel_, MemberLectureItemModel.MemberLectureItemHolder> listener);

	/**
	 * The listener receives the concrete model and holder; the overload below takes a plain
	 * View.OnClickListener and writes the same click slot.
	 */
	MemberLectureItemModelBuilder onClickListener(OnModelClickListener<MemberLectureItemModel_, MemberLectureItemModel.MemberLectureItemHolder> listener);

	MemberLectureItemModelBuilder onClickListener(View.OnClickListener listener);

	MemberLectureItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
