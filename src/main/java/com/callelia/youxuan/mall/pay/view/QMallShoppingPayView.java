/*
 * Callbacks that drive the shopping pay screen: show or dismiss a progress dialog, show a toast,
 * and render the order preview and the full coupon list.
 */
package com.callelia.youxuan.mall.pay.view;

import com.callelia.youxuan.mall.pay.vo.ShoppingPayOrderInfoVO;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;

import java.util.List;

public interface QMallShoppingPayView {

    void showProgressDialog(String msg);

    void disProgressDialog();

    void showToast(String message);

    void updateViewData(ShoppingPayOrderInfoVO data);

    void updateAllCouponsView(List<QMallCouponVO> allCouponList);

}
