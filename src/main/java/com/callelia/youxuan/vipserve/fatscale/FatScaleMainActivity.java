/*
 * Hosts the main body-scale screen as a single root fragment in R.id.main_container. It registers
 * with RxBus, turns off swipe-back and injects itself before it places the fragment.
 */
package com.callelia.youxuan.vipserve.fatscale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.main.MainFragment;
import com.callelia.youxuan.vipserve.fatscale.fragment.FatScaleMainFragment;

public class FatScaleMainActivity extends BaseActivity {

    public static void launchActivity(Activity activity) {
        Intent i = new Intent();
        i.setClass(activity, FatScaleMainActivity.class);
        activity.startActivity(i);
    }

    /**
     * This stays null when onCreate finds a FatScaleMainFragment already present.
     */
    FatScaleMainFragment fatScaleMainFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fatscale_main);

        // Registration lets methods of this activity receive RxBus events.
        RxBus.getDefault().register(this);
        setSwipeBackEnable(false);

        // Injection happens before the fragment is created, so injected members are ready for any
        // fragment setup that follows.
        getActivityComponent().inject(this);

        // A new fragment is loaded only when findFragment finds no FatScaleMainFragment. Otherwise
        // fatScaleMainFragment stays null.
        if (findFragment(FatScaleMainFragment.class) == null) {
            fatScaleMainFragment = FatScaleMainFragment.newInstance();
            loadRootFragment(R.id.main_container, fatScaleMainFragment);
        }
    }

}
