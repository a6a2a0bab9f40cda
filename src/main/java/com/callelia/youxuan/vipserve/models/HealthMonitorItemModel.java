/*
 * Renders one health-monitor card in an Epoxy list and picks one of two views from the DTO's
 * finish count. When the count is exactly three, it shows body data from the fat-scale record. For
 * any other count it rebuilds a row of three step tiles. Each tile opens its step, or, if the step
 * before it is unfinished, opens a dialog that points to that earlier step. bind, the tile
 * handlers, showJumpDialog and jumpStep all read the context, userId and healthMonitorDTO fields,
 * so these must be set before bind runs.
 */
package com.callelia.youxuan.vipserve.models;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.R;
import com.callelia.youxuan.utils.QJDialogUtils;
import com.callelia.youxuan.vipserve.CustomServeActivity;
import com.callelia.youxuan.vipserve.dto.HealthMonitorDTO;
import com.callelia.youxuan.vipserve.dto.HealthMonitorItemDTO;
import com.callelia.youxuan.vipserve.fatscale.FatScaleMainActivity;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleDataTypeEnums;
import com.callelia.youxuan.vipserve.fatscale.view.FatScaleSingleDataLayout;
import com.callelia.youxuan.webview.WebViewActivity;
import com.callelia.youxuan.widget.dialog.CommonTipsDialog;

import java.util.List;

public abstract class HealthMonitorItemModel extends EpoxyModelWithHolder<HealthMonitorItemModel.ModelHolder> {

    /**
     * Used to inflate the tiles, load images, build the dialog and open the web page, so it must
     * be non-null before bind or any tile click.
     */
    Context context;
    View.OnClickListener onItemClickListener;
    /**
     * Supplies the finish count, the fat-scale record and the list of step items; bind
     * dereferences it without a null check.
     */
    HealthMonitorDTO healthMonitorDTO;
    /**
     * Appended as the userid query value of the step-one web page URL.
     */
    String userId;

    int screenWidth = ScreenUtils.getScreenWidth();

