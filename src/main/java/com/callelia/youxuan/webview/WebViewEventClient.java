package com.callelia.youxuan.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.utils.QJUtils;
import com.callelia.youxuan.utils.UrlParseUtils;
import com.callelia.youxuan.vipserve.CustomServeActivity;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

/**
 * 处理WebView中的url链接点击地址
 */
public class WebViewEventClient extends WebViewClient {

    /**
     * Host screen through which this client starts other screens, finishes itself, builds the
     * payment task and posts the payment result back to the UI thread.
     */
    private Activity activity;

    public static final String SHARE_CAMP_INVITE_WEIXIN = "camp_invite_share_weixin";
    public static final String SHARE_CAMP_INVITE_CIRCLE = "camp_invite_share_circle";
    public static final String SHARE_CAMP_INVITE_QQ = "camp_invite_share_qq";
    public static final String SHARE_CAMP_INVITE_SINA = "camp_invite_share_sina";
    public static final String SHARE_CAMP_INVITE_QZONE = "camp_invite_share_qzone";

    public static final String ALL_CAMP = "allcamp";
    public static final String ALL_EXAMPLE = "allExample";
    public static final String SUCCESSFUL_CASE_TYPE = "showfeaturedcases";
    public static final String CAMP_BUY = "campBuy";
    public static final String ALL_CAMP_SHARE = "campShare";
    public static final String FILL_CAMP_CONSULT = "campConsult";
    public static final String FILL_CAMP_INFO_WRITE = "fillcampinfo";

    public static final String TEL = "tel";

    public static final String FREE_CHALLENGE ="freeChallenge";
    public static final String OPEN_CHALLENGE ="openChallenge";
    public static final String FILL_CAMP_INFO_COMPETE = "fillCampInfoComplete";
    public static final String FILL_FINISH_QM_INFO = "finishFillQMInfo";

    public static final String Mall = "mall";

    public static final String ORDERLIST = "orderlist";

    public static final String USER_ZONG = "userZone";

    public static final String GET_PRODUCTBYID ="getProductByid";

    public static final String FREE_CHALLENGE_START ="freeChallengeStart";

    public static final String FILL_SHOW_SHOPPING_CART = "shoppingCart";

    public static final String FILL_SHOW_QYX = "qingYouXuan";

    public static final String FILL_CAMP_GET_NOTE_BY_ID = "getnoteandcommbyid";
    public static final String JUMP_RUNNING = "running";

    public static final String JUMP_WALKING = "walking";
    public static final String Goto_Show_Page = "gotoshowpage?flag=";
    public static final String LOTTERY_INFO="lotteryinfo";

    public static final String MallKEFU="jumpService";

    public static final String HELP_BACK="help_back";

    public static final String MEISHIBAOCONFIRM="meiShiBaoPayConfirm";

    public static final String ADD_TEACHER = "addTeacher"; //添加老师

    private static final String COPY_CLICK = "copy?coupon=";
    /**
     * Last hit test taken for an http(s) link; it stays set between calls, so the final check in
     * shouldOverrideUrlLoading can see a result from an earlier link when the current call never
     * reached that step.
     */
    WebView.HitTestResult hitTestResult;

    public WebViewEventClient(Activity activity) {
        this.activity = activity;
    }

    public String event(View view, String url) {



        LogUtils.i("url=============>", url);

        if(url.contains("fitness://")){//判断是否符合fitness://
            // replace strips every occurrence of the scheme, not only the prefix, before the rest
            // is URL-decoded and split into query parameters.
            String pram = url.replace("fitness://", "");
            pram = UrlParseUtils.decodeUrl(pram);
            Map<String, String> paramMap = UrlParseUtils.URLRequest(pram);
            // Links marked islogin=0 do nothing while no user is logged in.
            if (paramMap != null
                    && paramMap.containsKey("islogin")
                    && String.valueOf(0)
                    .equals(paramMap.get("islogin"))
                    && !QJUtils.isLogin()) {
                return "";
            }
            // The branches test substrings in this order and only the first match runs, so a
            // payload containing both mall and getProductByid finishes the screen instead of
            // opening the product.
            if(pram.contains(Goto_Show_Page)){//关闭当前页
                parseGotoUrl(activity,pram);
            }else if(pram.contains(Mall)){
                activity.finish();
            }else if(pram.contains(GET_PRODUCTBYID)){
                if (paramMap.get("productid")!=null) {
                    MallProductDetailActivity.launchActivity(paramMap.get("productid"),0);
                }
            }else if(pram.contains(ADD_TEACHER)){
                ActivityUtils.startActivity(CustomServeActivity.class);
            }else{
                LogUtils.e("event other=============>", "fitness://" + "其他");
            }
        }else if (url.startsWith(TEL + ":") ) {//拨打电话
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            activity.startActivity(intent);


        }

        return "";
    }

