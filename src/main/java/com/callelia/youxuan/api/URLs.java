/*
 * Holds full request and H5 addresses in static fields, each a base from RxService joined to a
 * fixed path. The static block fills them once when the class loads and registers a listener, so
 * every later change of RxService's API or H5 base rebuilds all of them through resetURL. Callers
 * should read a field when they send, because a string copied out before a base change keeps the
 * old host.
 */
package com.callelia.youxuan.api;

import com.alveren.stcore.net.RxService;

/**
 * Addresses of the requests sent through ApiHttpClient and of the mall's H5 pages. They are built
 * from the API and H5 bases of RxService and built again whenever a base changes.
 */
public class URLs {

    public static String BASE_HOST;
    public static String BASE_H5_HOST;

    /**
     * Taken from RxService rather than built here, so it always uses RxService's own quick-login
     * path.
     */
    public static String USER_QUICKLOGIN_URL;

    /**
     * 往期编辑推荐（成功案例列表）
     */
    public static String V5_1_EDITOR_RECOMMEND_HISTORY;

    // ---------------------------- 商城 H5 ----------------------------
    public static String qmall_haosepai;
    public static String qmall_chunyue;
    public static String qmall_classify;
    public static String qmall_slimCompass;
    public static String qmall_bigPicArticle;
    public static String qmall_pintuan;

    // ---------------------------- 商城订单与支付 ----------------------------
    public static String QMALL_PAY_ORDER_INFO;
    public static String QMALL_SHOPPING_PAY_ORDER_INFO;
    public static String QMALL_BUY_SERVICE_PACKAGE;
    public static String QMALL_BUY_SHOP_ITEMS;
    public static String QMALL_UPDATE_ORDER_STATUS;
    public static String QMALL_ORDER_SHOP_LIST;
    public static String QMALL_ORDER_CAMP_LIST;
    public static String QMALL_ORDER_SHOP_DETAIL;
    public static String QMALL_ORDER_CAMP_DETAIL;
    public static String QMALL_ORDER_CLOSE;
    public static String QMALL_ORDER_REPAYMENT;
    public static String QMALL_ORDER_LOGISTICS;
    public static String QMALL_ORDER_EVALUATE;
    public static String QMALL_SAVE_ORDER_EVALUATE;
    public static String QMALL_CAMP_SUCCESSFUL_CASE_TYPES;

    // ---------------------------- 福利：优惠券与分红 ----------------------------
    public static String QMALL_GENERATE_COUPONS;
    public static String QMALL_COUPONS_LIST_BY_TYPE;
    public static String QMALL_COUPONS_LIST;
    public static String QMALL_EXCHANGE_COUPONS;
    public static String QMALL_EXCHANGE_CODE;
    public static String QMALL_PROFIT_LIST;

    static {
        // Needed before the listener is added: reading RxService here loads that class, and its
        // own setBackendUrl call notifies listeners before this one is registered, so only this
        // direct call sets the fields at first load.
        resetURL();
        // Follows RxService's bases when they change later (the backend setting, the environment).
        RxService.addBaseUrlListener(new Runnable() {
            @Override
            public void run() {
                // Runs on the thread that changed the base, inside RxService's synchronized reset
                // methods. setBackendUrl resets both the API and the H5 base, so it rebuilds these
                // fields twice, and the second pass sees both new bases.
                resetURL();
            }
        });
    }

    /**
     * Builds every address again from RxService's current API and H5 bases.
     */
    public static void resetURL() {
        BASE_HOST = RxService.BASE_API_URL;
        BASE_H5_HOST = RxService.BASE_H5_URL;

        USER_QUICKLOGIN_URL = RxService.USER_QUICKLOGIN_URL;

        V5_1_EDITOR_RECOMMEND_HISTORY = BASE_HOST + "/ws/fit/v51/editor/recommendhistory";

        qmall_haosepai = BASE_H5_HOST + "/qmall/views/haosepai.html?mallDis=youxuan";
        qmall_chunyue = BASE_H5_HOST + "/qmall/views/chunyue.html?mallDis=youxuan";
        qmall_classify = BASE_H5_HOST + "/qmall/views/classify.html";
        qmall_slimCompass = BASE_H5_HOST + "/qmall/views/slim-compass.html";
        qmall_bigPicArticle = BASE_H5_HOST + "/qmall/views/big-pic-article.html";
        qmall_pintuan = BASE_H5_HOST + "/qmall/views/pintuan.html";

        QMALL_PAY_ORDER_INFO = BASE_HOST + "/ws/qm/pay/getpayorderinfo";
        QMALL_SHOPPING_PAY_ORDER_INFO = BASE_HOST + "/ws/qm/pay/getshoppingpayorderinfo";
        QMALL_BUY_SERVICE_PACKAGE = BASE_HOST + "/ws/qm/pay/buyservicepackage";
        QMALL_BUY_SHOP_ITEMS = BASE_HOST + "/ws/qm/pay/buyshopitems";
        QMALL_UPDATE_ORDER_STATUS = BASE_HOST + "/ws/qm/pay/updateorderstatus";
        QMALL_ORDER_SHOP_LIST = BASE_HOST + "/ws/qm/order/getordershoplist";
        QMALL_ORDER_CAMP_LIST = BASE_HOST + "/ws/qm/order/getordercamplist";
        QMALL_ORDER_SHOP_DETAIL = BASE_HOST + "/ws/qm/order/getordershopdetail";
        QMALL_ORDER_CAMP_DETAIL = BASE_HOST + "/ws/qm/order/getordercampdetail";
        QMALL_ORDER_CLOSE = BASE_HOST + "/ws/qm/order/closeorder";
        QMALL_ORDER_REPAYMENT = BASE_HOST + "/ws/qm/order/repayment";
        QMALL_ORDER_LOGISTICS = BASE_HOST + "/ws/qm/order/getlogistics";
        QMALL_ORDER_EVALUATE = BASE_HOST + "/ws/qm/order/getevaluatebyorderno";
        QMALL_SAVE_ORDER_EVALUATE = BASE_HOST + "/ws/qm/order/saveorderevaluate";
        QMALL_CAMP_SUCCESSFUL_CASE_TYPES = BASE_HOST + "/ws/qm/camp/getsuccessfulcasetypes";

        QMALL_GENERATE_COUPONS = BASE_HOST + "/ws/qm/coupons/getgeneratecoupons";
        QMALL_COUPONS_LIST_BY_TYPE = BASE_HOST + "/ws/qm/coupons/getcouponslistbytype";
        QMALL_COUPONS_LIST = BASE_HOST + "/ws/qm/coupons/couponslist";
        QMALL_EXCHANGE_COUPONS = BASE_HOST + "/ws/qm/coupons/exchangecoupons";
        QMALL_EXCHANGE_CODE = BASE_HOST + "/ws/qm/coupons/getexchangecode";
        QMALL_PROFIT_LIST = BASE_HOST + "/ws/qm/profit/getprofitlist";
    }
}
