/*
 * List adapter that shows each QuestionInfoDTO's question text in one row. getCount treats a null
 * list as empty. getView inflates adapter_csh_question_common only for a new row and keeps its
 * text view in a ViewHolder stored as the row's tag, so a recycled row skips the lookup. Each bind
 * attaches a click listener that hands the bound question and the activity to
 * CshAnswerActivity.launchActivity.
 */
package com.callelia.youxuan.mine.cshcenter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.mine.cshcenter.CshAnswerActivity;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionInfoDTO;

import java.util.List;

/**
 * Rows of common questions. A tap opens the answer screen for the tapped question.
 */
public class CshQuestionCommonAdapter extends BaseAdapter {

    /**
     * Kept as an Activity because it is the context passed to CshAnswerActivity.launchActivity on
     * a tap.
     */
    private Activity context;

    private LayoutInflater inflater;

    /**
     * Held by reference, not copied; the adapter itself never changes it, so edits made elsewhere
     * show up only once the list is redrawn.
     */
    private List<QuestionInfoDTO> questionInfoDTOS;

    public CshQuestionCommonAdapter(Activity context, List<QuestionInfoDTO> questionInfoDTOS) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.questionInfoDTOS = questionInfoDTOS;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list asks getItem and getView for no positions.
        return questionInfoDTOS == null ? 0 : questionInfoDTOS.size();
    }

    @Override
    public Object getItem(int position) {
        return questionInfoDTOS.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with a question when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means a fresh row; a recycled one already carries its ViewHolder as
        // the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_csh_question_common, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.csh_question_common_item_tv = (TextView) convertView.findViewById(R.id.csh_question_common_item_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Final so the click listener created below captures the question bound at this moment.
        final QuestionInfoDTO questionInfoDTO = questionInfoDTOS.get(position);
        viewHolder.csh_question_common_item_tv.setText(questionInfoDTO.getQuestion());

        // Replaced on every bind, so a recycled row opens the question it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CshAnswerActivity.launchActivity(context, questionInfoDTO);
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        private TextView csh_question_common_item_tv;
    }
}
