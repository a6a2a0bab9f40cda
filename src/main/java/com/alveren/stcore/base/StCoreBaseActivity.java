package com.alveren.stcore.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alveren.stcore.AppManager;
import com.alveren.stcore.RxManager;
import com.alveren.stcore.base.rxbus.RxBus;
import com.jude.swipbackhelper.SwipeBackHelper;

import butterknife.ButterKnife;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of every screen. onCreate sets the layout of {@link #getLayoutId()} (when not 0), binds the
 * ButterKnife fields and then calls {@link #init(Bundle)}, where subclasses set themselves up.
 * Subscriptions added to {@link #mRxManager} and a registration on the RxBus end with the
 * activity. The activity is kept in {@link AppManager} while it lives and can be closed by a swipe
 * from the left edge unless {@link #setSwipeBackEnable(boolean)} turns that off.
 */
public abstract class StCoreBaseActivity extends SupportActivity {

    protected RxManager mRxManager;

    private boolean mIsDestroy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxManager = new RxManager();
        SwipeBackHelper.onCreate(this);
        AppManager.getAppManager().addActivity(this);

        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
        }
        init(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected void onDestroy() {
        mIsDestroy = true;
        super.onDestroy();
        // The bound views are left in place: subclasses still reach them after super.onDestroy().
        mRxManager.clear();
        // An activity that registered on the bus leaves it (a no-op for the others).
        RxBus.getDefault().unregister(this);
        SwipeBackHelper.onDestroy(this);
        AppManager.getAppManager().removeActivity(this);
    }

    /**
     * Layout set as the content view before init; 0 when the subclass sets its content itself.
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Called at the end of onCreate, after the layout is set and bound.
     */
    protected void init(Bundle savedInstanceState) {
    }

    /**
     * True once the activity is destroyed, for replies that arrive after the screen is gone.
     */
    public boolean isDestroy() {
        return mIsDestroy;
    }

    /**
     * Turns closing the activity by a swipe from the left edge on or off.
     */
    public void setSwipeBackEnable(boolean enable) {
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(enable);
    }

    /**
     * Adds the fragment to the container under the tag.
     */
    protected void addFragment(int containerViewId, Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().add(containerViewId, fragment, tag).commit();
    }
}
