/*
 * Lists the authenticated user's shop orders page by page. loadData asks the QMall service for the
 * list at the current pageIndex, parseData turns the response text into QMallOrderShopVO rows, and
 * each row is inflated from its layout and bound by MyOrderViewHolder. Registering with RxBus in
 * init and unregistering in onDestroy lets other screens trigger a reload through refreshOrder
 * while the fragment exists.
 */
package com.callelia.youxuan.qmall.ui.my.order.fragment;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.callelia.youxuan.R;
import com.callelia.youxuan.common.base.BaseListFragment;
import com.callelia.youxuan.common.base.BaseRecyclerViewHolder;
import com.callelia.youxuan.qmall.ui.my.order.viewholder.MyOrderViewHolder;
import com.callelia.youxuan.qmall.ui.my.order.vo.QMallOrderShopVO;

import java.util.List;

public class MyOrderFragment extends BaseListFragment<QMallOrderShopVO> {

    public static String FRAGMENT_TAG = "MYORDERFRAGMENT";

    public static MyOrderFragment newInstance() {
        return new MyOrderFragment();
    }

    /**
     * The RxBus registration made here pairs with the unregister call in onDestroy, not in
     * onDestroyView.
     */
    @Override
    public void init() {
        super.init();
        RxBus.getDefault().register(this);
        this.emptyLayout.setNoDataImageResId(R.mipmap.common_img_blank_empty);
        this.emptyLayout.setNoDataContent("啊哦，您还没有商城订单哦~");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * User id plus class name keeps each user's cached list apart; e.g. id 42 gives
     * "42MyOrderFragment".
     */
    @Override
    public String getCacheKey() {
        return applicationEx.getAuthUserId() + MyOrderFragment.class.getSimpleName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i("nieqi", "MyOrderFragment ===> onDestroyView");
    }

    /**
     * isRefresh is only logged. The page fetched depends only on pageIndex, and the reply goes to
     * the validating response handler.
     */
    @Override
    public void loadData(boolean isRefresh) {
        LogUtils.i("nieqi", "MyOrderFragment lodata ,isRefresh = " + isRefresh);
        applicationEx.getServiceHelper().getQMallService().getOrderShopList(applicationEx.getAuthUserId(), this.pageIndex, this.getValidationHttpResponseHandler());
    }

    @Override
    public List<QMallOrderShopVO> parseData(String result) {
        return QMallOrderShopVO.parseArray(result);
    }

    /**
     * 刷新订单索引
     */
    public static final String RXBUS_REFRESH_ORDER_FRAGMENT = "RXBUS_REFRESH_ORDER_FRAGMENT";

    /**
     * Only a true payload posted under this tag reloads the list; false does nothing.
     */
    @RxBusReact(clazz = Boolean.class, tag = RXBUS_REFRESH_ORDER_FRAGMENT)
    public void refreshOrder(boolean isRefresh, String tag) {
        if (isRefresh) {
            this.onRefresh();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.qm_adapter_my_order;
    }

    @Override
    public BaseRecyclerViewHolder createHolder(View view) {
        return new MyOrderViewHolder(view, this.getActivity());
    }
}
