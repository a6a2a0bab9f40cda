/*
 * Attaches the three views of a LeverConditionHolder from an inflated row by resource id and
 * detaches them again; bind fills the holder's fields before LeverConditionModel.bind reads them,
 * and unbind clears them.
 */
package com.callelia.youxuan.member.models;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class LeverConditionModel$LeverConditionHolder$$ViewBinder<T extends LeverConditionModel.LeverConditionHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field name if the layout lacks this id; castView
        // then casts the view to the field's type.
        target.lever_condition_cardview = finder.castView(finder.findRequiredView(source, R.id.lever_condition_cardview, "field 'lever_condition_cardview'"), R.id.lever_condition_cardview, "field 'lever_condition_cardview'");
        target.lever_condition_layout = finder.castView(finder.findRequiredView(source, R.id.lever_condition_layout, "field 'lever_condition_layout'"), R.id.lever_condition_layout, "field 'lever_condition_layout'");
        target.lever_condition_bg_iv = finder.castView(finder.findRequiredView(source, R.id.lever_condition_bg_iv, "field 'lever_condition_bg_iv'"), R.id.lever_condition_bg_iv, "field 'lever_condition_bg_iv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields stops the holder from keeping the old row's views alive.
        target.lever_condition_cardview = null;
        target.lever_condition_layout = null;
        target.lever_condition_bg_iv = null;
    }
}
