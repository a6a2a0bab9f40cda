/*
 * Shows the items of a service package in a list. The items arrive as a serializable ArrayList
 * under the "ServicePackageItemVOList" intent extra and feed a QMallPackageInventoryListAdapter.
 */
package com.callelia.youxuan.qmall.ui.main.pay;

import android.os.Bundle;
import android.widget.ListView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.qmall.ui.main.pay.adapter.QMallPackageInventoryListAdapter;
import com.callelia.youxuan.qmall.ui.main.pay.vo.ServicePackageItemVO;

import java.util.ArrayList;

public class QMallPackageInventoryListActivity extends BaseActivity {

    ListView mListView;

    /**
     * Starts as an empty list, so the adapter still gets a non-null list when the extra is absent.
     */
    private ArrayList<ServicePackageItemVO> packageItemList = new ArrayList<>();
    private QMallPackageInventoryListAdapter adapter;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("套餐清单");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Runs after the base setup, which binds mListView before the adapter is attached.
        init();
    }

    private void init() {
        // The extra is read twice, once to test for null and once to cast. Without it, the empty
        // list is kept and an empty list shows.
        if (this.getIntent().getSerializableExtra("ServicePackageItemVOList") != null) {
            packageItemList = (ArrayList<ServicePackageItemVO>) this.getIntent().getSerializableExtra("ServicePackageItemVOList");
        }
        adapter = new QMallPackageInventoryListAdapter(this, packageItemList);
        mListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qm_activity_packages_inventory_list;
    }
}
