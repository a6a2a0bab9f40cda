/*
 * Question row: bind writes the question text of questionInfoDTO into the TextView, and a tap on
 * the surrounding LinearLayout opens CshAnswerActivity with the stored Activity and DTO;
 * questionInfoDTO must be set before bind.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.mine.cshcenter.CshAnswerActivity;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionInfoDTO;

public abstract class CshQuestionModel extends EpoxyModelWithHolder<CshQuestionModel.ModelHolder> {

    Activity context;

    View.OnClickListener onClickListener;

    QuestionInfoDTO questionInfoDTO;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);
        holder.csh_question_tv.setText(questionInfoDTO.getQuestion());

        // A new listener is set on each bind because holders are reused across rows; it reads
        // context and questionInfoDTO when tapped, not when bound.
        holder.csh_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CshAnswerActivity.launchActivity(context,questionInfoDTO);
            }
        });
    }

    static class ModelHolder extends BaseEpoxyHolder {

        LinearLayout csh_question_layout;

        TextView csh_question_tv;
    }
}
