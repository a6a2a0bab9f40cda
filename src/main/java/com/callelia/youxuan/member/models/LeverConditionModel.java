/*
 * Draws one level-upgrade condition card in an Epoxy list. bind sizes the background image to the
 * screen width at a fixed aspect and gives the overlay layout the same size. It then loads the
 * DTO's background URL into the image and makes a tap open a product page or a camp page,
 * depending on the condition type. The values come from the setters of the LeverConditionModel_
 * subclass, called before binding.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.mall.camp.MallCampDetailActivity;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.member.dto.ConditionContentDTO;
import com.callelia.youxuan.member.dto.LevelConditionDTO;
import com.callelia.youxuan.utils.QJDoubleUtils;

/**
 * 描述：等级升级条件的相关图
 */
public abstract class LeverConditionModel extends EpoxyModelWithHolder<LeverConditionModel.LeverConditionHolder> {

    Activity context;

    View.OnClickListener onClickListener;

    /**
     * Read once when the model object is created, not on each bind.
     */
    int screenWidth = ScreenUtils.getScreenWidth();

    LevelConditionDTO levelConditionDTO;

    @Override
    public void bind(LeverConditionHolder holder) {
        super.bind(holder);


        // The cast needs the image to sit in a LinearLayout. Width is the screen width less 20dp,
        // and height keeps the 164:321 ratio; for example, 1080px at density 3 gives 1080-60=1020
        // wide and (int)(1020*164/321)=521 high.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.lever_condition_bg_iv.getLayoutParams();
        layoutParams.width = screenWidth - SizeUtils.dp2px(20);
        layoutParams.height = (int) (QJDoubleUtils.div(164.0, 321.0) * layoutParams.width);
        holder.lever_condition_bg_iv.setLayoutParams(layoutParams);

        // The overlay gets the image's exact size so the two stack evenly; the cast needs a
        // FrameLayout parent.
        FrameLayout.LayoutParams cardLayoutParams = (FrameLayout.LayoutParams) holder.lever_condition_layout.getLayoutParams();
        cardLayoutParams.width = layoutParams.width;
        cardLayoutParams.height = layoutParams.height;
        holder.lever_condition_layout.setLayoutParams(cardLayoutParams);

        StImageUtils.loadCommonImage(context,levelConditionDTO.getBgUrl(),0,holder.lever_condition_bg_iv);
        // levelConditionDTO must be set before bind. Type and content are captured here, so a
        // later tap uses the values as of this bind.
        final ConditionContentDTO content = levelConditionDTO.getContent();
        final int conditionType = levelConditionDTO.getConditionType();
        holder.lever_condition_bg_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 opens the product page for the content's product id; any other type opens
                // the camp page.
                if(conditionType==0){
                    MallProductDetailActivity.launchActivity(content.getProductId(),"");
                }else{
                    //打开营地详情页面
                    MallCampDetailActivity.launchActivity(2);
                }
            }
        });

    }

    static class LeverConditionHolder extends BaseEpoxyHolder {
        CardView lever_condition_cardview;

        LinearLayout lever_condition_layout;

        ImageView lever_condition_bg_iv;
    }
}
