/*
 * Base activity that sets up app config, the application object and the title bar after the core
 * init step. It builds a Dagger activity component on first use, swaps fragments into one
 * container with slide animations, and shows a loading view after a delay. On finish and destroy
 * it hides the loading view and releases the share API. Subclasses style the title bar through
 * setTitleBar, which initTitle calls once the fields are set.
 */
package com.callelia.youxuan.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.widget.EditText;

import com.aries.ui.view.title.TitleBarView;
import com.jaeger.library.StatusBarUtil;
import com.alveren.stcore.base.StCoreBaseActivity;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.injection.component.ActivityComponent;
import com.callelia.youxuan.injection.component.ApplicationComponent;
import com.callelia.youxuan.injection.component.DaggerActivityComponent;
import com.callelia.youxuan.injection.module.ActivityModule;
import com.callelia.youxuan.main.AppConfig;
import com.callelia.youxuan.widget.LogoLoadingView;
import com.umeng.socialize.UMShareAPI;

public class BaseActivity extends StCoreBaseActivity {


    protected AppConfig appConfig;
    public ApplicationEx applicationEx;


    /**
     * The index of the fragment shown now. replaceFragment compares the next index to it to choose
     * the slide direction.
     */
    protected int mCurrentFragmentIndex = 0;

    protected TitleBarView mTitleBar;

    private final Object mClickLock = new Object();

    private ActivityComponent mActivityComponent;

    /**
     * The title bar's status-bar mode. Values of zero or less get a status alpha in initTitle.
     */
    protected int titleType = 0;

    LogoLoadingView logoLoadingView;

    /**
     * Created on the first showProgressDialog, so it is bound to the looper of the thread making
     * that call.
     */
    Handler loadingHandler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        appConfig = AppConfig.getAppConfig(this);

        applicationEx = (ApplicationEx) getApplication();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Runs after appConfig and applicationEx are assigned, so setTitleBar overrides can use
        // both.
        initTitle();
    }


    protected void initTitle() {
        mTitleBar = (TitleBarView) findViewById(R.id.titleBar);
        // Layouts without a titleBar view only get the status bar styled: API 19 to 22 colour it
        // with color_primary, API 23 and up switch it to light mode, and below 19 nothing changes.
        if (mTitleBar == null) {
            if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 23) {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.color_primary));
            } else if (Build.VERSION.SDK_INT >= 23) {
                com.aries.ui.util.StatusBarUtil.setStatusBarLightMode(this);
            }
            return;
        }
        titleType = mTitleBar.getStatusBarModeType();
        if (titleType <= 0) {
            mTitleBar.setStatusAlpha(112);
        }



        mTitleBar.setDividerVisible(true);
        setTitleBar();

        // The left text acts as the back button through onBackPressedSupport.
        mTitleBar.setOnLeftTextClickListener(v -> onBackPressedSupport());
    }

    protected void setTitleBar() {

    }

    public ActivityComponent getActivityComponent() {
        // Built once and kept, so every caller in this activity shares one component tied to the
        // application component.
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .applicationComponent(ApplicationEx.get(this).getApplicationComponent())
                    .build();
        }
        return mActivityComponent;
    }

    protected ApplicationComponent applicationComponent() {
        return ApplicationEx.get(this).getApplicationComponent();
    }

    /**
     * index is both the fragment tag and the animation key: a higher index than the current one
     * slides in from the right, and a lower or equal one from the left. If the transaction throws,
     * the error is only printed and mCurrentFragmentIndex keeps its old value.
     */
    protected void replaceFragment(final BaseFragment fragment, final int index, boolean animation) {
        synchronized (mClickLock) {
            try {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (animation) {

                    if (index > mCurrentFragmentIndex) {
                        ft.setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out);
                    } else {
                        ft.setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out);
                    }
                }

                ft.replace(R.id.content_fragment, fragment, index + "");
                ft.commit();
                mCurrentFragmentIndex = index;
                mClickLock.notifyAll();
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void showProgressDialog() {
        try {
            if (loadingHandler == null) {
                loadingHandler = new Handler();
            }

            if (logoLoadingView == null) {
                logoLoadingView = new LogoLoadingView(BaseActivity.this);
            }

            if (!logoLoadingView.isShowing()) {

                // Cancels any pending show, so repeated calls restart the one-second delay rather
                // than queue several shows.
                loadingHandler.removeCallbacksAndMessages(null);
                // The view appears only if it is still wanted after 1000 ms. A dismiss within that
                // time cancels it, so fast requests show no loader.
                loadingHandler.postDelayed(() -> logoLoadingView.show(), 1000);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgressDialog() {
        try {
            if (loadingHandler != null) {
                // Pending shows are cancelled first, or a delayed show could pop up after the
                // dismiss.
                loadingHandler.removeCallbacksAndMessages(null);
            }
            if (logoLoadingView != null && logoLoadingView.isShowing()) {
                logoLoadingView.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setEditError(EditText editText, String error) {
        editText.setError(error);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void finish() {
        // Both finish and onDestroy dismiss the loader and release UMShareAPI, so a normal finish
        // runs them twice.
        dismissProgressDialog();
        super.finish();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to UMShareAPI so its share and login flows receive their
        // answers.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
