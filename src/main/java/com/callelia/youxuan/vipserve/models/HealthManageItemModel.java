/*
 * Describes one clickable list row that shows a background image and a name label, laid out by
 * model_health_manage_item. The four attributes are set through the subclass's chained setters
 * before the row is shown. bind then copies them into the holder's views, which ButterKnife has
 * already attached by id.
 */
package com.callelia.youxuan.vipserve.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;

import butterknife.Bind;

@EpoxyModelClass(layout = R.layout.model_health_manage_item)
public abstract class HealthManageItemModel extends EpoxyModelWithHolder<HealthManageItemModel.ModelHolder> {

    @EpoxyAttribute
    Context context;

    @EpoxyAttribute
    View.OnClickListener onClickListener;

    @EpoxyAttribute
    String pic;

    @EpoxyAttribute
    String name;

    @Override
    public void bind(HealthManageItemModel.ModelHolder holder) {
        super.bind(holder);
        // Holders are reused across rows, so setting the listener on every bind replaces whatever
        // an earlier row left; a null listener clears it.
        holder.health_manage_item_root_layout.setOnClickListener(onClickListener);
        // The picture source is passed exactly as given together with the model's context; what a
        // null or empty pic shows is decided inside StImageUtils.
        StImageUtils.loadDefault(context, pic, holder.health_manage_item_bg_iv);
        holder.health_manage_item_name_tv.setText(name);
    }

    /**
     * Holder whose three fields are filled by the matching ViewBinder from ids in the row layout.
     */
    static class ModelHolder extends BaseEpoxyHolder {

        @Bind(R.id.health_manage_item_root_layout)
        RelativeLayout health_manage_item_root_layout;

        @Bind(R.id.health_manage_item_bg_iv)
        ImageView health_manage_item_bg_iv;

        @Bind(R.id.health_manage_item_name_tv)
        TextView health_manage_item_name_tv;
    }
}
