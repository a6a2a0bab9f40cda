/*
 * Renders one question category as a titled grid that shows at most four entries collapsed and all
 * of them expanded. On bind it builds two adapters, one over a four-item slice and one over the
 * full list, and picks one from the expand flag. A click listener on the toggle layout swaps
 * adapter, label and arrow and flips the flag. Because expand lives on the model, the chosen state
 * carries into the next bind of the same model.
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
import com.callelia.youxuan.mine.cshcenter.adapter.CshQuestionCategoryAdapter;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionCategoryRsDTO;
import com.callelia.youxuan.widget.ScrollLineGridView;

import java.util.ArrayList;
import java.util.List;

public abstract class CshQuestionCategoryModel extends EpoxyModelWithHolder<CshQuestionCategoryModel.ModelHolder> {

    /**
     * Used to build both adapters and to load the arrow drawables, so it must be set before bind.
     */
    Activity context;

    QuestionCategoryRsDTO questionCategoryRsDTO;
    /**
     * Read when bind picks the starting adapter and written by the click listener. Bind never
     * resets it.
     */
    boolean expand = false;

    @Override
    public void bind(final ModelHolder holder) {
        super.bind(holder);
        holder.csh_question_category_name_tv.setText(questionCategoryRsDTO.getName());
        List questionCategoryDTOS = questionCategoryRsDTO.getQuestionCategoryDTOS();
        List questionCategoryDTOS2 = new ArrayList<>();
        // Only the first four entries are shown until the user expands the grid
        if (questionCategoryDTOS.size() > 4)
        {
            holder.csh_question_category_expland_layout.setVisibility(View.VISIBLE);
            // Example: six entries make the toggle visible and copy entries 0 to 3 into the slice,
            // while the all-entries adapter below still holds all six.
            for (int i=0;i<4;i++)
            {
                questionCategoryDTOS2.add(questionCategoryDTOS.get(i));
            }
        }
        else
        {
            holder.csh_question_category_expland_layout.setVisibility(View.GONE);
            // With four or fewer entries the slice is the same list object, so both adapters show
            // the same content.
            questionCategoryDTOS2 = questionCategoryDTOS;
        }
        final CshQuestionCategoryAdapter fourAdapter = new CshQuestionCategoryAdapter(context, questionCategoryRsDTO, questionCategoryDTOS2);
        final CshQuestionCategoryAdapter AllAdapter = new CshQuestionCategoryAdapter(context, questionCategoryRsDTO, questionCategoryDTOS);

        holder.csh_question_category_gridview.setAdapter(expand ? AllAdapter : fourAdapter);
        holder.csh_question_category_expland_tv.setText(expand ? "收缩" : "展开");
        holder.csh_question_category_arrow_iv.setBackground(context.getResources().getDrawable(expand ? R.mipmap.center_ic_pullup : R.mipmap.center_ic_pulldown));
        holder.csh_question_category_expland_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click applies the opposite state to grid, label and arrow, then stores it
                // so the next click and later binds match what is shown.
                if (expand)
                {
                    holder.csh_question_category_gridview.setAdapter(fourAdapter);
                    holder.csh_question_category_expland_tv.setText("展开");
                    holder.csh_question_category_arrow_iv.setBackground(context.getResources().getDrawable(R.mipmap.center_ic_pulldown));
                    expand = false;
                }
                else
                {
                    holder.csh_question_category_gridview.setAdapter(AllAdapter);
                    holder.csh_question_category_expland_tv.setText("收缩");
                    holder.csh_question_category_arrow_iv.setBackground(context.getResources().getDrawable(R.mipmap.center_ic_pullup));
                    expand = true;
                }
            }
        });
    }

    static class ModelHolder extends BaseEpoxyHolder {
        TextView csh_question_category_name_tv;
        ScrollLineGridView csh_question_category_gridview;
        LinearLayout csh_question_category_expland_layout;
        TextView csh_question_category_expland_tv;
        ImageView csh_question_category_arrow_iv;
    }

}
