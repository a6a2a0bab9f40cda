/*
 * Finds the required results RecyclerView in the source view and assigns it to the activity's
 * mRecyclerView field. unbind clears that field again.
 */
package com.callelia.youxuan.vipserve.fatscale;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class FatScaleResultsActivity$$ViewBinder<T extends FatScaleResultsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.fatscale_result_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.fatscale_result_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Drops the activity's reference to the view so it is not held after unbinding.
    target.mRecyclerView = null;
  }
}
