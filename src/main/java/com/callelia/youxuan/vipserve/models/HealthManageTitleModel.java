/*
 * Describes a header row with a single button that shows a bonus amount and carries a click
 * handler, laid out by model_health_manage_title. The attributes are set through the subclass's
 * chained setters, and bind writes the listener and the formatted amount into the button.
 */
package com.callelia.youxuan.vipserve.models;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;
import com.callelia.youxuan.utils.QJDoubleUtils;

import butterknife.Bind;

@EpoxyModelClass(layout = R.layout.model_health_manage_title)
public abstract class HealthManageTitleModel extends EpoxyModelWithHolder<HealthManageTitleModel.ModelHolder> {

    @EpoxyAttribute
    Context context;

    @EpoxyAttribute
    View.OnClickListener onClickListener;

    /**
     * Primitive amount, so it is never null; reset brings it back to 0, and bind shows 0 after
     * rounding.
     */
    @EpoxyAttribute
    double bonus;

    @Override
    public void bind(HealthManageTitleModel.ModelHolder holder) {
        super.bind(holder);
        // Set on every bind so a reused holder drops any listener left by an earlier row; a null
        // value clears it.
        holder.health_manage_bonus_btn.setOnClickListener(onClickListener);
        // The amount is rounded to two places by QJDoubleUtils and appended to a fixed label, so
        // the printed digits depend on what round returns.
        holder.health_manage_bonus_btn.setText("奖励金:￥" + QJDoubleUtils.round(bonus, 2));
    }

    static class ModelHolder extends BaseEpoxyHolder {

        @Bind(R.id.health_manage_bonus_btn)
        Button health_manage_bonus_btn;
    }
}
