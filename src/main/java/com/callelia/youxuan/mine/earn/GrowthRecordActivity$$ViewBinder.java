/*
 * Binds the growth record screen's five views to the activity's fields. bind looks up each id in
 * source and casts it to the field's type, and unbind clears the same five fields.
 */
package com.callelia.youxuan.mine.earn;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class GrowthRecordActivity$$ViewBinder<T extends GrowthRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout missing
    // any of these ids cannot be bound; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.growth_record_current_value_tv, "field 'growth_record_current_value_tv'");
    target.growth_record_current_value_tv = finder.castView(view, R.id.growth_record_current_value_tv, "field 'growth_record_current_value_tv'");
    view = finder.findRequiredView(source, R.id.growth_record_self_value_tv, "field 'growth_record_self_value_tv'");
    target.growth_record_self_value_tv = finder.castView(view, R.id.growth_record_self_value_tv, "field 'growth_record_self_value_tv'");
    view = finder.findRequiredView(source, R.id.growth_record_share_value_tv, "field 'growth_record_share_value_tv'");
    target.growth_record_share_value_tv = finder.castView(view, R.id.growth_record_share_value_tv, "field 'growth_record_share_value_tv'");
    view = finder.findRequiredView(source, R.id.growth_record_upgrade_tip_tv, "field 'growth_record_upgrade_tip_tv'");
    target.growth_record_upgrade_tip_tv = finder.castView(view, R.id.growth_record_upgrade_tip_tv, "field 'growth_record_upgrade_tip_tv'");
    // The list field is bound from the epoxy_recycler id, not from an id named after the field.
    view = finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views once they are unbound.
    target.growth_record_current_value_tv = null;
    target.growth_record_self_value_tv = null;
    target.growth_record_share_value_tv = null;
    target.growth_record_upgrade_tip_tv = null;
    target.mRecyclerView = null;
  }
}
