/*
 * Epoxy model that shows two body data records side by side. bind derives a body type for each
 * record from its muscle and body fat values and their rating lists, loads that type's icon by
 * resource name, and fills the name and record date. It also wires the question icon to open a
 * dialog showing a fixed picture. first, second and context are read directly in bind, so each
 * must be set before binding.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;
import com.callelia.youxuan.utils.QJFatScaleUtils;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyTypeEnums;
import com.callelia.youxuan.widget.dialog.QJBaseDialog;

public abstract class FatScalePKBodyTypeModel extends EpoxyModelWithHolder<FatScalePKBodyTypeModel.FatScalePKBodyTypeHolder> {

    /**
     * Required before bind, which reads both records and the activity without checks.
     */
    FatScaleBodyDataDto first;
    FatScaleBodyDataDto second;
    Activity context;

    @Override
    public void bind(FatScalePKBodyTypeHolder holder) {
        super.bind(holder);
        holder.fatscale_pk_bodytype_question_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Inflated with a null parent because the view becomes the dialog's content rather
                // than joining a view tree here.
                View contentLayout = LayoutInflater.from(context).inflate(R.layout.dialog_fatscale_bodytype,null);

                ImageView fatscale_bodytype_tip_iv = (ImageView) contentLayout.findViewById(R.id.fatscale_bodytype_tip_iv);
                fatscale_bodytype_tip_iv.setBackground(context.getResources().getDrawable(R.mipmap.me_pic_bodytype));

                final QJBaseDialog qjBaseDialog = new QJBaseDialog(context);
                qjBaseDialog.setContentLayout(contentLayout);
                qjBaseDialog.setCancleMsg("");
                qjBaseDialog.setConfirmMsg("");
                qjBaseDialog.isHideCloseBtn(false);
                // The close listener dismisses the same dialog instance, which is why that local
                // is declared final.
                qjBaseDialog.setOnCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        qjBaseDialog.dismiss();
                    }
                });
                qjBaseDialog.show();
            }
        });

        FatScaleBodyTypeEnums firstFatScaleBodyTypeEnum = QJFatScaleUtils.getFatScaleBodyType(first.getMuscle(), first.getMuscleRatingList(), first.getBodyfatPercentage(), first.getBodyfatRatingList());
        // The enum supplies an icon name that is resolved at runtime to a mipmap id in the app's
        // package; the name must match an existing mipmap resource or getDrawable fails.
        int firstIdentifier = context.getResources().getIdentifier(firstFatScaleBodyTypeEnum.getIcon(),"mipmap",context.getPackageName());
        holder.fatscale_pk_bodytype_first_iv.setBackground(context.getResources().getDrawable(firstIdentifier));
        holder.fatscale_pk_bodytype_first_name_tv.setText(firstFatScaleBodyTypeEnum.getName());
        holder.fatscale_pk_bodytype_first_date_tv.setText(first.getRealRecordDate());

        // Same derivation for the second record, filling the second set of views.
        FatScaleBodyTypeEnums secondFatScaleBodyTypeEnum = QJFatScaleUtils.getFatScaleBodyType(second.getMuscle(), second.getMuscleRatingList(), second.getBodyfatPercentage(), second.getBodyfatRatingList());
        int secondIdentifier = context.getResources().getIdentifier(secondFatScaleBodyTypeEnum.getIcon(),"mipmap",context.getPackageName());
        holder.fatscale_pk_bodytype_second_iv.setBackground(context.getResources().getDrawable(secondIdentifier));
        holder.fatscale_pk_bodytype_second_name_tv.setText(secondFatScaleBodyTypeEnum.getName());
        holder.fatscale_pk_bodytype_second_date_tv.setText(second.getRealRecordDate());

        holder.fatscale_pk_bodytype_second_date_tv.setText(second.getRealRecordDate());
    }

    /**
     * Views filled by the binder class; the fields stay package-private so that binder can assign
     * them.
     */
    static class FatScalePKBodyTypeHolder extends BaseEpoxyHolder {
        ImageView fatscale_pk_bodytype_first_iv;
        TextView fatscale_pk_bodytype_first_name_tv;
        TextView fatscale_pk_bodytype_first_date_tv;
        ImageView fatscale_pk_bodytype_second_iv;
        TextView fatscale_pk_bodytype_second_name_tv;
        TextView fatscale_pk_bodytype_second_date_tv;
        ImageView fatscale_pk_bodytype_question_iv;
    }
}
