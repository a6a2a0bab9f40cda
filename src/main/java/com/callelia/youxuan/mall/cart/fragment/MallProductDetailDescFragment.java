/*
 * Shows a product's description tab as one list: an optional video item, then one image item for
 * each picture URL. The items reach an Epoxy adapter through a ListPageHelper. The fragment gets
 * its product from newInstance or from its arguments in init, injects itself, registers on the
 * RxBus and sets up the list; onDestroyView undoes the bus registration. loadData is the helper's
 * data callback, and it rebuilds the whole model list from the product each time it runs.
 */
package com.callelia.youxuan.mall.cart.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.mall.cart.dto.ProductDTO;
import com.callelia.youxuan.mall.cart.dto.ProductPromotionDTO;
import com.callelia.youxuan.mall.cart.models.ProductDescImagesModel_;
import com.callelia.youxuan.mall.cart.models.ProductVideoModel_;

import java.util.ArrayList;
import java.util.List;

public class MallProductDetailDescFragment extends BaseFragment  implements ListPageHelper.OnDataLoadListener {

    /**
     * Created in the constructor, so the adapter already exists when initRecyclerView passes it to
     * the helper.
     */
    private BaseEpoxyAdapter adapter;

    private ListPageHelper mListPageHelper;
    private ProductDTO mProductDTO;

    /**
     * Set by the view binder from epoxy_recycler. initRecyclerView dereferences it without a
     * check, so it must be bound before init runs.
     */
    RecyclerView mRecyclerView;


    public MallProductDetailDescFragment() {
        adapter = new BaseEpoxyAdapter();
    }

    /**
     * The product is kept in a field and in the arguments, which init reads back when the system
     * re-creates the fragment. While it is null, loadData builds nothing.
     */
    public static MallProductDetailDescFragment newInstance(ProductDTO productDTO) {
        MallProductDetailDescFragment fragment = new MallProductDetailDescFragment();
        fragment.mProductDTO = productDTO;
        Bundle args = new Bundle();
        args.putParcelable("productDTO", productDTO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_product_detail_desc;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            mProductDTO = getArguments().getParcelable("productDTO");
        }
        // Each init registers once on the bus; onDestroyView removes that registration.
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);
        initRecyclerView();
    }


    @Override
    public void onDestroyView() {
        // Undoes the RxBus registration made in init, before the base class tears down the view.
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
        // Lets the pool keep up to 20 recycled views of view type 0. The null check guards the
        // pool lookup.
        if (mRecyclerView.getRecycledViewPool() != null) {
            mRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 20);
        }
        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("暂无数据~").image(R.mipmap.common_img_blank_empty));
        // Paging is off because every item comes from the single product, so one load covers the
        // whole list.
        mListPageHelper.setIsLoadMoreEnabled(false);
        // The first load goes through the helper's refresh and is not made by calling loadData
        // directly.
        mListPageHelper.onRefresh();
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (mProductDTO == null){
            return;
        }
        // Every call rebuilds the full list from the product and gives it whole to ensureList.
        // isRefresh is never read, so a refresh and a plain load behave the same.
        List<EpoxyModel<?>> models = buildModels();
        mListPageHelper.ensureList(models);
    }

    private List<EpoxyModel<?>> buildModels() {
        List<EpoxyModel<?>> modelList = new ArrayList<>();

        //添加视频；
        List<ProductPromotionDTO> promotionDTOS = mProductDTO.getProductPromotionDto();
        if (!ObjectUtils.isEmpty(promotionDTOS)){
            // Only the first promotion is checked, and it becomes a video item only when its jump
            // type is 107. For example, promotions [107, 5] give one video item, while [5, 107]
            // give none.
            ProductPromotionDTO productPromotionDTO = promotionDTOS.get(0);
            if (productPromotionDTO.getJumpType() == 107){
                modelList.add(new ProductVideoModel_().context(getActivity()).productPromotion(productPromotionDTO));
            }
        }

        //添加图片；
        List<String> picsList =  mProductDTO.getServiceInfo();
        if (!ObjectUtils.isEmpty(picsList)) {
            // Adds one image item per URL, in order, after any video item. For example, three URLs
            // plus a matching promotion give four models. A product with neither gives an empty
            // list, which the helper receives like any other list.
            for (int i = 0; i < picsList.size(); i++) {
                modelList.add(new ProductDescImagesModel_().context(getActivity()).imageUrl(picsList.get(i)));
            }
        }
        return modelList;
    }

}
