/*
 * Shows the mall's all-products page for one tab. newInstance stores the tab; init restores it
 * from the arguments, injects mallService, registers with RxBus, then starts the tab-info load and
 * list setup, and onDestroyView undoes the registration. refreshData reloads tab info and returns
 * the list to the top.
 */
package com.callelia.youxuan.mall.index;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.helper.recyclerhelper.MugenLoadUtil;
import com.callelia.youxuan.mall.index.dto.MallOrderTabInfoDto;
import com.callelia.youxuan.mall.index.dto.MallTabDto;
import com.callelia.youxuan.mall.remote.MallService;

import java.util.List;

import javax.inject.Inject;

/**
 * 商城首页所有商品Fragment
 */

public class MallAllProductsFragment extends BaseFragment
        implements ListPageHelper.OnDataLoadListener {

    /**
     * Both views are assigned by the matching view binder from the page layout and cleared again
     * on unbind.
     */
    LinearLayout mOrderLayout;
    RecyclerView mRecyclerView;

    @Inject
    MallService mallService;

    private MallOrderTabInfoDto currentSelectedTab;

    private MallTabDto mallTabDto;

    private List<MallOrderTabInfoDto> orderTabInfoDtos;

    private ListPageHelper mListPageHelper;

    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    /**
     * mallTabDto is kept in the field and in the arguments bundle, which init reads back when the
     * system re-creates the fragment.
     */
    public static MallAllProductsFragment newInstance(MallTabDto mallTabDto) {
        MallAllProductsFragment fragment = new MallAllProductsFragment();
        fragment.mallTabDto = mallTabDto;
        Bundle args = new Bundle();
        args.putParcelable("mallTabDto", mallTabDto);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        // Arguments win over the field set in newInstance; when they are absent the field keeps
        // whatever value it already has.
        if (getArguments() != null) {
            mallTabDto = getArguments().getParcelable("mallTabDto");
        }

        // mallService stays null until this injection has run.
        getActivityComponent().inject(this);

        RxBus.getDefault().register(this);

        loadTabInfoData();

        initRecyclerView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onDestroyView() {

        // Unregisters before the base teardown, pairing the register call made in init.
        RxBus.getDefault().unregister(this);

        super.onDestroyView();
    }

    public void refreshData() {

        loadTabInfoData();

        // Waits 200 ms, then scrolls only when the list is not already at the top: if item 4 is
        // the first fully visible one it smooth-scrolls to 0, while a list already showing item 0
        // in full is left alone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MugenLoadUtil.findFirstCompletelyVisibleItemPosition(mRecyclerView) > 0) {
                    MugenLoadUtil.smoothScrollToPosition(mRecyclerView, 0);
                }
            }
        }, 200);
    }

    private void initRecyclerView() {
    }

    private void loadTabInfoData() {
    }

    private void setUpOrderTab(List<MallOrderTabInfoDto> orderTabInfoDtos) {
    }

    @Override
    public void loadData(boolean isLazyLoad) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_all_products;
    }
}
