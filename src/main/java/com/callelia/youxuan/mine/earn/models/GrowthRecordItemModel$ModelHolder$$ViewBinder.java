/*
 * Attaches the five views of one growth-record row to a ModelHolder and detaches them again. bind
 * looks up each view by its resource id inside source and casts it to the type of the matching
 * holder field. findRequiredView throws, naming the quoted field, when the layout lacks one of
 * these ids, so the row layout must define all five. unbind only nulls the same five fields, so
 * bind has to run again before the holder's views are read.
 */
package com.callelia.youxuan.mine.earn.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class GrowthRecordItemModel$ModelHolder$$ViewBinder<T extends GrowthRecordItemModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each result goes straight into castView, so a view
        // of the wrong class fails here at bind time rather than at first use.
        View view;
        view = finder.findRequiredView(source, R.id.growth_record_item_layout, "field \'growth_record_item_layout\'");
        target.growth_record_item_layout = finder.castView(view, R.id.growth_record_item_layout, "field \'growth_record_item_layout\'");
        view = finder.findRequiredView(source, R.id.growth_record_item_type_tv, "field \'growth_record_item_type_tv\'");
        target.growth_record_item_type_tv = finder.castView(view, R.id.growth_record_item_type_tv, "field \'growth_record_item_type_tv\'");
        view = finder.findRequiredView(source, R.id.growth_record_item_amount_tv, "field \'growth_record_item_amount_tv\'");
        target.growth_record_item_amount_tv = finder.castView(view, R.id.growth_record_item_amount_tv, "field \'growth_record_item_amount_tv\'");
        view = finder.findRequiredView(source, R.id.growth_record_item_source_tv, "field \'growth_record_item_source_tv\'");
        target.growth_record_item_source_tv = finder.castView(view, R.id.growth_record_item_source_tv, "field \'growth_record_item_source_tv\'");
        view = finder.findRequiredView(source, R.id.growth_record_item_date_tv, "field \'growth_record_item_date_tv\'");
        target.growth_record_item_date_tv = finder.castView(view, R.id.growth_record_item_date_tv, "field \'growth_record_item_date_tv\'");
    }

    @Override public void unbind(T target) {
        target.growth_record_item_layout = null;
        target.growth_record_item_type_tv = null;
        target.growth_record_item_amount_tv = null;
        target.growth_record_item_source_tv = null;
        target.growth_record_item_date_tv = null;
    }
}
