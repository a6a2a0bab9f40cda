package com.callelia.youxuan.qmall.ui.main.pay.view;

import com.callelia.youxuan.qmall.ui.main.pay.vo.PayOrderInfoVO;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;

import java.util.List;

/**
 * Contract between the payment screen and its logic: the waiting dialog, toasts, and refreshing
 * the order data and the coupons that can be used.
 */
public interface QMallPayView {
	
	/**
	 * 是否同意了协议
	 * @return	true  已同意
	 * 			false 未同意
	 */
	public boolean isAgreementCheck();

	/**
	 * 展示等待框
	 * @param message 提示消息
	 */
	public void showProgressDialog(String message);
	
	/**
	 * 取消等待框
	 */
	public void disProgressDialog();
	
	/**
	 * 显示吐丝
	 * @param msg
	 */
	public void showToast(String msg);
	
	/**
	 * 更新界面展示
	 * @param payOrder
	 */
	public void updateViewData(PayOrderInfoVO payOrder);
	
	/**
	 * 更新可以使用的优惠券
	 * @param couponList
	 */
	public void updateAllCouponsView(List<QMallCouponVO> couponList);
}