    /**
     * Holds the latest dialog so its positive-button listener can dismiss it; each showJumpDialog
     * call replaces it.
     */
    private CommonTipsDialog jumpDialog;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);
        int finishCount = healthMonitorDTO.getFinishAmount();

        // Exactly 3 selects the finished view. Any other count, including a value above 3, shows
        // the step tiles with the progress text.
        if(finishCount == 3) {
            holder.health_monitor_before_layout.setVisibility(View.GONE);
            holder.health_monitor_after_layout.setVisibility(View.VISIBLE);
            holder.health_monitor_item_progress_tv.setVisibility(View.GONE);

            final FatScaleBodyDataDto dto = FatScaleBodyDataDto.covertByHealthBodyData(healthMonitorDTO.getBodyfatRecordLogDto());

            holder.health_monitor_item_weight_tv.setText(dto.getWeight() + "");
            // A BMI of zero hides the BMI row, while the fat, viscera and BMR rows are set in
            // every case.
            if(dto.getBMI() == 0) {
                holder.fatscale_weight_data_layout.setVisibility(View.GONE);
            }else {
                holder.fatscale_weight_data_layout.setVisibility(View.VISIBLE);
                holder.fatscale_weight_data_layout.setShowView(false, false, true);
                holder.fatscale_weight_data_layout.setData(FatScaleDataTypeEnums.DataType_BMI, dto);
            }

            holder.fatscale_fat_data_layout.setData(FatScaleDataTypeEnums.DataType_Fat, dto);
            holder.fatscale_viscera_data_layout.setData(FatScaleDataTypeEnums.DataType_Viscera, dto);
            holder.fatscale_bmr_data_layout.setData(FatScaleDataTypeEnums.DataType_BMR, dto);

            holder.health_monitor_after_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.startActivity(FatScaleMainActivity.class);
                }
            });

        }else {
            holder.health_monitor_before_layout.setVisibility(View.VISIBLE);
            holder.health_monitor_after_layout.setVisibility(View.GONE);
            holder.health_monitor_item_progress_tv.setVisibility(View.VISIBLE);
            holder.health_monitor_item_progress_tv.setText("已完成" + finishCount + "/3");

            final List<HealthMonitorItemDTO> healthMonitorItemDTOS = healthMonitorDTO.getData(HealthMonitorItemDTO.class);

            // Holders are reused, so tiles from an earlier bind are cleared first; without this,
            // each bind would append three more tiles.
            holder.health_monitor_before_layout.removeAllViews();

            LinearLayout.LayoutParams itemLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each tile gets a third of the screen width less 30dp. For example, a 1080px screen
            // at density 3 gives (1080 - 90) / 3 = 330px.
            itemLP.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30))/3;

            // i runs from 1 to 3 and is the step number shown on the tile. Items are read at index
            // i-1, so the DTO list needs at least three entries or get throws
            // IndexOutOfBoundsException.
            for(int i = 1; i < 4; i++) {
                // Inflating with a null parent discards the root's layout params, which is why
                // itemLP is passed to addView below.
                View itemView = LayoutInflater.from(context).inflate(R.layout.view_health_monitor_item, null);
                RelativeLayout itemLayout = itemView.findViewById(R.id.health_monitor_item_layout);
                ImageView periodIv = itemView.findViewById(R.id.health_monitor_item_bg);
                TextView indexTv = itemView.findViewById(R.id.health_monitor_item_index);
                TextView periodNameTv = itemView.findViewById(R.id.health_monitor_item_title);
                ImageView statusIv = itemView.findViewById(R.id.health_monitor_item_status);

                HealthMonitorItemDTO itemDTO = healthMonitorItemDTOS.get(i-1);
                StImageUtils.loadDefault(context, itemDTO.getPic(), periodIv);

                indexTv.setText(i + "");
                periodNameTv.setText(itemDTO.getName());

                // Status 0 shows the uncompleted icon; any other value counts as completed.
                if(itemDTO.getStatus() == 0) {
                    statusIv.setBackgroundResource(R.mipmap.qbuy_service_img_uncompleted);
                }else {
                    statusIv.setBackgroundResource(R.mipmap.qbuy_service_img_completed);
                }

                // The step number is stored as a string tag and parsed back in the click handler.
                itemLayout.setTag(i+"");
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int nowStep = Integer.parseInt(v.getTag().toString());
                        // Steps 2 and 3 check the item before them, at index nowStep-2. For
                        // example, tapping step 3 reads item 1; if its status is 0, the dialog
                        // names step 2 instead of opening step 3. Step 1 has no prerequisite.
                        if(nowStep > 1) {
                            HealthMonitorItemDTO preStepDto = healthMonitorItemDTOS.get(nowStep-2);
                            if(preStepDto.getStatus() == 0) {
                                showJumpDialog(nowStep - 1, preStepDto.getName());
                            }else {
                                jumpStep(nowStep);
                            }
                        }else {
                            jumpStep(nowStep);
                        }
                    }
                });

                holder.health_monitor_before_layout.addView(itemView, itemLP);
            }

        }
    }

    /**
     * Steps 1, 2 and 3 open the web page, CustomServeActivity and FatScaleMainActivity in turn;
     * any other number does nothing.
     */
    private void jumpStep(int step) {
        if(step == 1) {
            String url = RxService.BASE_H5_URL + "/community/V6/views/diagnosis-app.html?userid=" + userId;
            WebViewActivity.launchActivity(context, url);
        }else if(step == 2) {
            ActivityUtils.startActivity(CustomServeActivity.class);
        }else if(step == 3) {
            ActivityUtils.startActivity(FatScaleMainActivity.class);
        }
    }


    /**
     * step is the unfinished prerequisite, not the tapped tile, so the positive button sends the
     * user to that earlier step and then dismisses the dialog.
     */
    private void showJumpDialog(final int step, String stepName) {
        // The dialog text and target depend on the step, so it is built for each call
        jumpDialog = QJDialogUtils.getCommonTipsDialog(context, "请先完成" + stepName,
                "先完成第" + step + "步“" + stepName + "”后\n才能进行接下的步骤哦",
                "去完成", "");

        jumpDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpStep(step);
                jumpDialog.dismiss();
            }
        });

        jumpDialog.show();
    }


    /**
     * Field names match the ids the view binder looks up, so renaming a field means changing its
     * id and the binder lines too.
     */
    static class ModelHolder extends BaseEpoxyHolder {
        TextView health_monitor_item_progress_tv;
        LinearLayout health_monitor_before_layout;
        LinearLayout health_monitor_after_layout;
        TextView health_monitor_item_weight_tv;
        FatScaleSingleDataLayout fatscale_weight_data_layout;
        FatScaleSingleDataLayout fatscale_fat_data_layout;
        FatScaleSingleDataLayout fatscale_viscera_data_layout;
        FatScaleSingleDataLayout fatscale_bmr_data_layout;

    }
}
