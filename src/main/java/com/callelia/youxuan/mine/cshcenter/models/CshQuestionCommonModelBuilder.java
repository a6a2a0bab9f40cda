/*
 * Declares the chainable setters for building a common-questions model: ids, layout, bind and
 * unbind callbacks, span size, the context and the list of category DTOs. Each setter returns the
 * builder.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionCategoryRsDTO;

import java.util.List;

public interface CshQuestionCommonModelBuilder {
    /**
     * The id overloads all set the one model id, from numbers, text keys or a mix of both.
     */
    CshQuestionCommonModelBuilder id(long id);

    CshQuestionCommonModelBuilder id(long id1, long id2);

    CshQuestionCommonModelBuilder id(CharSequence key);

    CshQuestionCommonModelBuilder id(CharSequence s, long id1);

    CshQuestionCommonModelBuilder id(CharSequence s, CharSequence... others);

    CshQuestionCommonModelBuilder id(Number... ids);

    CshQuestionCommonModelBuilder layout(int layoutRes);

    CshQuestionCommonModelBuilder onBind(
            OnModelBoundListener<CshQuestionCommonModel_, CshQuestionCommonModel.ModelHolder> listener);

    CshQuestionCommonModelBuilder onUnbind(
            OnModelUnboundListener<CshQuestionCommonModel_, CshQuestionCommonModel.ModelHolder> listener);

    CshQuestionCommonModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CshQuestionCommonModelBuilder context(Activity context);

    /**
     * Supplies every category whose entries the model merges into its single list. Set this and
     * context before the row is added.
     */
    CshQuestionCommonModelBuilder questionInfoRsDTOS(List<QuestionCategoryRsDTO> questionInfoRsDTOS);
}
