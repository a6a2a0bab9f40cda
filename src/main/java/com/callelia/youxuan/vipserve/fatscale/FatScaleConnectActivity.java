/*
 * Hosts the screen for connecting a fat scale. launchActivity starts it with no extras. init runs
 * injection, registers with RxBus and loads a QJScaleConnectFragment into the content frame, and
 * onDestroy unregisters from RxBus. The activity itself only sets the title; the connection work
 * sits in the fragment.
 */
package com.callelia.youxuan.vipserve.fatscale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.vipserve.fatscale.fragment.QJScaleConnectFragment;

public class FatScaleConnectActivity extends BaseActivity {

    public static void launchActivity(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, FatScaleConnectActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        // init sets the title again to a longer text after loading the fragment, so the text shown
        // at the end depends on which of these two runs last.
        mTitleBar.setTitleMainText("连接脂肪秤");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);

        // The fragment is created fresh each time init runs, via newInstance with no arguments.
        loadRootFragment(R.id.fatscale_connect_contentFrame,QJScaleConnectFragment.newInstance());
        mTitleBar.setTitleMainText("连接轻加脂肪秤");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in init, so the bus does not keep a reference to a
        // destroyed activity.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fatscale_connect;
    }
}
