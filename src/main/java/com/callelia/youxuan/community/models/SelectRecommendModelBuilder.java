/*
 * Fluent setter interface for SelectRecommendModel_, where each method returns the builder so
 * calls can be chained. It covers list identity, layout, span size, bind and unbind callbacks, and
 * the model's three data fields.
 */
package com.callelia.youxuan.community.models;

import android.app.Activity;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.community.dto.NoteVO;

public interface SelectRecommendModelBuilder {

    /**
     * The id overloads set the model's identity in the list; the implementation passes each one to
     * the base model's matching id method.
     */
    SelectRecommendModelBuilder id(long id);

    SelectRecommendModelBuilder id(Number... ids);

    SelectRecommendModelBuilder id(long id, long secondaryId);

    SelectRecommendModelBuilder id(CharSequence key);

    SelectRecommendModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SelectRecommendModelBuilder id(CharSequence key, long secondaryId);

    SelectRecommendModelBuilder layout(int layoutRes);

    SelectRecommendModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SelectRecommendModelBuilder onBind(OnModelBoundListener<SelectRecommendModel_, SelectRecommendModel.ModelHolder> listener);

    SelectRecommendModelBuilder onUnbind(OnModelUnboundListener<SelectRecommendModel_, SelectRecommendModel.ModelHolder> listener);

    SelectRecommendModelBuilder context(Activity context);

    /**
     * Model-aware click overload. The implementation wraps it into a View.OnClickListener, and
     * null clears the listener.
     */
    SelectRecommendModelBuilder onClickListener(OnModelClickListener<SelectRecommendModel_, SelectRecommendModel.ModelHolder> listener);

    SelectRecommendModelBuilder onClickListener(View.OnClickListener onClickListener);

    SelectRecommendModelBuilder noteVO(NoteVO noteVO);

}
