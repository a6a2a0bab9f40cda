/*
 * Epoxy list entry for the serve-teacher block; bind only attaches the model's click listener to
 * the root layout.
 */
package com.callelia.youxuan.vipserve.models;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;

public abstract class ServeTeacherModel extends EpoxyModelWithHolder<ServeTeacherModel.ModelHolder> {

    Context context;
    View.OnClickListener onClickListener;

    int screenWidth = ScreenUtils.getScreenWidth();

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);

        // Runs on every bind so a reused holder takes this model's listener; a null listener
        // leaves the root without a click handler.
        holder.serve_teacher_root_layout.setOnClickListener(onClickListener);
    }



    static class ModelHolder extends BaseEpoxyHolder {
        LinearLayout serve_teacher_root_layout;
    }


}
