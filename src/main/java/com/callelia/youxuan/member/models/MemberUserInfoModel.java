/*
 * Shows the member header row: avatar, nickname, current growth value, the amount still needed to
 * reach the target, and a highlight bar sized to the share of the target reached. bind reads the
 * Epoxy attributes and writes them into views reached through the holder. Because a holder is
 * reused across binds, it keeps the bar's first-seen width and restores it on each bind before any
 * new width is applied. The new width is then set in a callback once the bar has been measured.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.SizeUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.db.UserModel;

import java.math.BigDecimal;
import java.math.RoundingMode;

import butterknife.Bind;

@EpoxyModelClass(layout = R.layout.model_member_user_info)
public abstract class MemberUserInfoModel extends EpoxyModelWithHolder<MemberUserInfoModel.MemberADImagesHolder> {

    @EpoxyAttribute
    Activity context;

    /**
     * Left out of the model's hash, so a new listener instance alone does not make Epoxy treat the
     * row as changed.
     */
    @EpoxyAttribute(hash = false)
    View.OnClickListener onClickListener;

    @EpoxyAttribute
    UserModel userModel;

    @EpoxyAttribute
    BigDecimal currentGrowthValue;

    @EpoxyAttribute
    BigDecimal targetGrowthvalue;

    @Override
    public void bind(final MemberADImagesHolder holder) {
        super.bind(holder);

        holder.member_growth_record_layout.setOnClickListener(onClickListener);
        // userModel, currentGrowthValue and targetGrowthvalue must be non-null, because each is
        // dereferenced without a check.
        StImageUtils.loadRoundUserAvatar(context, userModel.getGender(), userModel.getAvatarUrl(), holder.member_user_avatar_iv);
        holder.member_user_nickname_tv.setText(userModel.getNickName());

        holder.member_growth_current_iv.setText(currentGrowthValue + "");
        // For a target of 120 and a current value of 30, this gives 90, which is shown after the
        // label text.
        BigDecimal needValue = targetGrowthvalue.subtract(currentGrowthValue);
        holder.member_growth_need_tv.setText("成为特权店长还需" + needValue);
        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) holder.member_growth_target_progress_top.getLayoutParams();
        // The first bind records the layout width. Later binds put it back, since an earlier bind
        // may have narrowed the bar.
        if (holder.progressTopOriginalWidth == null) {
            holder.progressTopOriginalWidth = topParams.width;
        } else if (topParams.width != holder.progressTopOriginalWidth) {
            topParams.width = holder.progressTopOriginalWidth;
            holder.member_growth_target_progress_top.setLayoutParams(topParams);
        }
        // BigDecimal.compareTo returns 1 only for a value above zero, so zero or below leaves the
        // bar at its restored width. The target must also be non-zero here, or divide throws
        // ArithmeticException.
        if(currentGrowthValue.compareTo(BigDecimal.ZERO) == 1) {
            //设置当前进度高亮位置
            SizeUtils.forceGetViewSize(holder.member_growth_target_progress_top, new SizeUtils.onGetSizeListener() {
                @Override
                public void onGetSize(View view) {
                    // The width is known only once the view is measured, hence the size callback.
                    // For example, 30 of 120 gives 0.25, rounded to two decimals half up (1 of 3
                    // gives 0.33). Times a 400 px width that is 100 px, capped at the width, and
                    // then 8 dp is taken off, never below zero.
                    int targetWidth = view.getWidth();
                    //计算当前进度位置
                    int currentWidth = currentGrowthValue.divide(targetGrowthvalue,2,RoundingMode.HALF_UP)
                            .multiply(new BigDecimal(targetWidth)).intValue();
                    // The params are read again inside the callback because the callback runs
                    // after bind has returned.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.member_growth_target_progress_top.getLayoutParams();
                    layoutParams.width = Math.max(0, Math.min(currentWidth, targetWidth) - SizeUtils.dp2px(8));
                    holder.member_growth_target_progress_top.setLayoutParams(layoutParams);
                }
            });
        }
    }

    static class MemberADImagesHolder extends BaseEpoxyHolder {

        @Bind(R.id.member_user_avatar_iv)
        ImageView member_user_avatar_iv;
        @Bind(R.id.member_user_nickname_tv)
        TextView member_user_nickname_tv;
        @Bind(R.id.member_growth_record_layout)
        LinearLayout member_growth_record_layout;
        @Bind(R.id.member_growth_current_iv)
        TextView member_growth_current_iv;
        @Bind(R.id.member_growth_need_tv)
        TextView member_growth_need_tv;
        @Bind(R.id.member_growth_target_progress_top)
        Button member_growth_target_progress_top;
        /**
         * Null until the first bind on this holder, then the bar's width as it came from the
         * layout.
         */
        Integer progressTopOriginalWidth;
    }
}
