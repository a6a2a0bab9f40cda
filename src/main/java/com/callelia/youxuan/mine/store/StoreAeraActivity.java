/*
 * Lists the areas of one city. The city object arrives as a Parcelable in the launch intent, and
 * each of its areas becomes one clickable item model. ListPageHelper shows these in the recycler,
 * with an empty-state model configured for when there are none. The data comes only from the
 * passed object, and loadData makes no request. Tapping an area opens StoreDetailActivity with
 * that area's location detail.
 */
package com.callelia.youxuan.mine.store;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.mine.store.dto.StoreAreaDTO;
import com.callelia.youxuan.mine.store.dto.StoreCityDTO;
import com.callelia.youxuan.mine.store.models.StoreCityItemModel_;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoreAeraActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener{

    @Inject
    MineService mineService;

    @Bind(R.id.epoxy_recycler)
    RecyclerView mRecyclerView;

    private ListPageHelper mListPageHelper;
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    /**
     * Set only from the launch extras in init. loadData reads its area list.
     */
    private StoreCityDTO storeCityDTO;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_city;
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();

        mTitleBar.setTitleMainText("选择已开通城市");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        RxBus.getDefault().register(this);

        Bundle extras = this.getIntent().getExtras();
        // Without extras nothing is set up and the list stays empty. With extras, the city name
        // replaces the fixed title set in setTitleBar.
        if (extras != null) {
            // This key must match the one launchActivity writes.
            this.storeCityDTO = extras.getParcelable("storeCityDTO");
            this.mTitleBar.setTitleMainText(this.storeCityDTO.getName());

            this.initRecyclerView();
        }
    }

    private void initRecyclerView(){

        mListPageHelper = new ListPageHelper(this.mRecyclerView, this.adapter, this);
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("暂无数据~").image(R.mipmap.common_img_blank_empty));
        mListPageHelper.setIsLoadMoreEnabled(false);
        mListPageHelper.onRefresh();
    }

    /**
     * Callback this activity registers with ListPageHelper. isRefresh is not used, since every
     * call rebuilds the full list from storeCityDTO.
     */
    @Override
    public void loadData(boolean isRefresh) {

        List<StoreAreaDTO> list = this.storeCityDTO.getAreas();
        mListPageHelper.ensureList(buildModels(list));
    }

    private List<EpoxyModel<?>> buildModels(List<StoreAreaDTO> storeAreas){

        List<EpoxyModel<?>> models = new ArrayList<>();

        // A null or empty area list yields an empty model list.
        if (!ObjectUtils.isEmpty(storeAreas)){
            // storeAreaDTO is final so that each click listener keeps its own area.
            for (final StoreAreaDTO storeAreaDTO : storeAreas) {

                models.add(new StoreCityItemModel_()
                        .context(this)
                        .name(storeAreaDTO.getName())
                        .onClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // 跳转到门店详情页面
                                StoreDetailActivity.launchActivity(StoreAeraActivity.this,false,storeAreaDTO.getLocationDetail());

                            }
                        }));
            }

        }

        return models;
    }

    /**
     * Stores the city under the key init reads, then starts this activity from the given one.
     */
    public static void launchActivity(Activity activity, StoreCityDTO storeCityDTO){

        Bundle bundle = new Bundle();
        bundle.putParcelable("storeCityDTO",storeCityDTO);
        ActivityUtils.startActivity(bundle,activity,StoreAeraActivity.class);
    }
}
