/*
 * Hosts a web page in a fragment, with a native title bar, pull-to-refresh and a page-to-app
 * bridge. init reads the arguments, builds the start URL with a timestamp, app version and user
 * query parameters, and sets title-bar visibility, swipe-back and orientation. It then posts
 * MSG_INIT_UI so that initWebView runs about 10 ms later, installs the clients, settings and
 * JavaScript interface, and loads the URL. Pull-to-refresh is allowed only while the page is
 * scrolled to the top and no page event has forbidden it. RxBus-tagged methods and onDataUpdate
 * let other code push values into the page through javascript: URLs or toggle title-bar buttons,
 * and the lifecycle callbacks pause, resume and destroy the web view and unregister from both
 * buses.
 */
package com.callelia.youxuan.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.main.MainActivity;
import com.callelia.youxuan.utils.QJAppInfoUtils;
import com.callelia.youxuan.utils.QJUIUtils;
import com.callelia.youxuan.utils.QJUtils;
import com.callelia.youxuan.utils.UrlParseUtils;
import com.callelia.youxuan.utils.observer.ClassConcrete;
import com.callelia.youxuan.utils.observer.ClassObserver;
import com.callelia.youxuan.utils.observer.EventBean;
import com.callelia.youxuan.webview.utils.CSWebView;
import com.callelia.youxuan.webview.utils.PagerDesc;
import com.callelia.youxuan.webview.utils.WebSettingsUtils;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The three interfaces supply the title-button click handler, the ClassConcrete event receiver
 * (onDataUpdate) and the pull-to-refresh callback.
 */
