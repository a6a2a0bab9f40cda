/*
 * Declares the chainable setters for building a category row model: ids, layout, bind and unbind
 * callbacks, span size and the two data inputs. Each setter returns the builder so calls can be
 * chained.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionCategoryRsDTO;

public interface CshQuestionCategoryModelBuilder {
    /**
     * All id overloads set the same single model id, each from a different form of key.
     */
    CshQuestionCategoryModelBuilder id(long id);

    CshQuestionCategoryModelBuilder id(long id1, long id2);

    CshQuestionCategoryModelBuilder id(CharSequence key);

    CshQuestionCategoryModelBuilder id(CharSequence s, long id1);

    CshQuestionCategoryModelBuilder id(CharSequence s, CharSequence... others);

    CshQuestionCategoryModelBuilder id(Number... ids);

    CshQuestionCategoryModelBuilder layout(int layoutRes);

    CshQuestionCategoryModelBuilder onBind(
            OnModelBoundListener<CshQuestionCategoryModel_, CshQuestionCategoryModel.ModelHolder> listener);

    CshQuestionCategoryModelBuilder onUnbind(
            OnModelUnboundListener<CshQuestionCategoryModel_, CshQuestionCategoryModel.ModelHolder> listener);

    CshQuestionCategoryModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The model's bind reads both context and questionCategoryRsDTO, so set both before the row is
     * added.
     */
    CshQuestionCategoryModelBuilder context(Activity context);

    CshQuestionCategoryModelBuilder questionCategoryRsDTO(QuestionCategoryRsDTO questionCategoryRsDTO);
}
