/*
 * Shows a shopping list passed in by intent. The items fill a list through an adapter, and the
 * title bar is set to the total item count.
 */
package com.callelia.youxuan.mall.pay;

import android.os.Bundle;
import android.widget.ListView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mall.pay.adapter.MallShopItemListAdapter;
import com.callelia.youxuan.mall.pay.dto.MallShopItemDTO;

import java.util.ArrayList;

public class MallShopItemListActivity extends BaseActivity {

    ListView mListView;

    private MallShopItemListAdapter adapter;
    private ArrayList<MallShopItemDTO> shopItemList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_shop_list;
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        // init sets its own count title through the same method, so whichever of the two runs last
        // decides the title.
        mTitleBar.setTitleMainText("购物清单");

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        init();
    }

    private void init() {
        // Without this extra the empty list is kept, so the adapter shows nothing and the title
        // reads 共0件.
        if (getIntent().getSerializableExtra("ShopItemListVO") != null) {
            shopItemList = (ArrayList<MallShopItemDTO>) getIntent().getSerializableExtra("ShopItemListVO");
        }

        adapter = new MallShopItemListAdapter(this, shopItemList);
        mListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Title shows the total quantity of all items
        int allCount = 0;
        for (MallShopItemDTO shopItem : shopItemList) {
            // For example, items with counts 2 and 3 give the title 共5件.
            allCount += shopItem.getCount();
        }
        mTitleBar.setTitleMainText("共" + allCount + "件");

    }

}
