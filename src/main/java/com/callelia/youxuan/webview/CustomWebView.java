/*
 * Wraps an ArticleWebView in a RelativeLayout that it fills, with JavaScript, cookies, DOM storage
 * and zoom turned on, and sends every http or https link tapped in the page to a new
 * WebViewActivity instead of navigating in place. The host must call setActivity before loadUrl so
 * that the link handler and the SSL dialog have an Activity, and so the FitnessJs bridge is
 * registered under APP_JSNAME before the page loads. loadUrl takes one URL per instance and
 * appends platform and version query parameters. FitnessJs receives page calls, posts most of them
 * to the main looper, and either broadcasts them over RxBus or shows and hides a delayed loading
 * view. getH5ViewPagerInfo records pager bounds in a static map shared by all instances.
 */
package com.callelia.youxuan.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.utils.QJAppInfoUtils;
import com.callelia.youxuan.utils.UrlParseUtils;
import com.callelia.youxuan.webview.utils.PagerDesc;
import com.callelia.youxuan.widget.LogoLoadingView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class CustomWebView extends RelativeLayout {

    /**
     * The embedded page view, built once in initView and added as this layout's only child.
     */
    ArticleWebView  webview;
    /**
     * Null until setActivity runs; the link handler, the SSL dialog and the bridge all use this
     * value.
     */
    Activity activity;
    /**
     * Holds the first non-empty URL given to loadUrl, with the platform and version parameters
     * added; once it is set, later loadUrl calls do nothing.
     */
    String url;
    Context context;
    /**
     * Static, so every instance writes to the same map; entries are keyed by the index the page
     * reports, and a later report for the same index replaces the earlier one.
     */
    public static Map<Integer,PagerDesc> mPagerDescMap = new HashMap<>();
    /**
     * Each constructor stores the context and runs initView, so the web view exists as soon as the
     * layout is built.
     */
    public CustomWebView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }


    /**
     * Installs the link and SSL client, applies the settings, adds the view filling this layout,
     * and sets the chrome client last.
     */
    private void initView() {
        webview = new ArticleWebView(getContext());
        WebSettings settings = webview.getSettings();
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Links with any other scheme are consumed and dropped, so the page never
                // navigates to them; for example "tel:123" returns true and nothing happens.
                if (!(url.startsWith("http:") || url.startsWith("https:"))) {
                    return true;
                } else
                WebViewActivity.launchActivity(activity,url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After every page finishes, the view is made non-focusable so it cannot take
                // focus from the surrounding views.
                view.setFocusable(false);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // The load waits on the handler until the user picks a button: the positive button
                // calls proceed and the negative button calls cancel.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("网页证书不安全，是否继续信任");
                builder.setPositiveButton("继续",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                handler.proceed();
                            }
                        });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                handler.cancel();
                            }
                        });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

        });
        // JavaScript must be on for the page to reach the bridge added in addJS.
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);// 可任意比例缩放
        settings.setLoadWithOverviewMode(true);// setUseWideViewPort方法设置webview推荐使用的窗口。setLoadWithOverviewMode方法是设置webview加载的页面的模式。
        settings.setSaveFormData(true);// 保存表单数据
        settings.setSavePassword(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        // A text zoom of 100 draws the page's text at its own size.
        settings.setTextZoom(100);

        CookieManager.getInstance().setAcceptCookie(true);
        // The plugin state is set only on API level 9 and above.
        if (Build.VERSION.SDK_INT > 8) {
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        }
        settings.setSupportMultipleWindows(true);

        webview.setLongClickable(true);
        webview.setScrollbarFadingEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.setDrawingCacheEnabled(true);

        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        webview.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)); // 设置Webview的布局

        addView(webview);

        webview.setWebChromeClient(new ProgressWebClient());
    }

    /**
     * Passes progress on to the default handling only; this class shows no progress of its own.
     */
    public class ProgressWebClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Removing the interface first means repeated setActivity calls leave a single bridge under
     * APP_JSNAME, bound to the latest activity. WebView exposes an injected object only to pages
     * loaded after it is added, so this must happen before loadUrl.
     */
    private void addJS() {
        webview.removeJavascriptInterface(APP_JSNAME);
        webview.addJavascriptInterface(new FitnessJs(activity), APP_JSNAME);
    }

    public void loadUrl(String url) {
        if(!StringUtils.isEmpty(this.url)){
            return;
        }
        this.url = url;
        if (StringUtils.isEmpty(url))
            return;
        // 平台及版本号
        String params = "platform="+ "Android" + "&version=" + QJAppInfoUtils.getPackageInfo(ApplicationEx.getInstance()).versionName.replace(".","");
        if(this.url.contains("?")){
            this.url = this.url+"&"+params;
        }else{
            this.url = this.url+"?"+params;
        }
        webview.loadUrl(this.url);
    }

    /**
     * Call this before loadUrl so the bridge is in place when the page loads and the link and SSL
     * handlers have an Activity.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        addJS();
    }

    /**
     * The name that page JavaScript uses to reach the FitnessJs object.
     */
    public final static String APP_JSNAME = "fitness_app";
    /**
     * Holds the activity only weakly so the bridge does not keep a finished activity alive; each
     * entry point returns quietly once it is gone. The loading view and its handler belong to this
     * bridge instance and are created on first use.
     */
    public static class FitnessJs {
        LogoLoadingView logoLoadingView;
        Handler loadingHandler;

        WeakReference<Activity> activityWeakReference;

        public FitnessJs(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        /**
         * String codes matched against the type argument in onEvent's two switches; several
         * declared codes have no case there and are ignored.
         */
        public static class JSEventType {

            public final static String H5_ENENT_TYPE_PROHIBIT_REFRESH = "19";//允许或者禁止下拉刷新
            public final static String H5_ENENT_TYPE_SHOW_LOADING = "20";//显示或者隐藏菊花
            public final static String H5_ENENT_TYPE_RIGHT_TITLE = "21";//传入的是需要在标题右侧显示的内容
            public final static String H5_ENENT_UPLOAD_IMAGE = "22";//选择图片上传
            public final static String H5_ENENT_REFRESH_ORDER = "23"; //刷新列表
            public final static String H5_ENENT_REFRESH_DIET = "24"; //刷新我的饮食
            public final static String H5_ENENT_SET_TITLE = "25"; //动态设置标题
            public final static String H5_ENENT_RECORD_DIET = "26"; //饮食记录
            public final static String H5_ENENT_JUMP_SHOPPING_INDEX = "27"; //跳转到淘黄金首页
            public final static String H5_ENENT_JUMP_BODY_PHY = "28"; //跳转到体测我的页面
            public final static String ACTIVITIES_H5_ENENT_REFRESH_INDEX = "31"; //刷新bbs主页
            public final static String H5_ENENT_GETLOCATION = "33"; //定位
            public final static String H5_ENENT_COMMENTS_COMMENTS = "36"; //点击评论
            public final static String H5_ENENT_GETPOILOCATION = "37"; //获取店铺地址列表
            public final static String H5_ENENT_SECONDSKILL = "38"; //秒杀返回本地数据
            public final static String H5_ENENT_SEERECORDFOOD = "39"; //查看饮食记录
            public final static String M7_H5_ENENT_TYPE_WINNER_SHARE = "13";//领取完奖品后,分享giftid给用户
            public final static String M7_H5_ENENT_TYPE_JUMP_TO_M7BONUS = "14";
            public final static String M7_H5_ENENT_TYPE_JUMP_TO_PLANDETAIL = "15";
            public final static String M7_H5_ENENT_TYPE_BUY = "12";// 进行购买或领奖

            public final static String H5_ENENT_TYPE_JUMP_TO_MOBILEBIND = "16";
            public final static String H5_ENENT_TYPE_JUMP_TO_UPDATE_RECEIVE_INFO = "17";
            public final static String H5_ENENT_TYPE_JUMP_TO_MAIN_THIN = "18";


            public final static String FEED_H5_ENENT_TYPE_GETSHAREINFO = "10";
            public final static String FEED_H5_ENENT_TYPE_PIC = "1";
            public final static String FEED_H5_ENENT_TYPE_LABLE = "2";
            public final static String FEED_H5_ENENT_TYPE_H5 = "3";
            public final static String FEED_H5_ENENT_TYPE_FEED = "4";
            public final static String FEED_H5_ENENT_TYPE_BEAUTY = "5";
            public final static String FEED_H5_ENENT_TYPE_APP = "6";
            public final static String FEED_H5_ENENT_TYPE_TRAINING = "7";
            public final static String FEED_H5_ENENT_TYPE_PERSONALHOME = "8";//跳转到我的主页(1=我,2=别人)
            public final static String FEED_H5_ENENT_TYPE_VIDEO = "9";

            public final static String FEED_H5_ENENT_FEED_EDIT = "30";//关闭动态详情界面刷新推荐的获取请求
            public final static String ACTIVITIES_H5_ENENT_FEEDBACK = "32";
            public final static String H5_EVENT_ARTICLE_PARSE="34";//文章解析链接
            public final static String H5_EVENT_ARTICLE_COMMENTS="35";//填写评论
        }

        @JavascriptInterface
        public void onEvent(String type) {
            if(activityWeakReference == null)
                return;
            Activity activity = activityWeakReference.get();
            if(activity == null)
                return;

        }

        /**
         * Android calls bridge methods on a background thread, so UI work in the second switch is
         * posted to the main looper. The first switch handles feed codes "1" to "7" and the second
         * handles page-control codes; since the codes never overlap, at most one switch acts on a
         * given call.
         */
        @JavascriptInterface
        public void onEvent(String type,String params) {
            if(StringUtils.isEmpty(type)){
                return;
            }

            LogUtils.e("onEvent","type="+type+"\n"+"params="+(params == null?"null":params));

            // The query map is parsed before the activity check and is read only by the first
            // switch.
            Map<String,String> map=  UrlParseUtils.urlParamParse(params);
            if(activityWeakReference == null)
                return;
            Activity activity = activityWeakReference.get();
            if(activity == null)
                return;
            switch (type){
                case JSEventType.FEED_H5_ENENT_TYPE_PIC ://图片
                    String ids=UrlParseUtils.getValueFormMap(map,"pics");
                    String index=UrlParseUtils.getValueFormMap(map,"index");
                    if(!StringUtils.isEmpty(index)){
                        int position=Integer.valueOf(index);
                    }

                    break;
                case JSEventType.FEED_H5_ENENT_TYPE_LABLE ://标签
                    UrlParseUtils.getValueFormMap(map,"labelid");
                    break;
                case JSEventType.FEED_H5_ENENT_TYPE_H5 ://H5
                    String h5Params = params;
                    if(h5Params.contains("*split*")){
                        h5Params = h5Params.replace("*split*",",");
                        String url = h5Params.substring(0,h5Params.indexOf(","));
                        String [] user = h5Params.substring(h5Params.indexOf(",")+1).split("=");
                        // A userid is added only when the part after the marker has a value that
                        // is exactly "0".
                        if(user.length > 1 && user[1].equals("0")){
                            if(url.contains("?")){
                                url = url+"&userid="+ ApplicationEx.getInstance().getCurrentUser().getServerId();
                            }else{
                                url = url+"?userid="+ ApplicationEx.getInstance().getCurrentUser().getServerId();
                            }
                        }
                        h5Params = url;
                    }
                    WebViewActivity.launchActivity(activity,h5Params);
                    break;
                case JSEventType.FEED_H5_ENENT_TYPE_FEED ://动态编辑界面
                    UrlParseUtils.getValueFormMap(map,"feedid");
                    break;
                case JSEventType.FEED_H5_ENENT_TYPE_BEAUTY ://H5
                    WebViewActivity.launchActivity(activity,params);
                    break;
                case JSEventType.FEED_H5_ENENT_TYPE_TRAINING ://训练
                    break;
                default:
                    break;

            }
            switch (type)
            {
                //禁止或允许下拉刷新
                case JSEventType.H5_ENENT_TYPE_PROHIBIT_REFRESH:
                    // Posts true under this tag whatever params holds, so subscribers get no allow
                    // or forbid value from this call.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        RxBus.getDefault().post(true, "RXBUS_REFRESH_PROHIBIT_REFRESH");
                    });
                    break;
                //显示或隐藏菊花
                case JSEventType.H5_ENENT_TYPE_SHOW_LOADING:
                    // Only "0" shows the loading view; any other value, including null or empty,
                    // hides it.
                    if (!StringUtils.isEmpty(params) && params.equals("0"))
                        new Handler(Looper.getMainLooper()).post(() -> {
                            showProgressDialog();
                        });
                    else
                        new Handler(Looper.getMainLooper()).post(() -> {
                            dismissProgressDialog();
                        });
                    break;
                //显示一个按钮在标题右侧
                case JSEventType.H5_ENENT_TYPE_RIGHT_TITLE:
                    new Handler(Looper.getMainLooper()).post(() -> {
                        RxBus.getDefault().post(params, "RXBUS_REFRESH_SHOW_RIGHT_TITLE");
                    });
                    break;
                //上传图片
                case JSEventType.H5_ENENT_UPLOAD_IMAGE:
                    new Handler(Looper.getMainLooper()).post(() -> {
                        RxBus.getDefault().post(params, "RXBUS_UPLOAD_IMAGE");
                    });
                    break;
                //刷新订单列表
                case JSEventType.H5_ENENT_REFRESH_ORDER:
                    new Handler(Looper.getMainLooper()).post(() -> {
                        RxBus.getDefault().post(true, "RXBUS_REFRESH_ORDER");
                    });
                    break;
                case JSEventType.H5_ENENT_SET_TITLE:
                    new Handler(Looper.getMainLooper()).post(() -> {
                        RxBus.getDefault().post(params, "RXBUS_EVENT_H5_ENENT_SET_TITLE");
                    });
                    break;
                case JSEventType.M7_H5_ENENT_TYPE_BUY:
                    break;

                case JSEventType.ACTIVITIES_H5_ENENT_REFRESH_INDEX:
                    break;

                case JSEventType.H5_ENENT_GETLOCATION:
                    new Handler(Looper.getMainLooper()).post(() -> {
                        RxBus.getDefault().post(params, "RXBUS_EVENT_H5_ENENT_GET_LOCATION");
                    });
                    break;
                default:
                    break;
            }
        }

        @JavascriptInterface
        public void bannerOnclick(String uri) {

            if(StringUtils.isEmpty(uri))
                return;

            LogUtils.e("bannerOnclick",uri);
            if(activityWeakReference == null)
                return;
            Activity activity = activityWeakReference.get();
            if(activity == null)
                return;

        }

        @JavascriptInterface
        public void sharePage(String type, String id, String webShareUrl, String imgUrl) {
            if (activityWeakReference == null)
                return;
            Activity activity = activityWeakReference.get();
            if(activity == null)
                return;

            activity.runOnUiThread(new Runnable() {
                public void run() {

                }
            });

        }

        @JavascriptInterface
        public void addToCartSuccess(){
            LogUtils.d("addToCartSuccess==>", "addToCartSuccess");
        }

        /**
         * Stores a PagerDesc built from the reported numbers under the given index. Example: x=10,
         * y=200, width=300, index=1 gives PagerDesc(200, 10, 310, 201).
         */
        @JavascriptInterface
        public void getH5ViewPagerInfo(int x, int y, int width, int index) {
            LogUtils.d("getH5ViewPagerInfo==>", "=="+x + "==" + y + "==" + width+"=="+index);
            PagerDesc pagerDesc = new PagerDesc(y,x,x+width,y+index);
            mPagerDescMap.put(index,pagerDesc);
        }


        /**
         * Runs on the main looper because onEvent posts it there, so the new Handler binds to the
         * main thread. The view appears only after one second. Clearing pending callbacks first
         * turns a burst of show requests into a single show, and a hide within that second cancels
         * it. Any exception is printed, not thrown.
         */
        private void showProgressDialog() {
            Activity mActivity = activityWeakReference.get();
            try {
                if (mActivity.isFinishing()) {
                    return;
                }
                if(loadingHandler == null){
                    loadingHandler = new Handler();
                }
                if(logoLoadingView == null){
                    logoLoadingView = new LogoLoadingView(mActivity);
                }
                if(!logoLoadingView.isShowing()){
                    loadingHandler.removeCallbacksAndMessages(null);
                    loadingHandler.postDelayed(() -> logoLoadingView.show(),1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Cancels any delayed show that is still pending and dismisses the view if it is visible;
         * both fields are null-checked, so a hide before any show does nothing.
         */
        private void dismissProgressDialog() {
            try {
                if(loadingHandler != null){
                    loadingHandler.removeCallbacksAndMessages(null);
                }
                if(logoLoadingView != null && logoLoadingView.isShowing()){
                    logoLoadingView.dismiss();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
