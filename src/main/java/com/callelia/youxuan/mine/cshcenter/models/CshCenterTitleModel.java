/*
 * Fills a header row from three fields that are set through CshCenterTitleModel_: the host
 * activity, the work-time text and the customer-service categories. bind writes the work time and
 * rebuilds the avatar container with one inflated entry per category. It also wires the duty
 * button. Both the chat opened by QJQiyuUtils and CshDutyActivity are started with the stored
 * activity.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mine.cshcenter.CshDutyActivity;
import com.callelia.youxuan.mine.cshcenter.dto.CustomerCategoryDTO;
import com.callelia.youxuan.utils.QJQiyuUtils;

import java.util.List;

/**
 * One header row. It shows the work time and an avatar per customer-service category, and tapping
 * one opens a chat for that category. A button opens the duty screen with workTime.
 */
public abstract class CshCenterTitleModel extends EpoxyModelWithHolder<CshCenterTitleModel.ModelHolder> {

    /**
     * Used to inflate every avatar entry and to start the chat and duty screens, so it has to be
     * set before bind runs.
     */
    Activity context;

    String workTime;

    List<CustomerCategoryDTO> customerCategoryDTOS;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);
        holder.csh_center_title_worktime_tv.setText(workTime);

        // With a null or empty list the container is not cleared, so any entries from an earlier
        // bind of the same holder remain.
        if (customerCategoryDTOS != null && customerCategoryDTOS.size() > 0) {

            // Clearing first keeps a recycled holder from piling up entries. Three categories give
            // exactly three children.
            holder.csh_center_title_avatar_layout.removeAllViews();
            for (CustomerCategoryDTO customerCategoryDTO : customerCategoryDTOS) {
                // With a null root, the layout params from the XML are not applied, which is why
                // they are set by hand below.
                View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.view_csh_center_avatar_layout, null, true);
                LinearLayout layout = (LinearLayout) view.findViewById(R.id.csh_center_avatar_layout);
                ImageView avatarIv = (ImageView) view.findViewById(R.id.csh_center_avatar_iv);
                TextView nameTv = (TextView) view.findViewById(R.id.csh_center_avatar_name_tv);
                TextView descTv = (TextView) view.findViewById(R.id.csh_center_avatar_desc_tv);

                StImageUtils.loadRoundUserAvatar(context, "", customerCategoryDTO.getPic(), avatarIv);
                nameTv.setText(customerCategoryDTO.getName());
                descTv.setText(customerCategoryDTO.getExplain());

                // Each listener captures its own category, so tapping an entry opens the chat with
                // that category's name and csId and the current user.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        QJQiyuUtils.showQiYu(customerCategoryDTO.getName(), customerCategoryDTO.getCsId(), ApplicationEx.getInstance().getCurrentUser(), context);
                    }
                });
                // Every entry gets weight 1.0, so the entries split the container's leftover space
                // equally along its orientation; with two entries each gets half.
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                holder.csh_center_title_avatar_layout.addView(view);
            }

        }

        // Set again on every bind, so the duty screen gets the workTime of the model that is bound
        // at that moment.
        holder.csh_center_title_duty_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CshDutyActivity.launchActivity(context, workTime);
            }
        });
    }

    // Views bound by CshCenterTitleModel$ModelHolder$$ViewBinder
    static class ModelHolder extends BaseEpoxyHolder {
        TextView csh_center_title_worktime_tv;
        Button csh_center_title_duty_btn;
        LinearLayout csh_center_title_avatar_layout;
    }
}
