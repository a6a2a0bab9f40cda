/*
 * Hosts one WebViewFragment and hands it the launch Intent's extras, and gives static launchers
 * that put a "url" and optional flags in a Bundle and start this activity through
 * QJUIUtils.jumpUI. launchQMallActivity maps a numeric type either to a product detail screen, to
 * a raw URL, or to a base URL with the product id added as a named parameter. Back presses go to
 * the fragment whenever it exists.
 */
package com.callelia.youxuan.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.callelia.youxuan.R;
import com.callelia.youxuan.api.URLs;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.main.MainActivity;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.utils.QJStringUtils;
import com.callelia.youxuan.utils.QJUIUtils;

public class WebViewActivity extends BaseActivity {
    public static final String BUNDLE_KEY_SHOULD_SET_DEFALUT_MEALTIME = "should_set_default_mealtime";
    WebViewFragment fragment;
    @Override
    protected int getLayoutId() {
        return R.layout.qm_activity_main_webview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        fragment = WebViewFragment.newInstance();
        Bundle extras=getIntent().getExtras();
        // getBoolean returns false when the extra is absent, so only launchActivityBackToMain can
        // make this true.
        isBackToMain = extras.getBoolean("isBackToMain");
        // The same extras object goes to the fragment, so the url and every flag set by the
        // launchers reach it unchanged.
        fragment.setArguments(extras);
        replaceFragment(fragment,0,false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private boolean isBackToMain;

    /**
     * init always assigns fragment, so the branch that uses isBackToMain runs only if back is
     * pressed before init has run.
     */
    @Override
    public void onBackPressedSupport() {
        if (fragment != null) {
            fragment.onBackPressed();
        } else {
            if(isBackToMain)
                MainActivity.launchActivity(this);
            finish();
        }
    }

    /**
     * Types not listed do nothing. Types 13 and 20 both open qmall_pintuan with parameter "id",
     * and type 4 treats productId as the full URL.
     */
    public static void launchQMallActivity(Context context,String productId,int type){
        switch (type){
            case 0:
                MallProductDetailActivity.launchActivity(productId,"");
                break;
            case 1://好色派
                qmallJump(context,URLs.qmall_haosepai,"&productid",productId);
                break;
            case 2://纯悦
                qmallJump(context,URLs.qmall_chunyue,"&productid",productId);
                break;
            case 3://原料场
                qmallJump(context,URLs.qmall_classify,"itemId",productId);
                break;
            case 4:
                //跳h5
                Bundle bundle = new Bundle();
                bundle.putString("url", productId);
                QJUIUtils.jumpUI(context, WebViewActivity.class, bundle);
                break;
            case 11://减脂指南针
                qmallJump(context,URLs.qmall_slimCompass,"tabName",productId);
                break;
            case 12://图文
                qmallJump(context,URLs.qmall_bigPicArticle,"id",productId);
                break;
            case 13://拼团
                qmallJump(context,URLs.qmall_pintuan,"id",productId);
                break;
            case 20://优选拼团
                qmallJump(context,URLs.qmall_pintuan,"id",productId);
                break;
        }
    }

    private static void qmallJump(Context context,String url,String paramName,String id){
        if(!id.contains("http")){
            url = QJStringUtils.addUrlParams(url,paramName,id);
        }else{
            url = id;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        QJUIUtils.jumpUI(context, WebViewActivity.class, bundle);

    }

    public static void launchActivity(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        QJUIUtils.jumpUI(context, WebViewActivity.class, bundle);
    }

    public static void launchActivityBackToMain(Context context, String url,boolean isBackToMain) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isBackToMain", isBackToMain);
        QJUIUtils.jumpUI(context, WebViewActivity.class, bundle);
    }

    /**
     * The flag is stored under BUNDLE_KEY_SHOULD_SET_DEFALUT_MEALTIME; because init passes all
     * extras on, the fragment receives it.
     */
    public static void launchDietDetailActivity(Context context, String url, boolean shouldSetDefaultMealtime) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean(BUNDLE_KEY_SHOULD_SET_DEFALUT_MEALTIME,shouldSetDefaultMealtime);
        QJUIUtils.jumpUI(context, WebViewActivity.class, bundle);
    }

    /**
     * Same as launchActivity, except that lastFragment is passed on to jumpUI.
     */
    public static void launchActivity(Activity activity, String url,boolean lastFragment) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        QJUIUtils.jumpUI(activity, WebViewActivity.class, bundle,lastFragment);
    }

    public static void launchActivityDisTitle(Context context, String url,boolean isDisTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isDisTitle", isDisTitle);
        QJUIUtils.jumpUI(context, WebViewActivity.class, bundle);
    }

    /**
     * Always sets isDisTitle to false along with the landscape flag.
     */
    public static void launchActivityLandscape(Context context, String url,boolean isLandscape) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isLandscape", isLandscape);
        bundle.putBoolean("isDisTitle", false);
        QJUIUtils.jumpUI(context, WebViewActivity.class, bundle);
    }
}
