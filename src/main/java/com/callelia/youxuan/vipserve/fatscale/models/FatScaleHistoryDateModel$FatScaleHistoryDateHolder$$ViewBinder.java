/*
 * Looks up the date TextView in a history-date row by its view ID and stores it in the holder on
 * bind. On unbind it clears that reference so the holder no longer points at the view.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class FatScaleHistoryDateModel$FatScaleHistoryDateHolder$$ViewBinder<T extends FatScaleHistoryDateModel.FatScaleHistoryDateHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.model_fatscale_history_date_tv, "field 'model_fatscale_history_date_tv'");
    target.model_fatscale_history_date_tv = finder.castView(view, R.id.model_fatscale_history_date_tv, "field 'model_fatscale_history_date_tv'");
  }

  @Override public void unbind(T target) {
    target.model_fatscale_history_date_tv = null;
  }
}
