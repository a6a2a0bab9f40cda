/*
 * Renders one mall product card in an Epoxy list. bind resizes the picture and shows or hides
 * parts of the card to suit the view-type enum, then fills in the image, name, introduction and
 * two prices, and makes the card open the product link when tapped. The fields context, modelData
 * and mallViewTypeEnums are set through the MallProductModel_ setters before binding. bind reads
 * modelData without a null check, so it must be set. Because holders are recycled, bind first
 * restores default sizes and visibilities before the type-specific switch changes them.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.index.dto.MallLabelDto;
import com.callelia.youxuan.mall.index.dto.MallProductDto;
import com.callelia.youxuan.mall.index.dto.MallViewTypeEnums;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.utils.QJJumpUtils;

public abstract class MallProductModel extends EpoxyModelWithHolder<MallProductModel.ModelHolder> {

    /**
     * Used for image loading, badge drawables and the click launch. showLabel dereferences it for
     * label types 1 and 3.
     */
    Context context;

    MallProductDto modelData;

    /**
     * Chooses the card variant. Null keeps the default full-width, 120dp-high picture with the
     * description shown.
     */
    MallViewTypeEnums mallViewTypeEnums;

    /**
     * Read once when the model instance is created, not on each bind. The TYPE_6 and TYPE_8 widths
     * derive from it.
     */
    int screenWidth = ScreenUtils.getScreenWidth();

    @Override
    public void bind(final MallProductModel.ModelHolder holder) {
        super.bind(holder);

        //根据enum重新设置布局
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mall_product_bg_iv.getLayoutParams();
        // Resetting to these defaults first undoes a size a recycled holder kept from an earlier
        // type. The cast just above assumes the picture's parent is a RelativeLayout.
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = SizeUtils.dp2px(120);
        // Defaults are description shown and activity badge hidden. Only TYPE_2, through
        // showLabel, can show the badge again.
        holder.mall_product_desc_tv.setVisibility(View.VISIBLE);
        holder.mall_product_activity_iv.setVisibility(View.GONE);
        holder.mall_product_activity_tv.setVisibility(View.GONE);
        if (mallViewTypeEnums != null) {

            // Enum values without a case fall into default and keep the defaults set above.
            switch (mallViewTypeEnums) {
                case TYPE_2:
                    showLabel(holder, modelData);
                    break;
                case TYPE_3:
                    layoutParams.height = SizeUtils.dp2px(90);
                    holder.mall_product_desc_tv.setVisibility(View.GONE);
                    break;
                case TYPE_4:
                    layoutParams.height = SizeUtils.dp2px(60);
                    holder.mall_product_desc_tv.setVisibility(View.GONE);
                    break;
                case TYPE_6:
                    // On a 1080px-wide screen this gives 1080 / 2.5 = 432px, truncated by the int
                    // cast. The height stays at 120dp.
                    layoutParams.width = (int) (screenWidth / 2.5);
                    holder.mall_product_desc_tv.setVisibility(View.GONE);
                    break;
                case TYPE_8:
                    // Taller 180dp picture with width 1080 / 1.5 = 720px on a 1080px-wide screen.
                    layoutParams.height = SizeUtils.dp2px(180);
                    layoutParams.width = (int) (screenWidth / 1.5);
                    holder.mall_product_desc_tv.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

        } else {
            holder.mall_product_desc_tv.setVisibility(View.VISIBLE);
        }
        // The switch only edited the params object, so it is applied again here for the new size
        // to take effect.
        holder.mall_product_bg_iv.setLayoutParams(layoutParams);
        String squarePic = modelData.getSquarePic();
        StImageUtils.loadDefault(context, squarePic, holder.mall_product_bg_iv);
        holder.mall_product_name_tv.setText(modelData.getName());
        holder.mall_product_desc_tv.setText(modelData.getIntroduce());

        double showPrice = modelData.getShowPrice();
        double privilegePrice = modelData.getPrivilegePrice();

        // Prices get a ¥ prefix. When QJDoubleUtils.isIntegerForDouble accepts the value, the
        // int-cast form replaces Double's default text; otherwise a value such as 99.5 stays as
        // ¥99.5.
        String price01 = "¥" + showPrice;
        if (QJDoubleUtils.isIntegerForDouble(showPrice)) {
            price01 = "¥" + (int) showPrice;
        }
        holder.mall_product_price01_tv.setText(price01);

        // Same formatting for the second price.
        String price02 = "¥" + privilegePrice;
        if (QJDoubleUtils.isIntegerForDouble(privilegePrice)) {
            price02 = "¥" + (int) privilegePrice;
        }
        holder.mall_product_price02_tv.setText(price02);

        // A new listener replaces the one left from this holder's previous bind. It reads
        // modelData from this model at click time.
        holder.mall_product_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QJJumpUtils.launchQMallActivity(context, modelData.getLinkUrl(), modelData.getLinkType());
            }
        });

    }

    /**
     * Shows a badge over the picture for TYPE_2 cards. Label type 1 uses the round drawable and
     * type 3 the flag drawable. Any other type, or a missing label, hides both badge views. The
     * parameter modelData shadows the field, and bind passes the field itself.
     */
    private void showLabel(MallProductModel.ModelHolder holder, MallProductDto modelData) {
        //显示label
        MallLabelDto labelVo = modelData.getLabelVo();
        if (labelVo != null) {
            int type = labelVo.getType();
            String content = labelVo.getContent();
            String activityText = "";
            // Only content longer than three characters is split: the first two characters and the
            // next two go on separate lines, and anything after the fourth is dropped, so "ABCDE"
            // gives "AB" and "CD". Shorter or empty content leaves the badge text empty while the
            // badge image may still show.
            if (!StringUtils.isEmpty(content) && content.length() > 3) {
                activityText = content.substring(0, 2) + "\n" + content.substring(2, 4);
            }
            if (type == 1) {
                holder.mall_product_activity_iv.setVisibility(View.VISIBLE);
                holder.mall_product_activity_tv.setVisibility(View.VISIBLE);
                holder.mall_product_activity_iv.setBackground(context.getResources().getDrawable(R.mipmap.shop_img_round));
                holder.mall_product_activity_tv.setText(activityText);
            } else if (type == 3) {
                holder.mall_product_activity_iv.setVisibility(View.VISIBLE);
                holder.mall_product_activity_tv.setVisibility(View.VISIBLE);
                holder.mall_product_activity_iv.setBackground(context.getResources().getDrawable(R.mipmap.shop_img_flag));
                holder.mall_product_activity_tv.setText(activityText);
            } else {
                holder.mall_product_activity_iv.setVisibility(View.GONE);
                holder.mall_product_activity_tv.setVisibility(View.GONE);
            }
        } else {
            holder.mall_product_activity_iv.setVisibility(View.GONE);
            holder.mall_product_activity_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the card's views, filled by MallProductModel$ModelHolder$$ViewBinder. Each field must
     * match an id that binder looks up.
     */
    static class ModelHolder extends BaseEpoxyHolder {

        LinearLayout mall_product_layout;
        ImageView mall_product_bg_iv;
        ImageView mall_product_activity_iv;
        TextView mall_product_activity_tv;
        TextView mall_product_name_tv;
        TextView mall_product_desc_tv;
        TextView mall_product_price01_tv;
        TextView mall_product_price02_tv;

    }

}
