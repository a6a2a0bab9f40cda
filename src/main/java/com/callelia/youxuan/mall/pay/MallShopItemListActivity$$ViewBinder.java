/*
 * Looks up the list view by id in the activity's view and stores it in mListView; unbind clears
 * that field.
 */
package com.callelia.youxuan.mall.pay;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MallShopItemListActivity$$ViewBinder<T extends MallShopItemListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout lacking this id makes binding fail with a message naming the field.
    view = finder.findRequiredView(source, R.id.beautyonline_packages_detail_listview, "field 'mListView'");
    target.mListView = (ListView) finder.castView(view, R.id.beautyonline_packages_detail_listview, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
