/*
 * Shows the customer-service duties page. launchActivity puts a work-time string into the start
 * extras, and init copies it into the bound text view. RxBus registration in init is paired with
 * unregistering in onDestroy.
 */
package com.callelia.youxuan.mine.cshcenter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;

public class CshDutyActivity extends BaseActivity {

    TextView csh_duty_worktime_tv;

    /**
     * Holds the string read in init; nothing else in the class changes it.
     */
    private String worktime;

    /**
     * 这里是请求入口
     */
    public static void launchActivity(Activity mContext,String worktime) {
        Bundle bundle=new Bundle();
        // The key "worktime" must match the one init reads.
        bundle.putString("worktime",worktime);
        ActivityUtils.startActivity(bundle,mContext,CshDutyActivity.class);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setBackgroundResource(R.drawable.bg_question_category_top);
        mTitleBar.setDividerVisible(false);
        mTitleBar.setTitleMainText("客服职责");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        RxBus.getDefault().register(this);

        Bundle extras = getIntent().getExtras();
        // With no extras the text view keeps its layout text; with extras but no such key,
        // getString yields null and setText shows empty text.
        if(extras!=null){
            worktime = extras.getString("worktime");
            csh_duty_worktime_tv.setText(worktime);
        }

    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_csh_duty;
    }
}
