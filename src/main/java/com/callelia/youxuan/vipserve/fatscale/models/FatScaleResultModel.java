/*
 * Describes one expandable row of a body-scale result list for Epoxy. bind fills an icon, a
 * name/value/unit line, an intro, a description and two data views from a FatScaleResultItemDto
 * and a FatScaleBodyDataDto. A row with a positive value opens and closes on tap; the expandable
 * layout's open and close callbacks rotate the arrow view and record the state in expandState.
 * bind reads expandState to restore the expansion and the arrow angle when the row is bound again.
 * context and fatScaleResultItemDto must be set before bind, since both are used without null
 * checks.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleResultItemDto;
import com.callelia.youxuan.vipserve.fatscale.view.FatScaleProgressDataLayout;
import com.callelia.youxuan.vipserve.fatscale.view.FatScaleSingleDataLayout;

import butterknife.Bind;

@EpoxyModelClass
public abstract class FatScaleResultModel extends EpoxyModelWithHolder<FatScaleResultModel.FatScaleResultHolder> {

    @EpoxyAttribute
    Activity context;

    @EpoxyAttribute
    FatScaleResultItemDto fatScaleResultItemDto;

    @EpoxyAttribute
    FatScaleBodyDataDto bodyDataDto;

    /**
     * Not an Epoxy attribute; it lives on the model rather than on the recycled holder, so it
     * survives the row being scrolled away and bound again.
     */
    boolean expandState = false;


    @Override
    public void bind(FatScaleResultHolder holder) {
        super.bind(holder);



        // The weight icon is the default and stays for any data type the switch does not list; the
        // type must not be null, because switching on a null enum throws NullPointerException.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.me_ic_scales01);
        switch (fatScaleResultItemDto.getFatScaleDataTypeEnums()){
            case DataType_Weight:
                drawable = context.getResources().getDrawable(R.mipmap.me_ic_scales01);
               break;
            case DataType_BMI:
                drawable = context.getResources().getDrawable(R.mipmap.me_ic_bmi01);
                break;
            case DataType_Fat:
                drawable = context.getResources().getDrawable(R.mipmap.me_ic_zhifang01);
                break;
            case DataType_Water:
                drawable = context.getResources().getDrawable(R.mipmap.me_ic_water01);
                break;
            case DataType_Muscle:
                drawable = context.getResources().getDrawable(R.mipmap.me_ic_muscle01);
                break;
            case DataType_Viscera:
                drawable = context.getResources().getDrawable(R.mipmap.me_ic_neizang01);
                break;
            case DataType_Bone:
                drawable = context.getResources().getDrawable(R.mipmap.me_ic_bone01);
                break;
            case DataType_BMR:
                drawable = context.getResources().getDrawable(R.mipmap.me_ic_bmr01);
                break;
            case DataType_Age:
                drawable = context.getResources().getDrawable(R.mipmap.me_ic_bodyage01);
                break;
        }
        holder.model_fatscale_result_icon.setBackground(drawable);

        // Drops a fraction that is exactly zero: 65.0 becomes 65, while 65.5 and 65.05 are kept
        // unchanged.
        String string = fatScaleResultItemDto.getValue() + "";
        if(string.contains(".")){
            // split takes a regex, so the dot is escaped to split on a literal dot.
            String[] temp = string.split("\\.");
            if(temp[1].equals("0")){
                string = temp[0];
            }
        }
        // Example: name BMI, value 21.0 and an empty unit give the text BMI:21.
        holder.model_fatscale_result_name_tv.setText(fatScaleResultItemDto.getName()+":" + string + fatScaleResultItemDto.getUnit());
        holder.model_fatscale_result_intro_tv.setText(fatScaleResultItemDto.getIntro());
        holder.model_fatscale_result_desc_tv.setText(fatScaleResultItemDto.getDesc());

        // Only a positive value makes the row expandable; a value of zero or below hides the arrow
        // and disables the tap.
        if(fatScaleResultItemDto.getValue() > 0){
            // Restores the state saved on the model, because this holder may last have shown a
            // different row.
            holder.model_fatscale_result_expand_layout.setExpanded(expandState);
            // A new listener replaces the previous one on every bind, so the callbacks always
            // update this model's expandState and this holder's arrow.
            holder.model_fatscale_result_expand_layout.setListener(new ExpandableLayoutListenerAdapter(){
                @Override
                public void onPreOpen() {
                    super.onPreOpen();
                    // On open the arrow turns from 0 to 180 degrees, and on close it turns back,
                    // each over 300 ms.
                    createRotateAnimator(holder.model_fatscale_result_down_layout,0f,180f).start();
                    expandState = true;
                }

                @Override
                public void onPreClose() {
                    super.onPreClose();
                    createRotateAnimator(holder.model_fatscale_result_down_layout,180f,0f).start();
                    expandState = false;
                }
            });
            holder.model_fatscale_result_down_layout.setVisibility(View.VISIBLE);

            // Sets the arrow angle directly to match expandState: 180 when the row is open, 0 when
            // it is closed.
            holder.model_fatscale_result_down_layout.setRotation(expandState ? 180f : 0f);

            holder.model_fatscale_result_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggling fires onPreOpen or onPreClose, which update the arrow and
                    // expandState.
                    onClickButton(holder.model_fatscale_result_expand_layout);
                }
            });
        }else{
            // The holder may be recycled from an expandable row, so the arrow, the click listener
            // and the expansion are all reset here.
            holder.model_fatscale_result_down_layout.setVisibility(View.GONE);
            holder.model_fatscale_result_parent.setOnClickListener(null);
            holder.model_fatscale_result_expand_layout.setExpanded(false);
        }

        // The two data views are filled for every row, whether or not it can expand.
        holder.model_fatscale_result_data_layout.setShowView(false,false,true);
        holder.model_fatscale_result_data_layout.setData(fatScaleResultItemDto.getFatScaleDataTypeEnums(),bodyDataDto);
        holder.model_fatscale_result_progress_layout.setData(fatScaleResultItemDto.getFatScaleDataTypeEnums(),bodyDataDto);
    }

    private void onClickButton(final ExpandableLayout expandableLayout) {
        // Opens a closed layout and closes an open one.
        expandableLayout.toggle();
    }

    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        // Animates the view's rotation property from from to to degrees; the caller must start the
        // returned animator.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    /**
     * Holds the views of one row; FatScaleResultModel$FatScaleResultHolder$$ViewBinder fills them
     * by resource id and its unbind clears them.
     */
    static class FatScaleResultHolder extends BaseEpoxyHolder {

        @Bind(R.id.model_fatscale_result_parent)
        RelativeLayout model_fatscale_result_parent;
        @Bind(R.id.model_fatscale_result_icon)
        ImageView model_fatscale_result_icon;
        @Bind(R.id.model_fatscale_result_name_tv)
        TextView model_fatscale_result_name_tv;

        @Bind(R.id.model_fatscale_result_intro_tv)
        TextView model_fatscale_result_intro_tv;

        @Bind(R.id.model_fatscale_result_data_layout)
        FatScaleSingleDataLayout model_fatscale_result_data_layout;

        @Bind(R.id.model_fatscale_result_down_layout)
        RelativeLayout model_fatscale_result_down_layout;

        @Bind(R.id.model_fatscale_result_expand_layout)
        ExpandableLinearLayout model_fatscale_result_expand_layout;

        @Bind(R.id.model_fatscale_result_progress_layout)
        FatScaleProgressDataLayout model_fatscale_result_progress_layout;

        @Bind(R.id.model_fatscale_result_desc_tv)
        TextView model_fatscale_result_desc_tv;

    }

}
