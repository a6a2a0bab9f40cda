/*
 * Lists the authenticated user's camp orders page by page. loadData asks the QMall service for the
 * list at the current pageIndex, parseData turns the response text into QMallOrderCampVO rows, and
 * each row is inflated from its layout and bound by MyOrderCampViewHolder. Registering with RxBus
 * in init and unregistering in onDestroy lets other screens trigger a reload through refreshOrder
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
import com.callelia.youxuan.qmall.ui.my.order.viewholder.MyOrderCampViewHolder;
import com.callelia.youxuan.qmall.ui.my.order.vo.QMallOrderCampVO;

import java.util.List;

public class MyOrderCampFragment extends BaseListFragment<QMallOrderCampVO> {


    public static String FRAGMENT_TAG = "MYORDERCAMPFRAGMENT";

    public static MyOrderCampFragment newInstance() {
        return new MyOrderCampFragment();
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
        this.emptyLayout.setNoDataContent("啊哦，您还没有专业服务订单哦~");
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
     * "42MyOrderCampFragment".
     */
    @Override
    public String getCacheKey() {
        return applicationEx.getAuthUserId() + MyOrderCampFragment.class.getSimpleName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i("nieqi", "MyOrderCampFragment ===> onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    /**
     * isRefresh is only logged. The page fetched depends only on pageIndex, and the reply goes to
     * the validating response handler.
     */
    @Override
    public void loadData(boolean isRefresh) {
        LogUtils.i("nieqi", "MyOrderCampFragment lodata ,isRefresh = " + isRefresh);
        applicationEx.getServiceHelper().getQMallService().getOrderCampList(applicationEx.getAuthUserId(), this.pageIndex, this.getValidationHttpResponseHandler());
    }

    @Override
    public List<QMallOrderCampVO> parseData(String result) {
        return QMallOrderCampVO.parseArray(result);
    }

    /**
     * 刷新订单索引
     */
    public static final String RXBUS_REFRESH_CAMP_ORDER_FRAGMENT = "RXBUS_REFRESH_CAMP_ORDER_FRAGMENT";

    /**
     * Only a true payload posted under this tag reloads the list; false does nothing.
     */
    @RxBusReact(clazz = Boolean.class, tag = RXBUS_REFRESH_CAMP_ORDER_FRAGMENT)
    public void refreshOrder(boolean isRefresh, String tag) {
        if (isRefresh) {
            this.onRefresh();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.qm_adapter_my_order_camp;
    }

    @Override
    public BaseRecyclerViewHolder createHolder(View view) {
        return new MyOrderCampViewHolder(view, this.getActivity());
    }
}
