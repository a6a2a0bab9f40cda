package com.callelia.youxuan.mine.cshcenter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.mine.cshcenter.CshQuestionCategoryActivity;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionCategoryDTO;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionCategoryRsDTO;

import java.util.List;

/**
 * Grid cells of the sub-categories of one question category. A tap opens the category screen for
 * the whole parent category with the tapped sub-category's tab selected; the position in the
 * shown list is also its position among the parent's sub-categories, because a shortened list is
 * always a prefix of the full one.
 */
public class CshQuestionCategoryAdapter extends BaseAdapter {

    private Activity context;

    private LayoutInflater inflater;

    private QuestionCategoryRsDTO questionCategoryRsDTO;

    private List<QuestionCategoryDTO> questionCategoryDTOS;

    public CshQuestionCategoryAdapter(Activity context, QuestionCategoryRsDTO questionCategoryRsDTO, List<QuestionCategoryDTO> questionCategoryDTOS) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.questionCategoryRsDTO = questionCategoryRsDTO;
        this.questionCategoryDTOS = questionCategoryDTOS;
    }

    @Override
    public int getCount() {
        return questionCategoryDTOS == null ? 0 : questionCategoryDTOS.size();
    }

    @Override
    public Object getItem(int position) {
        return questionCategoryDTOS.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_csh_question_category, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.csh_question_category_item_tv = (TextView) convertView.findViewById(R.id.csh_question_category_item_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        QuestionCategoryDTO questionCategoryDTO = questionCategoryDTOS.get(position);
        viewHolder.csh_question_category_item_tv.setText(questionCategoryDTO.getName());

        // Replaced on every bind, so a recycled cell opens the tab it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CshQuestionCategoryActivity.launchActivity(context, position, questionCategoryRsDTO);
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        private TextView csh_question_category_item_tv;
    }
}
