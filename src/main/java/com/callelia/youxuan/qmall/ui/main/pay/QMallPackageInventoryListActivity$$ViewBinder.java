/*
 * Binds the list view that shows package items onto QMallPackageInventoryListActivity's field,
 * failing at bind time if the view is missing or has the wrong type.
 */
package com.callelia.youxuan.qmall.ui.main.pay;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class QMallPackageInventoryListActivity$$ViewBinder<T extends com.callelia.youxuan.qmall.ui.main.pay.QMallPackageInventoryListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.beautyonline_packages_detail_listview, "field 'mListView'");
    target.mListView = (ListView) finder.castView(view, R.id.beautyonline_packages_detail_listview, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
