/*
 * An Epoxy list item that shows a user header with a round avatar, a name and a time above a
 * divider line. Each bind copies the attributes into the holder's views. The avatar is loaded
 * through the shared image helper using context, sex and URL. The divider is shown only when a
 * time string is present, so a header without a time has no bottom line.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.StringUtils;
import com.github.aakira.expandablelayout.ExpandableLayout;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;

import butterknife.Bind;

@EpoxyModelClass(layout = R.layout.model_fatscale_result_header)
public abstract class FatScaleResultHeaderModel extends EpoxyModelWithHolder<FatScaleResultHeaderModel.FatScaleResultHeaderHolder> {

    @EpoxyAttribute
    Activity context;
    @EpoxyAttribute
    String sex;
    @EpoxyAttribute
    String avatarUrl;
    @EpoxyAttribute
    String name;
    @EpoxyAttribute
    String time;


    @Override
    public void bind(FatScaleResultHeaderHolder holder) {
        super.bind(holder);

        StImageUtils.loadRoundUserAvatar(context, sex, avatarUrl, holder.fatscale_result_header_avater_iv);
        holder.fatscale_result_header_name_tv.setText(name);
        holder.fatscale_result_header_time_tv.setText(time);
        // StringUtils.isEmpty treats null and "" the same. With a null time the TextView shows
        // nothing and the line is hidden, while any non-empty time shows the line. Both branches
        // set visibility because Epoxy reuses holders: a line hidden for one row must be made
        // visible again for the next.
        if (StringUtils.isEmpty(time)) {
            holder.fatscale_result_header_bottom_line.setVisibility(View.GONE);
        } else {
            holder.fatscale_result_header_bottom_line.setVisibility(View.VISIBLE);
        }
    }

    private void onClickButton(ExpandableLayout expandableLayout) {
        expandableLayout.toggle();
    }

    /**
     * The fields are filled by the matching ViewBinder and are valid only between its bind and
     * unbind.
     */
    static class FatScaleResultHeaderHolder extends BaseEpoxyHolder {
        @Bind(R.id.fatscale_result_header_avater_iv)
        ImageView fatscale_result_header_avater_iv;
        @Bind(R.id.fatscale_result_header_name_tv)
        TextView fatscale_result_header_name_tv;
        @Bind(R.id.fatscale_result_header_time_tv)
        TextView fatscale_result_header_time_tv;
        @Bind(R.id.fatscale_result_header_bottom_line)
        ImageView fatscale_result_header_bottom_line;


    }
}
