/*
 * Renders the common-questions section as one list built from the entries of several question
 * category DTOs. It shows four entries collapsed and all of them expanded. Bind merges the lists,
 * builds a four-item adapter and a full adapter, and always starts collapsed. A click listener on
 * the toggle layout swaps adapter, label and arrow and flips the expand flag.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mine.cshcenter.adapter.CshQuestionCommonAdapter;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionCategoryRsDTO;
import com.callelia.youxuan.widget.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public abstract class CshQuestionCommonModel extends EpoxyModelWithHolder<CshQuestionCommonModel.ModelHolder> {

    /**
     * Used to build the adapters and to load the arrow drawables, so it must be set before bind.
     */
    Activity context;

    /**
     * Must be non-null when bind runs. Each DTO's question list is appended in list order.
     */
    List<QuestionCategoryRsDTO> questionInfoRsDTOS;
    /**
     * Tracks the toggle between clicks. Bind resets it to false, so every rebind shows the
     * collapsed view.
     */
    boolean expand = false;

    @Override
    public void bind(final ModelHolder holder) {
        super.bind(holder);

        // The entries of every DTO are merged into one list, and adapter, visibility and click
        // listener are set once on the shared holder views. An empty list shows no entries.
        List questionInfoDTOS = new ArrayList<>();
        for (QuestionCategoryRsDTO dto : questionInfoRsDTOS) {
            questionInfoDTOS.addAll(dto.getQuestionInfoDTOS());
        }
        List questionInfoDTOS2 = new ArrayList<>();
        // Only the first four entries are shown until the user expands the list
        if (questionInfoDTOS.size() > 4) {
            holder.csh_question_common_expland_layout.setVisibility(View.VISIBLE);
            // Example: two DTOs with three and two entries merge into five, so the toggle shows,
            // and these four are the first DTO's three entries plus the second DTO's first.
            for (int i = 0; i < 4; i++) {
                questionInfoDTOS2.add(questionInfoDTOS.get(i));
            }
        } else {
            holder.csh_question_common_expland_layout.setVisibility(View.GONE);
            // With four or fewer entries, both adapters wrap the same list and the toggle stays
            // hidden.
            questionInfoDTOS2 = questionInfoDTOS;
        }


        final CshQuestionCommonAdapter fourAdapter = new CshQuestionCommonAdapter(context, questionInfoDTOS2);
        final CshQuestionCommonAdapter AllAdapter = new CshQuestionCommonAdapter(context, questionInfoDTOS);

        // The collapsed state is applied here whatever the flag held before. The category model
        // instead restores its stored expand value.
        holder.csh_question_common_listview.setAdapter(fourAdapter);
        holder.csh_question_common_expland_tv.setText("展开");
        holder.csh_question_common_arrow_iv.setBackground(context.getResources().getDrawable(R.mipmap.center_ic_pulldown));
        expand = false;

        holder.csh_question_common_expland_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click shows the opposite state, then records it so the next click reverses
                // it.
                if (expand) {
                    holder.csh_question_common_listview.setAdapter(fourAdapter);
                    holder.csh_question_common_expland_tv.setText("展开");
                    holder.csh_question_common_arrow_iv.setBackground(context.getResources().getDrawable(R.mipmap.center_ic_pulldown));
                    expand = false;
                } else {
                    holder.csh_question_common_listview.setAdapter(AllAdapter);
                    holder.csh_question_common_expland_tv.setText("收缩");
                    holder.csh_question_common_arrow_iv.setBackground(context.getResources().getDrawable(R.mipmap.center_ic_pullup));
                    expand = true;
                }
            }
        });
    }

    static class ModelHolder extends BaseEpoxyHolder {
        ScrollListView csh_question_common_listview;
        LinearLayout csh_question_common_expland_layout;
        TextView csh_question_common_expland_tv;
        ImageView csh_question_common_arrow_iv;
    }

}
