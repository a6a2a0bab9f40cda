/*
 * Shows a product's service tab as a column of image items, one for each URL from getServiceDescs.
 * Like the description tab, it gets its product from newInstance or its arguments, injects itself
 * and registers on RxBus in init, and unregisters in onDestroyView. Unlike that tab, it adds
 * models straight to the adapter and does not hand a list to the ListPageHelper. It loads once,
 * from initRecyclerView.
 */
package com.callelia.youxuan.mall.cart.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.mall.cart.dto.ProductDTO;
import com.callelia.youxuan.mall.cart.models.ProductDescImagesModel_;

import java.util.List;

public class MallProductDetailServiceFragment extends BaseFragment  implements ListPageHelper.OnDataLoadListener {

    private BaseEpoxyAdapter adapter;

    private ListPageHelper mListPageHelper;
    private ProductDTO mProductDTO;

    RecyclerView mRecyclerView;


    public MallProductDetailServiceFragment() {
        adapter = new BaseEpoxyAdapter();
    }

    /**
     * Keeps the product both in the field and as the "productDTO" parcelable argument, so init can
     * restore it after the system re-creates the fragment.
     */
    public static MallProductDetailServiceFragment newInstance(ProductDTO productDTO) {
        MallProductDetailServiceFragment fragment = new MallProductDetailServiceFragment();
        fragment.mProductDTO = productDTO;
        Bundle args = new Bundle();
        args.putParcelable("productDTO", productDTO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_product_detail_service;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            mProductDTO = getArguments().getParcelable("productDTO");
        }
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);
        initRecyclerView();
    }


    @Override
    public void onDestroyView() {
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    private void initRecyclerView() {
        // Replaces the adapter built in the constructor. The helper and loadData both use this new
        // adapter, and the constructor's adapter is no longer referenced.
        adapter = new BaseEpoxyAdapter();
        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("暂无数据~").image(R.mipmap.common_img_blank_empty));
        mListPageHelper.setIsLoadMoreEnabled(false);
        // Loads directly, not through the helper. Each call to loadData appends models, and
        // nothing here clears the adapter first.
        loadData(false);
    }


    @Override
    public void loadData(boolean isRefresh) {
        if (mProductDTO == null){
            return;
        }
        // For example, three service URLs add three image models in order. A null or empty list,
        // or a null product, adds nothing and leaves the adapter empty.
        List<String> picsList =  mProductDTO.getServiceDescs();
        if (!ObjectUtils.isEmpty(picsList)) {
            for (int i = 0; i < picsList.size(); i++) {
                adapter.addModel(new ProductDescImagesModel_().context(getActivity()).imageUrl(picsList.get(i)));
            }
        }
    }
}
