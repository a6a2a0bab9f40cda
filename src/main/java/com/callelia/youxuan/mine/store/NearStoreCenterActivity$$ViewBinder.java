/*
 * Wires NearStoreCenterActivity to its layout. bind stores the container for the has-stores case,
 * the container for the no-stores case and the recycler view in the activity's fields. It also
 * gives the open button and the city button in each container a debounced listener, and every
 * listener forwards to the activity's onClick. unbind clears the three view fields, and the four
 * listeners stay on their views.
 */
package com.callelia.youxuan.mine.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

public class NearStoreCenterActivity$$ViewBinder<T extends NearStoreCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All seven ids are required; if one is missing, bind throws at that lookup and the fields
    // after it are not set.
    view = finder.findRequiredView(source, R.id.near_store_center_has_layout, "field 'near_store_center_has_layout'");
    target.near_store_center_has_layout = finder.castView(view, R.id.near_store_center_has_layout, "field 'near_store_center_has_layout'");
    view = finder.findRequiredView(source, R.id.near_store_center_none_layout, "field 'near_store_center_none_layout'");
    target.near_store_center_none_layout = finder.castView(view, R.id.near_store_center_none_layout, "field 'near_store_center_none_layout'");
    view = finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.epoxy_recycler, "field 'mRecyclerView'");
    // Each container has its own open and city buttons with separate ids; onClick sends both open
    // ids to one screen and both city ids to another.
    view = finder.findRequiredView(source, R.id.near_store_center_has_open_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.near_store_center_has_city_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.near_store_center_none_open_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.near_store_center_none_city_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the three field references are reset here.
   */
  @Override public void unbind(T target) {
    target.near_store_center_has_layout = null;
    target.near_store_center_none_layout = null;
    target.mRecyclerView = null;
  }
}
