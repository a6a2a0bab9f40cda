/*
 * Connects the history screen's view fields to the views in an inflated layout, and disconnects
 * them again. bind finds each of the ten views by its resource id in source, casts it to the
 * field's widget type and stores it on the target activity. unbind sets the same ten fields back
 * to null. bind must run after the layout exists and before the activity reads any of these
 * fields.
 */
package com.callelia.youxuan.vipserve.fatscale;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class FatScaleHistoryActivity$$ViewBinder<T extends FatScaleHistoryActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, so a missing id is reported with the quoted field
     * description rather than leaving the field null. castView then checks that the view fits the
     * declared widget type. Adding a view field to the activity needs a matching line here and in
     * unbind, with the same id and description.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The list container that ListPageHelper fills with date headers and record rows.
        target.mRecyclerView = (RecyclerView) finder
                .castView((View) finder.findRequiredView(source, R.id.fatscale_history_recycler, "field \'mRecyclerView\'"), R.id.fatscale_history_recycler, "field \'mRecyclerView\'");
        target.fatscale_history_pk_root_layout = (LinearLayout) finder
                .castView((View) finder.findRequiredView(source, R.id.fatscale_history_pk_root_layout, "field \'fatscale_history_pk_root_layout\'"), R.id.fatscale_history_pk_root_layout, "field \'fatscale_history_pk_root_layout\'");
        target.fatscale_history_pk_data_layout = (LinearLayout) finder
                .castView((View) finder.findRequiredView(source, R.id.fatscale_history_pk_data_layout, "field \'fatscale_history_pk_data_layout\'"), R.id.fatscale_history_pk_data_layout, "field \'fatscale_history_pk_data_layout\'");
        target.fatscale_history_pk_left_layout = (LinearLayout) finder
                .castView((View) finder.findRequiredView(source, R.id.fatscale_history_pk_left_layout, "field \'fatscale_history_pk_left_layout\'"), R.id.fatscale_history_pk_left_layout, "field \'fatscale_history_pk_left_layout\'");
        target.fatscale_history_pk_left_tv = (TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.fatscale_history_pk_left_tv, "field \'fatscale_history_pk_left_tv\'"), R.id.fatscale_history_pk_left_tv, "field \'fatscale_history_pk_left_tv\'");
        target.fatscale_history_pk_left_iv = (ImageView) finder
                .castView((View) finder.findRequiredView(source, R.id.fatscale_history_pk_left_iv, "field \'fatscale_history_pk_left_iv\'"), R.id.fatscale_history_pk_left_iv, "field \'fatscale_history_pk_left_iv\'");
        target.fatscale_history_pk_right_layout = (LinearLayout) finder
                .castView((View) finder.findRequiredView(source, R.id.fatscale_history_pk_right_layout, "field \'fatscale_history_pk_right_layout\'"), R.id.fatscale_history_pk_right_layout, "field \'fatscale_history_pk_right_layout\'");
        target.fatscale_history_pk_right_tv = (TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.fatscale_history_pk_right_tv, "field \'fatscale_history_pk_right_tv\'"), R.id.fatscale_history_pk_right_tv, "field \'fatscale_history_pk_right_tv\'");
        target.fatscale_history_pk_right_iv = (ImageView) finder
                .castView((View) finder.findRequiredView(source, R.id.fatscale_history_pk_right_iv, "field \'fatscale_history_pk_right_iv\'"), R.id.fatscale_history_pk_right_iv, "field \'fatscale_history_pk_right_iv\'");
        // The compare button is the last view bound, and the activity enables it only when exactly
        // two records are picked.
        target.fatscale_history_pk_btn = (Button) finder
                .castView((View) finder.findRequiredView(source, R.id.fatscale_history_pk_btn, "field \'fatscale_history_pk_btn\'"), R.id.fatscale_history_pk_btn, "field \'fatscale_history_pk_btn\'");
    }

    /**
     * This releases the activity's view references so that no field points at a view after
     * unbinding. It must clear the same set of fields that bind assigns.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.fatscale_history_pk_root_layout = null;
        target.fatscale_history_pk_data_layout = null;
        target.fatscale_history_pk_left_layout = null;
        target.fatscale_history_pk_left_tv = null;
        target.fatscale_history_pk_left_iv = null;
        target.fatscale_history_pk_right_layout = null;
        target.fatscale_history_pk_right_tv = null;
        target.fatscale_history_pk_right_iv = null;
        target.fatscale_history_pk_btn = null;
    }
}