public class WebViewFragment extends BaseFragment implements View.OnClickListener, ClassObserver,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * These view fields are filled by the view binder and set to null on unbind. init uses them
     * without null checks, so binding must happen before init runs.
     */
    RelativeLayout mTitleLayout;
    TextView mFinishBtn;
    ImageView mShareBtn;
    ImageView mCampBtn;
    TextView mTitleRightTextView;
    TextView mTitleTextView;
    CSWebView mWebView;
    SwipeRefreshLayout pullRefreshLayout;
    ProgressBar mPageLoadingProgressBar;
    View viewTitleBg;

    ImageView mLandscapeFinishBtn;
    FrameLayout mFrameLayout;
    /**
     * Only the ViewPager overload of newInstance sets this; when it is null, initWebView skips the
     * touch handling for pages inside a pager.
     */
    ViewPager mViewpager;

    RelativeLayout mKillLayout;
    ImageView mKillBtn;
    ImageView mKillRedBtn;

    ValueCallback<Uri> mUploadFile;
    /**
     * Holds the file-chooser callback from onShowFileChooser until onActivityResult delivers the
     * chosen file and clears it.
     */
    ValueCallback<Uri[]> mValueCallback;

    private UserModel userModel;

    public String mHomeUrl = "";
    public boolean isDisTitle = false;
    public boolean isTextTitle = false;
    /**
     * Set when the start URL contains back=false; onBackPressed then ignores the back key
     * entirely.
     */
    private boolean isUnBack = false;
    private boolean isLandscape = false;
    private boolean isBackToMain;//是否返回MainActivity
    /**
     * Once a page event sets this, no code in this class clears it, and every later scroll keeps
     * pull-to-refresh disabled.
     */
    public boolean isJsProhibitRefresh = false; //是否禁止刷新
    private int statusHeight = 0;
    private boolean isOnPause = false;

    /**
     * Last vertical scroll offset reported by the web view; it is not updated while refresh is
     * prohibited.
     */
    int scrollY = 0;


    public final static String RXBUS_EVENT_H5_ENENT_GET_LOCATION = "RXBUS_EVENT_H5_ENENT_GET_LOCATION";

    public final static String RXBUS_EVENT_H5_ENENT_GET_POILOCATION = "RXBUS_EVENT_H5_ENENT_GET_POILOCATION";

    public final static String RXBUS_REFRESH_UPDATE_RECEIVE_INFO = "RXBUS_REFRESH_UPDATE_RECEIVE_INFO";

    public final static String RXBUS_EVENT_H5_ENENT_SET_TITLE = "RXBUS_EVENT_H5_ENENT_SET_TITLE";

    public final static String RXBUS_EVENT_SHOW_DIET_RECORD_POPWINDOW = "x5_webview_show_diet_record_popwindow";

    public final static String RXBUS_REFRESH_UPDATE_SHOPPING_CART = "RXBUS_REFRESH_UPDATE_SHOPPING_CART";

    public final static String RXBUS_REFRESH_PROHIBIT_REFRESH = "RXBUS_REFRESH_PROHIBIT_REFRESH";

    public final static String RXBUS_REFRESH_SHOW_RIGHT_TITLE = "RXBUS_REFRESH_SHOW_RIGHT_TITLE";

    public final static String RXBUS_REFRESH_ORDER = "RXBUS_REFRESH_ORDER";

    public final static String RXBUS_UPLOAD_IMAGE = "RXBUS_UPLOAD_IMAGE";//上传图片

    public final static String RXBUS_EVENT_H5_RECORD_FOOD="h5_record_food";

    /**
     * The message code that the handler turns into an initWebView call.
     */
    public static final int MSG_INIT_UI = 1;

    public static WebViewFragment newInstance() {
        WebViewFragment f = new WebViewFragment();

        return f;
    }

    /**
     * The isTran flag is stored under isDisTitle, so true hides the native title bar.
     */
    public static WebViewFragment newInstance(String url, boolean isTran, ViewPager viewPager) {
        WebViewFragment f = new WebViewFragment();
        f.mViewpager = viewPager;
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putBoolean("isDisTitle", isTran);
        f.setArguments(args);
        return f;
    }

    public static WebViewFragment newInstance(String url, boolean isTran) {
        WebViewFragment f = new WebViewFragment();

        Bundle args = new Bundle();
        args.putString("url", url);
        args.putBoolean("isDisTitle", isTran);
        f.setArguments(args);
        return f;
    }

    /**
     * The flag is stored under isTextTitle instead; when true, init shows the title bar with the
     * given text and hides the finish button.
     */
    public static WebViewFragment newMainInstance(String url, String Title, boolean isTran) {
        WebViewFragment f = new WebViewFragment();

        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", Title);
        args.putBoolean("isTextTitle", isTran);
        f.setArguments(args);
        return f;
    }


    public WebViewFragment() {

    }

    @Override
    public void onDestroyView() {
        // Unregistering here and again in onDestroy keeps RxBus from calling methods that touch
        // views after the view is gone.
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void init() {
        pullRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        this.getActivityComponent().inject(this);
        RxBus.getDefault().register(this);
        // Registration with ClassConcrete is what routes events to onDataUpdate; it is undone only
        // in onDestroy.
        ClassConcrete.getInstance().addObserver(this);

        userModel = applicationEx.getCurrentUser();
        statusHeight = QJUIUtils.getStatusHeight(getContext());
        pullRefreshLayout.setOnRefreshListener(this);
        // currentTime is overwritten anyway when addUrlSuffix runs on the URL below.
        if (userModel != null) {
            currentTime = System.currentTimeMillis();
        }
        Bundle args = getArguments();
        if (args != null) {
            try {
                // Without a default, a missing isBackToMain key reads as false.
                isBackToMain = args.getBoolean("isBackToMain");
                isLandscape = args.getBoolean("isLandscape", false);
                mHomeUrl = args.getString("url", "");

                String articlePath = "/community/V6/views/field-rations.html";
                // Only an exact match with this relative path marks the article page. The URL is
                // then replaced by the absolute one, and the flag makes onRefresh rebuild the URL
                // with a fresh timestamp.
                isUsefuleArticle = articlePath.equals(mHomeUrl);
                if (isUsefuleArticle) {
                    mHomeUrl = getUsefularticleUrl();
                }
                LogUtils.d("222222222222222222=========", "" + mHomeUrl);
                mHomeUrl = addUrlSuffix(mHomeUrl);

                isDisTitle = args.getBoolean("isDisTitle", false);
                // This visibility is provisional: the back=false check below recomputes it without
                // isLandscape, and the landscape block then hides the bar again.
                mTitleLayout.setVisibility(isDisTitle || isLandscape ? View.GONE : View.VISIBLE);
                shouldSetDefaultMealTime = args.getBoolean("should_set_default_mealtime", false);
                isTextTitle = args.getBoolean("isTextTitle", false);
                if (isTextTitle) {
                    mTitleLayout.setVisibility(View.VISIBLE);
                    mFinishBtn.setVisibility(View.GONE);
                    String title = args.getString("title");
                    if (!StringUtils.isEmpty(title)) {
                        mTitleTextView.setText(title);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtils.d("mHomeUrl=========", "" + mHomeUrl);
        // The camp button appears only for URLs carrying jit=qh; onReceivedTitle repeats this
        // check for each page the view loads.
        if (!StringUtils.isEmpty(mHomeUrl) && mHomeUrl.contains("jit=qh")) {
            mCampBtn.setVisibility(View.VISIBLE);
        } else {
            mCampBtn.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(mHomeUrl) && mHomeUrl.contains("back=false")) {
            isUnBack = true;
            mTitleLayout.setVisibility(View.GONE);
            // back=false hides the title bar and disables swipe-back, so neither gesture nor
            // button can leave the page.
            SwipeBackHelper.getCurrentPage(getActivity()).setSwipeBackEnable(false);
        } else {
            isUnBack = false;
            mTitleLayout.setVisibility(isDisTitle ? View.GONE : View.VISIBLE);
            // Swipe-back is re-enabled only when the host is a WebViewActivity.
            if (getActivity() instanceof WebViewActivity) {
                SwipeBackHelper.getCurrentPage(getActivity()).setSwipeBackEnable(true);
            }
        }

        if (isLandscape) {//需要横屏处理
            mTitleLayout.setVisibility(View.GONE);
            mTitleTextView.setVisibility(View.GONE);
            mLandscapeFinishBtn.setVisibility(View.VISIBLE);
            // Forcing landscape causes a configuration change, and onConfigurationChanged then
            // makes the window full screen.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        }
        // initWebView runs after init and super.init have returned, with a 10 ms delay, rather
        // than inline.
        mTestHandler.sendEmptyMessageDelayed(MSG_INIT_UI, 10);

        super.init();
    }

    /**
     * 获取文章h5地址
     */
    private String getUsefularticleUrl() {
        // Builds the absolute article address from the base H5 host; addUrlSuffix adds the query
        // parameters afterwards.
        String h5UrlRandom = RxService.BASE_H5_URL + "/community/V6/views/field-rations.html";
        return h5UrlRandom;
    }

    /**
     * A Handler built without a Looper binds to the looper of the thread that creates the
     * fragment, and handleMessage runs there.
     */
    private Handler mTestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INIT_UI) {
                initWebView();
            }
            super.handleMessage(msg);
        }
    };

    private void addJS() {
        // android与js交互,暴露java接口,
        mWebView.removeJavascriptInterface("fitness_app");
        mWebView.addJavascriptInterface(new CustomWebView.FitnessJs(getActivity()), "fitness_app");
    }

    private void initProgressBar() {
        if (mPageLoadingProgressBar != null) {
            mPageLoadingProgressBar.setMax(100);
            mPageLoadingProgressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progressbar_webview));
        }
    }

    private void initWebView() {
        if (mWebView == null) {
            return;
        }
        initProgressBar();
        if (pullRefreshLayout != null) {
            // Refresh starts disabled. The tag mirrors the enabled state as a Boolean so the
            // scroll listener only switches on transitions, and it must be set here because the
            // listener reads it without a null check.
            pullRefreshLayout.setEnabled(false);
            pullRefreshLayout.setTag(false);

            mWebView.setScrollViewListener((webView, l, t, oldl, oldt) -> {
                // While refresh is prohibited, every scroll forces it off and returns before
                // recording the offset.
                if (isJsProhibitRefresh) {
                    if (pullRefreshLayout != null) {
                        pullRefreshLayout.setEnabled(false);
                        pullRefreshLayout.setTag(false);
                        return;
                    }
                }
                scrollY = t;
                if (pullRefreshLayout != null) {
                    // A scroll back to t = 0 turns refresh on; any other offset, such as t = 120,
                    // turns it off, so a pull gesture mid-page scrolls the page instead.
                    if (t == 0) {
                        if (!Boolean.valueOf(pullRefreshLayout.getTag().toString())) {
                            pullRefreshLayout.setEnabled(true);
                            pullRefreshLayout.setTag(true);
                        }
                    } else {
                        if (Boolean.valueOf(pullRefreshLayout.getTag().toString())) {
                            pullRefreshLayout.setEnabled(false);
                            pullRefreshLayout.setTag(false);
                        }
                    }
                }
            });
        }
        //设备屏幕分辨率
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        //解决ViewPager嵌套问题
        if (mViewpager != null) {
            // This listener decides, on each touch-down, whether the enclosing ViewPager may take
            // the gesture, based on the regions the page reported in CustomWebView.mPagerDescMap.
            mWebView.setOnTouchListener((v, event) -> {
                float rawY = event.getRawY();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //判断的字段里的坐标是否包含触摸的坐标
                    boolean isOutPaget = true;
                    //判断是否需要拖拽
                    if (CustomWebView.mPagerDescMap == null || CustomWebView.mPagerDescMap.size() == 0) {
                        return false;
                    }
                    Set<Map.Entry<Integer, PagerDesc>> entries = CustomWebView.mPagerDescMap.entrySet();
                    Iterator<Map.Entry<Integer, PagerDesc>> iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<Integer, PagerDesc> next = iterator.next();
                        PagerDesc value = next.getValue();
                        if (value == null) {
                            continue;
                        }
                        int startY = value.top;
                        // bottom - top + top equals bottom, so the span runs from the region's top
                        // to its bottom in page units.
                        int endY = value.bottom - value.top + startY;

                        //计算出手机屏幕真实坐标
                        startY = (int) (startY * displayMetrics.density) + statusHeight + SizeUtils.dp2px(50);
                        endY = (int) (endY * displayMetrics.density) + statusHeight + SizeUtils.dp2px(50);

                        // The bounds are strict, so a touch exactly on an edge counts as outside
                        // the region.
                        if (rawY > startY && rawY < endY) {
                            isOutPaget = false;
                            break;
                        }
                    }
                    if (isOutPaget) {
                        mViewpager.requestDisallowInterceptTouchEvent(false);
                    } else {
                        // Inside a region, the pager is told not to intercept, so a horizontal
                        // drag reaches the page's own swipeable element.
                        mViewpager.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Returning false lets the web view handle every touch normally; this listener
                // only adjusts the pager.
                return false;
            });
        }

        mWebView.setWebViewClient(new WebViewEventClient(getActivity()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                // After each page finishes loading, the CLIENT_ENV object is injected again,
                // because a new page starts without it.
                loadClientInfo();
            }
        });


        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                // isDestroy and isPause are inherited flags; while either is set, or once the
                // title view is cleared, titles are ignored.
                if (isDestroy || isPause || mTitleTextView == null)
                    return;
                // The camp check uses the URL now shown, while the back=false check below uses the
                // start URL, so both are re-applied on every new title.
                if (!StringUtils.isEmpty(webView.getUrl()) && webView.getUrl().contains("jit=qh")) {
                    mCampBtn.setVisibility(View.VISIBLE);
                } else {
                    mCampBtn.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(mHomeUrl) && mHomeUrl.contains("back=false")) {
                    isUnBack = true;
                    mTitleLayout.setVisibility(View.GONE);
                    SwipeBackHelper.getCurrentPage(getActivity()).setSwipeBackEnable(false);
                } else {
                    isUnBack = false;
                    mTitleLayout.setVisibility(isDisTitle || isLandscape ? View.GONE : View.VISIBLE);
                    if (getActivity() instanceof WebViewActivity) {
                        SwipeBackHelper.getCurrentPage(getActivity()).setSwipeBackEnable(true);
                    }
                }

                mTitleTextView.setText(s);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {

                if (pullRefreshLayout != null) {
                    // Any progress report ends the refresh spinner, so a pull-started reload stops
                    // spinning as soon as loading begins.
                    pullRefreshLayout.setRefreshing(false);
                    pullRefreshLayout.invalidate();
                }
                if (mPageLoadingProgressBar != null) {
                    mPageLoadingProgressBar.setProgress(i);
                    // Progress runs from 0 to 100; the bar stays visible below 100 and is hidden
                    // once loading reaches 100.
                    if (mPageLoadingProgressBar != null && i != 100) {
                        mPageLoadingProgressBar.setVisibility(View.VISIBLE);
                    } else if (mPageLoadingProgressBar != null) {
                        mPageLoadingProgressBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
                // The cache quota is set to twice the requested size; for example, 5 MB requested
                // gives a 10 MB quota.
                quotaUpdater.updateQuota(requiredStorage * 2);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // The callback is kept until onActivityResult answers request code 0 with the
                // picked image. Returning true tells the web view that the app will answer the
                // callback.
                mValueCallback = valueCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "choose files"), 0);
                return true;
            }

            // Non-null while a page's full-screen view (such as video) is attached to
            // mFrameLayout; this state lives in the client object, not in the fragment.
            private View mCustomView;

            private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // When a full-screen view is already shown, a second one is refused at once
                // through its callback.
                if (this.mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                this.mCustomView = view;
                mFrameLayout.addView(mCustomView);
                this.mCustomViewCallback = callback;
                // The page and title bar are hidden so the full-screen view fills the frame;
                // onHideCustomView undoes this and returns to portrait.
                mWebView.setVisibility(View.GONE);
                mTitleLayout.setVisibility(View.GONE);
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
            }

            @Override
            public void onHideCustomView() {
                // The title bar and page are made visible before the null check, so this step runs
                // even when no full-screen view is present.
                mTitleLayout.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.VISIBLE);
                if (this.mCustomView == null) {
                    return;
                }
                this.mCustomView.setVisibility(View.GONE);
                mFrameLayout.removeView(this.mCustomView);
                this.mCustomViewCallback.onCustomViewHidden();
                this.mCustomView = null;
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
                super.onHideCustomView();
            }
        });


        // Downloads are not saved in the app; the URL is handed to whatever activity can view it.
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

        // Settings and the JavaScript interface are applied before loadUrl so that the first page
        // already has them.
        WebSettingsUtils.setWebSettings(this.getActivity(), mWebView.getSettings());
        addJS();
        mWebView.loadUrl(mHomeUrl);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait drops full-screen mode and landscape enables it; any other orientation leaves
        // the window flags unchanged.
        switch (newConfig.orientation) {
            // 竖屏
            case Configuration.ORIENTATION_PORTRAIT:
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            // 横屏
            case Configuration.ORIENTATION_LANDSCAPE:
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_x5webview;
    }

    @Override
    public void onClick(View v) {
        // Both finish buttons share one branch; the share and camp buttons reach the default
        // branch, so a click on them does nothing here.
        switch (v.getId()) {
            case R.id.title_finish_button:
            case R.id.title_landscape_finish_button:
                if (isBackToMain) {
                    // When requested, MainActivity is started before this activity finishes, so
                    // leaving the page lands on the main screen.
                    MainActivity.launchActivity(getActivity());
                }
                getActivity().finish();
                break;
            default:
                break;
        }

    }

    public void onBackPressed() {
        // A back=false page ignores the back key completely. Otherwise, back first walks the web
        // view's history and only finishes the activity when no history is left.
        if (!isUnBack) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                if (isBackToMain) {
                    MainActivity.launchActivity(getActivity());
                }
                getActivity().finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            // On every resume, the page is asked to run its updatePage function, if it defines
            // one.
            mWebView.loadUrl("javascript:updatePage && updatePage()");
        }
        try {
            // The web view is resumed only after onPause has paused it. The call goes through
            // reflection, and any failure is printed and ignored.
            if (isOnPause) {
                if (null != mWebView)
                    mWebView.getClass().getMethod("onResume").invoke(mWebView, (Object[]) null);

                isOnPause = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mWebView != null) {
                // The reflected onPause must be a public method with no arguments; if it fails,
                // isOnPause stays false, so onResume will not try to resume the view.
                mWebView.getClass().getMethod("onPause").invoke(mWebView, (Object[]) null);
                isOnPause = true;
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // The web view is destroyed before the fragment stops observing events, while the
            // field still refers to it.
            mWebView.destroy();
        }
        ClassConcrete.getInstance().removeObserver(this);
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onDataUpdate(Object obj) {
        // Every event object is cast to EventBean; any other type throws a ClassCastException
        // here.
        EventBean eventBean = (EventBean) obj;
        boolean bl = true;
        switch (eventBean.getType()) {
            // Type 273 carries share data. A non-null value is passed to getShareInfo on the main
            // thread, except on text-title pages; a null value hides the share button.
            case 273://分享配置信息
                Object shareInfo = eventBean.getObj();
                if (shareInfo != null) {
                    String info = shareInfo.toString();
                    if (!isTextTitle) {
                        Thread t1 = new Thread(() -> {
                            // The new thread only posts to the main looper, so getShareInfo and
                            // the view changes always run on the UI thread.
                            Handler mainTHandler = new Handler(Looper.getMainLooper());
                            mainTHandler.post(() -> getShareInfo(info));
                        });
                        t1.start();
                    }
                } else {
                    mShareBtn.setVisibility(View.GONE);
                }
                break;
            // Type 275 carries JSON with url and show fields; it shows the flash-sale button and
            // points its click at that url.
            case 275://秒杀
                Object secondkill = eventBean.getObj();
                if (secondkill != null) {
                    com.alibaba.fastjson.JSONObject json = JSON.parseObject(secondkill.toString());
                    String url = json.getString("url");
                    // A missing show field reads as 0, which the branch below treats as showing
                    // the red dot.
                    int showValue = json.getIntValue("show");
                    Thread t1 = new Thread(() -> {
                        Handler mainTHandler = new Handler(Looper.getMainLooper());
                        mainTHandler.post(() -> {
                            if (mKillLayout != null) {
                                mKillLayout.setVisibility(View.VISIBLE);
                            }
                            if (mKillBtn != null) {
                                if (showValue == 0) {//0-展示，1-不展示
                                    mKillRedBtn.setVisibility(View.VISIBLE);
                                } else {
                                    mKillRedBtn.setVisibility(View.GONE);
                                }
                                mKillBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A tap opens the event's url in a new WebViewActivity.
                                        WebViewActivity.launchActivity(WebViewFragment.this.getActivity(), url);
                                    }
                                });
                            }
                        });
                    });
                    t1.start();
                } else {
                    mKillLayout.setVisibility(View.GONE);
                }
                break;

            default:
                // Returns true for the two handled types and false for any other, so the caller
                // can tell whether the event was used.
                bl = false;
                break;
        }

        return bl;
    }

    @Override
    public void postDataUpdate(Object obj) {

    }

    private void getShareInfo(String shareInfo) {
        // Only an empty value hides the share button; a non-empty value leaves it as it is.
        if (StringUtils.isEmpty(shareInfo)) {
            mShareBtn.setVisibility(View.GONE);
        }
    }


    public void loadClientInfo() {
        // Builds a javascript: URL that assigns window.CLIENT_ENV an object literal with app type,
        // bundle id, app version, platform and OS release, all as quoted strings.
        String jsCall = "javascript:window.CLIENT_ENV = {";
        jsCall += "appType: 'qingplus',";
        jsCall += "bundleId: 'com.callelia.fitness',";
        jsCall += "appVersion: '" + QJAppInfoUtils.getPackageInfo(applicationEx).versionName + "',";
        jsCall += "platform: 'Android',";
        jsCall += "sysVersion: '" + android.os.Build.VERSION.RELEASE + "'";
        jsCall += "}";
        final String callJs = jsCall;
        LogUtils.d("loadClientInfo===", "" + callJs);
        if (mWebView != null) {
            // Loading is posted to the web view's queue so that it runs on the UI thread. The null
            // check is repeated inside because the field may be cleared before the post runs.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (mWebView != null)
                        mWebView.loadUrl(callJs);
                }
            });
        }
    }

    private long currentTime = 0;
    private Boolean shouldSetDefaultMealTime;
    boolean isUsefuleArticle;

    /**
     * Appends a timestamp, the app version and, when logged in, user id and nickname, each skipped
     * if its name already occurs in the URL. For example, "h/p" becomes "h/p?t=1000&appversion=V"
     * when logged out. The t value parsed from the query is then replaced with currentTime. The
     * url must be non-null.
     */
    private String addUrlSuffix(String url) {
        currentTime = System.currentTimeMillis();
        if (!url.contains("?")) {
            url += "?t=" + currentTime;
        } else if (!url.contains("&t=")) {
            url += "&t=" + currentTime;
        }
        String appVersion = "appversion";
        if (!url.contains(appVersion)) {
            url += "&" + appVersion + "=" + QJAppInfoUtils.getPackageInfo(applicationEx).versionName;
        }
        String userid = "userid";
        // contains matches the name anywhere in the URL, not only as a query key.
        if (!url.contains(userid) && QJUtils.isLogin()) {
            url += "&" + userid + "=" + applicationEx.getAuthUserId();
        }

        String nickname = "nickname";
        if (!url.contains(nickname) && QJUtils.isLogin()) {
            url += "&" + nickname + "=" + applicationEx.getCurrentUser().getNickName();
        }

        Map<String, String> map = UrlParseUtils.URLRequest(url);
        String oldTime = map.get("t") != null ? map.get("t") : null;
        String newUrl = url.replace(oldTime, currentTime + "");
        LogUtils.d("添加后缀后的loadUrl===", "" + newUrl);
        return newUrl;
    }

    /*下拉刷新*/
    @Override
    public void onRefresh() {
        //文章页重新拼接时间戳后加载
        if (isUsefuleArticle) {
            // The article page rebuilds its URL so that the new timestamp forces a fresh load; any
            // other page just reloads its current URL.
            mHomeUrl = getUsefularticleUrl();
            mHomeUrl = addUrlSuffix(mHomeUrl);
            mWebView.loadUrl(mHomeUrl);
        } else {
            mWebView.reload();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only answers request code 0 while a chooser callback is pending. A cancelled pick sends
        // null, and the callback is cleared so the next chooser gets a fresh one.
        if (requestCode == 0 && mUploadFile == null && mValueCallback != null) {
            Uri[] uris = null;
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK result is assumed to carry a non-null Intent.
                String dataString = data.getDataString();
                if (dataString != null) {
                    uris = new Uri[]{Uri.parse(dataString)};
                }
            }
            mValueCallback.onReceiveValue(uris);
            mValueCallback = null;
        }
    }

    @RxBusReact(clazz = String.class, tag = RXBUS_REFRESH_UPDATE_RECEIVE_INFO)
    public void updateReceiveInfo(String recevierPhone, String str) {
        if (mWebView != null) {
            // 转义后放入js单引号字符串
            String escaped = recevierPhone == null ? null : recevierPhone.replace("\\", "\\\\").replace("'", "\\'");
            mWebView.loadUrl("javascript:updateReceiveInfo('" + escaped + "')");
        }
    }

    @RxBusReact(clazz = Boolean.class, tag = RXBUS_REFRESH_UPDATE_SHOPPING_CART)
    public void updateShoppingCartCount(boolean isUpdate, String str) {
        // Only true asks the page to refresh its cart count; false does nothing.
        if (isUpdate) {
            if (mWebView != null) {
                mWebView.loadUrl("javascript:updateShoppingCartCount()");
            }
        }
    }


    @RxBusReact(clazz = Boolean.class, tag = RXBUS_REFRESH_PROHIBIT_REFRESH)
    public void prohibitRefresh(boolean isProhibitRefresh, String data) {
        // Only true has an effect: it latches the prohibition and disables refresh at once; false
        // never re-enables it.
        if (isProhibitRefresh) {
            isJsProhibitRefresh = true;
            pullRefreshLayout.setTag(false);
            pullRefreshLayout.setEnabled(false);
        }
    }

    @RxBusReact(clazz = String.class, tag = RXBUS_REFRESH_SHOW_RIGHT_TITLE)
    public void showRightTitle(String object, String data) {
        if (!StringUtils.isEmpty(object)) {
            // Reads the keys title, js and show. A show of "1" hides the text but still sets its
            // click handler, which runs the js string in the page.
            JSONObject jsonObject = (JSONObject) JSONObject.parse(object);
            if (jsonObject != null) {
                mTitleRightTextView.setVisibility(View.VISIBLE);
                String title = jsonObject.getString("title");
                String js = jsonObject.getString("js");
                String isShow = jsonObject.getString("show");
                if (!StringUtils.isEmpty(isShow) && isShow.equals("1")) {
                    mTitleRightTextView.setVisibility(View.GONE);
                }
                mTitleRightTextView.setText(title);
                mTitleRightTextView.setOnClickListener(view -> {
                    mWebView.loadUrl("javascript:" + js);
                });
            }

        }

    }

    @RxBusReact(clazz = String.class, tag = RXBUS_EVENT_H5_ENENT_SET_TITLE)
    public void uploadTitle(String title, String str) {
        // An empty title is ignored, so the current text stays.
        if (!StringUtils.isEmpty(title)) {
            mTitleTextView.setText(title);
        }
    }
}
