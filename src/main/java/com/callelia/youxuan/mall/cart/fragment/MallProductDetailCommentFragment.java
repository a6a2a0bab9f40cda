/*
 * Shows a product's comments as a paged list. newInstance puts the product id into the arguments,
 * and init reads it back, injects MallService, registers with RxBus and sets up a ListPageHelper
 * with this fragment as its data-load listener. loadData requests one page of "ALL" comments for
 * the product at the helper's current page index. A non-empty page is turned into Epoxy models and
 * given to the helper; an error or an empty page only resets the helper's swipe-refresh state.
 */
package com.callelia.youxuan.mall.cart.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.mall.cart.dto.ProductCommentDTO;
import com.callelia.youxuan.mall.cart.dto.ProductCommentListDTO;
import com.callelia.youxuan.mall.cart.models.ProductCommentModel_;
import com.callelia.youxuan.mall.remote.MallService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class MallProductDetailCommentFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

    @Inject
    MallService mallService;

    RecyclerView mRecyclerView;

    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    private ListPageHelper mListPageHelper;

    /**
     * Read from the arguments in init, so it is restored when the system recreates the fragment
     * from its saved arguments.
     */
    private String mProductId;     //产品id

    public MallProductDetailCommentFragment() {}

    /**
     * The product id is kept in the arguments and read back in init. loadData sends it with every page request.
     */
    public static MallProductDetailCommentFragment newInstance(String productId) {

        MallProductDetailCommentFragment fragment = new MallProductDetailCommentFragment();
        fragment.mProductId = productId;
        Bundle args = new Bundle();
        args.putString("productId", productId);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_product_detail_comment;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            mProductId = getArguments().getString("productId");
        }
        // Injection must happen before initRecyclerView, because the helper created there calls
        // back into loadData, which dereferences mallService.
        getActivityComponent().inject(this);

        RxBus.getDefault().register(this);

        initRecyclerView();
    }

    @Override
    public void onDestroyView() {

        // Unregisters before super.onDestroyView, matching the register call in init.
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

        // Passes this fragment as the OnDataLoadListener, so page loads requested by the helper
        // arrive in loadData.
        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("暂无数据~").image(R.mipmap.common_img_blank_empty));
        // The first page number is set to 1 before onRefresh, so the first request sends page
        // index 1.
        mListPageHelper.setFirstPage(1);
        mListPageHelper.onRefresh();
    }


    @Override
    public void loadData(boolean isRefresh) {

        //全部评论
        mRxManager.add(mallService.getProductCommentList("ALL", mProductId, mListPageHelper.getPageIndex())
                .subscribe(new ResponseSubscriber<ProductCommentListDTO>() {
                    @Override
                    protected void responseOnError(int errorCode, String errMsg) {

                        mListPageHelper.setSwipeRefreshLoadedState();
                    }

                    @Override
                    protected void responseOnNext(ProductCommentListDTO s) {

                        List<ProductCommentDTO> comments = s.getResult();
                        // ObjectUtils.isEmpty is true for both a null and an empty list, so a
                        // missing result is handled like an empty page.
                        if (!ObjectUtils.isEmpty(comments)) {
                            List<EpoxyModel<?>> models = buildModels(comments);
                            mListPageHelper.ensureList(models);
                        } else {
                            mListPageHelper.setSwipeRefreshLoadedState();

                        }
                    }
                }));

    }

    private List<EpoxyModel<?>> buildModels(List<ProductCommentDTO> comments) {
        List<EpoxyModel<?>> models = new ArrayList<>();

        for (ProductCommentDTO comment : comments) {
            // Each model gets a fresh random UUID as its Epoxy id, so ids never repeat and are not
            // the same across loads, even for the same comment.
            models.add(new ProductCommentModel_().id(UUID.randomUUID().toString()).context(getActivity()).productComment(comment));
        }
        return models;
    }
}
