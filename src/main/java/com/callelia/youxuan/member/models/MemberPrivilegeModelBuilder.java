/*
 * Declares the chainable setters for the privilege section model; each returns the builder so
 * calls can be chained, and the listener methods are typed to MemberPrivilegeModel_ and
 * MemberADImagesHolder.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.member.dto.LevelConditionDTO;

import java.util.List;

public interface MemberPrivilegeModelBuilder {

	MemberPrivilegeModelBuilder context(Activity context);

	/**
	 * Takes a Spanned so the main title can carry styling; an empty or null title hides its
	 * TextView on bind, as does an empty subTitle.
	 */
	MemberPrivilegeModelBuilder mainTitle(Spanned mainTitle);

	MemberPrivilegeModelBuilder subTitle(String subTitle);

	/**
	 * The list is handed to a new MemberPrivilegeAdapter each time the model binds.
	 */
	MemberPrivilegeModelBuilder levelConditions(List<LevelConditionDTO> levelConditions);

	MemberPrivilegeModelBuilder id(long id);

	MemberPrivilegeModelBuilder id(long id1, long id2);

	MemberPrivilegeModelBuilder id(CharSequence key);

	MemberPrivilegeModelBuilder id(CharSequence key, long id);

	MemberPrivilegeModelBuilder id(CharSequence key, CharSequence... otherKeys);

	MemberPrivilegeModelBuilder id(Number... ids);

	MemberPrivilegeModelBuilder layout(int layoutRes);

	MemberPrivilegeModelBuilder onBind(OnModelBoundListener<MemberPrivilegeModel_, MemberPrivilegeModel.MemberADImagesHolder> listener);

	MemberPrivilegeModelBuilder onUnbind(OnModelUnboundListener<MemberPrivilegeModel_, MemberPrivilegeModel.MemberADImagesHolder> listener);

	/**
	 * Model-aware click callback; the next overload accepts a plain View.OnClickListener.
	 */
	MemberPrivilegeModelBuilder onClickListener(OnModelClickListener<MemberPrivilegeModel_, MemberPrivilegeModel.MemberADImagesHolder> listener);

	MemberPrivilegeModelBuilder onClickListener(View.OnClickListener listener);

	MemberPrivilegeModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
