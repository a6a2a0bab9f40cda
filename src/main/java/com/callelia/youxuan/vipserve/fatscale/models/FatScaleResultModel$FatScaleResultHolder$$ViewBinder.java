/*
 * Connects the views of an inflated result row to the fields of a FatScaleResultHolder, and later
 * disconnects them. bind looks up each view by its resource id in the source, casts it to the
 * field's declared type and stores it on the target. The quoted field name only serves to build
 * the error message when a view is missing or has the wrong type. unbind sets the same nine fields
 * back to null so the holder stops referencing the views.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.callelia.youxuan.R;
import com.callelia.youxuan.vipserve.fatscale.view.FatScaleProgressDataLayout;
import com.callelia.youxuan.vipserve.fatscale.view.FatScaleSingleDataLayout;

public class FatScaleResultModel$FatScaleResultHolder$$ViewBinder<T extends FatScaleResultModel.FatScaleResultHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each view found is cast and stored before the next lookup replaces
    // it.
    View view;
    // findRequiredView fails rather than returning null, so the row layout must contain every one
    // of these ids.
    view = finder.findRequiredView(source, R.id.model_fatscale_result_parent, "field 'model_fatscale_result_parent'");
    target.model_fatscale_result_parent = (RelativeLayout) finder.castView(view, R.id.model_fatscale_result_parent, "field 'model_fatscale_result_parent'");
    view = finder.findRequiredView(source, R.id.model_fatscale_result_icon, "field 'model_fatscale_result_icon'");
    target.model_fatscale_result_icon = (ImageView) finder.castView(view, R.id.model_fatscale_result_icon, "field 'model_fatscale_result_icon'");
    view = finder.findRequiredView(source, R.id.model_fatscale_result_name_tv, "field 'model_fatscale_result_name_tv'");
    target.model_fatscale_result_name_tv = (TextView) finder.castView(view, R.id.model_fatscale_result_name_tv, "field 'model_fatscale_result_name_tv'");
    view = finder.findRequiredView(source, R.id.model_fatscale_result_intro_tv, "field 'model_fatscale_result_intro_tv'");
    target.model_fatscale_result_intro_tv = (TextView) finder.castView(view, R.id.model_fatscale_result_intro_tv, "field 'model_fatscale_result_intro_tv'");
    view = finder.findRequiredView(source, R.id.model_fatscale_result_data_layout, "field 'model_fatscale_result_data_layout'");
    // castView must match the holder's declared class, so the row layout has to use
    // FatScaleSingleDataLayout at this id, not a plain layout.
    target.model_fatscale_result_data_layout = (FatScaleSingleDataLayout) finder.castView(view, R.id.model_fatscale_result_data_layout, "field 'model_fatscale_result_data_layout'");
    view = finder.findRequiredView(source, R.id.model_fatscale_result_down_layout, "field 'model_fatscale_result_down_layout'");
    target.model_fatscale_result_down_layout = (RelativeLayout) finder.castView(view, R.id.model_fatscale_result_down_layout, "field 'model_fatscale_result_down_layout'");
    view = finder.findRequiredView(source, R.id.model_fatscale_result_expand_layout, "field 'model_fatscale_result_expand_layout'");
    // This view must be an ExpandableLinearLayout, because the model toggles it and listens for it
    // to open and close.
    target.model_fatscale_result_expand_layout = (ExpandableLinearLayout) finder.castView(view, R.id.model_fatscale_result_expand_layout, "field 'model_fatscale_result_expand_layout'");
    view = finder.findRequiredView(source, R.id.model_fatscale_result_progress_layout, "field 'model_fatscale_result_progress_layout'");
    target.model_fatscale_result_progress_layout = (FatScaleProgressDataLayout) finder.castView(view, R.id.model_fatscale_result_progress_layout, "field 'model_fatscale_result_progress_layout'");
    view = finder.findRequiredView(source, R.id.model_fatscale_result_desc_tv, "field 'model_fatscale_result_desc_tv'");
    target.model_fatscale_result_desc_tv = (TextView) finder.castView(view, R.id.model_fatscale_result_desc_tv, "field 'model_fatscale_result_desc_tv'");
  }

  @Override
  public void unbind(T target) {
    target.model_fatscale_result_parent = null;
    target.model_fatscale_result_icon = null;
    target.model_fatscale_result_name_tv = null;
    target.model_fatscale_result_intro_tv = null;
    target.model_fatscale_result_data_layout = null;
    target.model_fatscale_result_down_layout = null;
    target.model_fatscale_result_expand_layout = null;
    target.model_fatscale_result_progress_layout = null;
    target.model_fatscale_result_desc_tv = null;
  }
}
