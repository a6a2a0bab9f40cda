package com.callelia.youxuan.qmall.ui.main.pay.contants;

/**
 * Constants shared by the pay screens.
 */
public class QMallContants {

    /**
     * Key under which the open pay screen is kept in ApplicationEx.mActivityMap, so the result
     * screen can close it.
     */
    public static final String mQMallPayActivityStr = "mQMallPayActivity";

    /**
     * 支付宝
     */
    private static final String PAY_TYPE_ALIPAY = "Z";

    /**
     * 微信支付
     */
    private static final String PAY_TYPE_WEIXIN = "W";

    /**
     * Name of a pay type code for display. An unknown code is shown as it is.
     */
    public static String getPayInfo(String payType) {
        if (PAY_TYPE_ALIPAY.equals(payType)) {
            return "支付宝";
        } else if (PAY_TYPE_WEIXIN.equals(payType)) {
            return "微信支付";
        }
        return payType == null ? "" : payType;
    }
}
