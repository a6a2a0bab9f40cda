/*
 * Wires a RollMessageHolder to its inflated layout: bind fills the holder's marquee field from the
 * source view, and unbind sets that field back to null so the holder no longer refers to the view.
 */
package com.callelia.youxuan.member.models;

import android.view.View;

import butterknife.ButterKnife;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.callelia.youxuan.R;

public class RollMessageModel$RollMessageHolder$$ViewBinder<T extends RollMessageModel.RollMessageHolder> implements ButterKnife.ViewBinder<T> {

    public RollMessageModel$RollMessageHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field name is only used in the error raised when no view with this id exists.
        target.model_roll_message_tv = (SimpleMarqueeView) finder.castView((View) finder.findRequiredView(source, R.id.model_roll_message_tv, "field \'model_roll_message_tv\'"), R.id.model_roll_message_tv, "field \'model_roll_message_tv\'");
    }

    @Override
    public void unbind(T target) {
        target.model_roll_message_tv = null;
    }
}
