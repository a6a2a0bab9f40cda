/*
 * Shows the reviews left on one order. launchActivity checks the order number and passes it in the
 * extras. init injects the service, reads the number back and calls initData. initData fetches the
 * order's comments behind a progress dialog and appends one CommentItemView per returned item to
 * productContainer.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.qmall.remote.QMallService;
import com.callelia.youxuan.qmall.ui.my.order.dto.OrderCommentShowDto;
import com.callelia.youxuan.qmall.ui.my.order.view.CommentItemView;

import java.util.List;

import javax.inject.Inject;

public class OrderCommentShowActivity extends BaseActivity {


    /**
     * Read from BUNDLE_KEY_ORDER_NO in init; it is the only argument of the comment request.
     */
    private String orderNo;

    @Inject
    QMallService qMallService;
    LinearLayout productContainer;
    public static final String BUNDLE_KEY_ORDER_NO = "bundle_key_order_no";

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        setSwipeBackEnable(false);
        // Injection must come before initData, because initData calls qMallService.
        getActivityComponent().inject(this);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            orderNo = bundle.getString(BUNDLE_KEY_ORDER_NO);
        }

        // A null or empty number shows a toast and asks the activity to finish.
        if (StringUtils.isEmpty(orderNo)) {
            ToastUtils.showLong("页面信息异常，建议您检查网络信息或退出app后重试");
            finish();
        }
        initData();
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("查看评价");
        mTitleBar.setRightVisible(false);
    }

    private void initData() {
        showProgressDialog();
        // Both the success path and the error path close the progress dialog; on error nothing
        // else happens, so the container stays empty.
        mRxManager.add(qMallService.getOrderComment(orderNo)
                .subscribe(new ResponseSubscriber<List<OrderCommentShowDto>>() {
                    @Override
                    protected void responseOnNext(List<OrderCommentShowDto> data) {
                        dismissProgressDialog();
                        // A null or empty list adds no views; otherwise the items are added to the
                        // container in list order.
                        if (!ObjectUtils.isEmpty(data)) {
                            for (OrderCommentShowDto item : data) {
                                productContainer.addView(new CommentItemView(OrderCommentShowActivity.this, item));
                            }
                        }
                    }

                    @Override
                    protected void responseOnError(int errorCode, String errorMsg) {
                        dismissProgressDialog();
                    }
                }));
    }


    public static void launchActivity(Context context, String orderNumber) {
        // Refuses to launch on a null or empty order number, showing a toast instead of starting
        // the screen.
        if (StringUtils.isEmpty(orderNumber)) {
            ToastUtils.showLong("未能获取到正确的订单信息，建议您检查网络或退出app后重试");
            return;
        }
        Intent intent = new Intent(context, OrderCommentShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_ORDER_NO, orderNumber);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order_show_comment;
    }


}
