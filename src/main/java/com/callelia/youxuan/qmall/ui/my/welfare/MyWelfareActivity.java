/*
 * Shows the profit list by placing one MyProfitFragment into the layout, and closes itself when
 * the title bar's left button is tapped.
 */
package com.callelia.youxuan.qmall.ui.my.welfare;

import android.os.Bundle;
import android.view.View;

import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.qmall.ui.my.welfare.fragment.MyProfitFragment;

import butterknife.OnClick;

/**
 * Description:我的福利
 */
public class MyWelfareActivity extends BaseActivity {


    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("我的分红");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        MyProfitFragment fragment = MyProfitFragment.newInstance();

        replaceFragment(fragment, 0, false);
    }

    /**
     * The view binder registers this only for title_left, so any click that reaches it finishes
     * the activity.
     */
    @OnClick({R.id.title_left})
    public void onClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qm_activity_mywelfare;
    }

}
