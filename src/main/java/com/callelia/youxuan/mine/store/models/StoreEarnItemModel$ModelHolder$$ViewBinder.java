/*
 * ButterKnife binding for StoreEarnItemModel.ModelHolder. bind finds the source, date and profit
 * text views by id and casts each into the matching holder field. unbind sets all three to null so
 * the holder no longer references the item view.
 */
package com.callelia.youxuan.mine.store.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class StoreEarnItemModel$ModelHolder$$ViewBinder<T extends StoreEarnItemModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is missing, findRequiredView fails and names the quoted field, before any later
    // field is set.
    view = finder.findRequiredView(source, R.id.store_earn_item_source_tv, "field 'store_earn_item_source_tv'");
    target.store_earn_item_source_tv = finder.castView(view, R.id.store_earn_item_source_tv, "field 'store_earn_item_source_tv'");
    view = finder.findRequiredView(source, R.id.store_earn_item_date_tv, "field 'store_earn_item_date_tv'");
    target.store_earn_item_date_tv = finder.castView(view, R.id.store_earn_item_date_tv, "field 'store_earn_item_date_tv'");
    view = finder.findRequiredView(source, R.id.store_earn_item_profit_tv, "field 'store_earn_item_profit_tv'");
    target.store_earn_item_profit_tv = finder.castView(view, R.id.store_earn_item_profit_tv, "field 'store_earn_item_profit_tv'");
  }

  @Override
  public void unbind(T target) {
    target.store_earn_item_source_tv = null;
    target.store_earn_item_date_tv = null;
    target.store_earn_item_profit_tv = null;
  }
}