    /**
     * Cancels the handler for every SSL error, so a page whose certificate check fails is not
     * loaded.
     */
    public void onReceivedSslError(WebView view, final SslErrorHandler sslErrorHandler, SslError error) {
        sslErrorHandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // With no WebView to act on, the load is reported as handled and nothing else runs.
        if (view == null) {
            return true;
        }

        // event runs only when the device is connected, because the && stops at the first false;
        // offline, the method goes straight to the final hit-test check.
        if (NetworkUtils.isConnected() && TextUtils.isEmpty(event(view, url))) {

            if (url.startsWith("javascript")) {
                return false;
            }

            if (!StringUtils.isEmpty(url) && activity != null) {

                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // The Alipay PayTask checks whether the url is one of its H5 payment pages; if
                    // it takes the url, the callback later loads the returned url on the UI
                    // thread, or shows the cancel toast when the result code is 6001.
                    PayTask task = new PayTask(activity);
                    boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            LogUtils.d("result:", "" + result.getResultCode());
                            final String url = result.getReturnUrl();
                            if (!TextUtils.isEmpty(url)) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.loadUrl(url);
                                    }
                                });
                            } else {
                                if (result.getResultCode().equals("6001")) {
                                    ToastUtils.showShort("您取消了支付");
                                }
                            }
                        }
                    });
                    if (isIntercepted) {
                        return true;
                    }
                    // A non-null extra on the hit test is taken as a tap on a link: with an
                    // isLocal query key the url loads in this view, otherwise it opens in a new
                    // WebViewActivity; both return true.
                    hitTestResult = view.getHitTestResult();
                    Map<String, String> paramMap = UrlParseUtils.URLRequest(url);
                    if (paramMap.containsKey("isLocal")) {
                        if (hitTestResult != null && hitTestResult.getExtra() != null) {
                            view.loadUrl(url);
                            return true;
                        }
                    } else {
                        if (hitTestResult != null && hitTestResult.getExtra() != null) {
                            WebViewActivity.launchActivity(activity, url);
                            return true;
                        }
                    }

                } else if (url.startsWith("weixin://wap/pay?")) {
                    // Hands the weixin pay link to whatever app handles it; if none is installed,
                    // a toast asks the user to install the latest version and the method falls
                    // through to the final check.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        activity.startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException ex) {
                        ToastUtils.showShort("请安装微信最新版");
                    }

                }
            }
        }
        // Only a known hit test with no extra falls back to default handling; every other path,
        // including no hit test yet, reports the url as handled.
        if (hitTestResult != null && hitTestResult.getExtra() == null) {

            return super.shouldOverrideUrlLoading(view, url);
        }
        return true;

    }

    /**
     * Example: gotoshowpage?flag=8 parses flag 8, shows the success toast and finishes ctx; a
     * missing flag gives 0, and any value other than 8 does nothing.
     */
    public static void parseGotoUrl(Activity ctx, String url){
        Map<String, String> paramMap = UrlParseUtils.URLRequest(url);
        int type =0;
        if(paramMap.get("flag")!=null){
            type =Integer.valueOf(paramMap.get("flag"));
        }
        switch (type){

            case 8://提交评价后关闭当前界面
                Toast.makeText(ctx,"评价成功",Toast.LENGTH_SHORT).show();
                ctx.finish();
                break;
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        if (webView == null) {
            return;
        }

        super.onReceivedError(webView, errorCode, description, failingUrl);
    }


}
