package com.alveren.stcore.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.stcore.RxManager;

import butterknife.ButterKnife;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of every fragment. onCreateView inflates {@link #getLayoutId()} (when not 0), binds the
 * ButterKnife fields and calls {@link #init()}. Subscriptions added to {@link #mRxManager} end with
 * the view, and the bound fields are released with it. A fragment returning 0 inflates its own view in an onCreateView override.
 */
public abstract class StCoreBaseFragment extends SupportFragment {

    protected Activity mActivity;

    /**
     * The fragment's view, null while it has none.
     */
    protected View mView;

    /**
     * Set once the fragment is destroyed, for callbacks that arrive later.
     */
    protected boolean isDestroy;

    /**
     * Set while the fragment has no view (after onDestroyView), when the bound views are null.
     */
    protected boolean isDestroyView;

    /**
     * Set between onPause and onResume.
     */
    protected boolean isPause;

    protected RxManager mRxManager = new RxManager();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isDestroyView = false;
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        mView = inflater.inflate(layoutId, container, false);
        ButterKnife.bind(this, mView);
        init();
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Also covers fragments that inflate their own view.
        mView = view;
    }

    @Override
    public void onResume() {
        isPause = false;
        super.onResume();
    }

    @Override
    public void onPause() {
        isPause = true;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        isDestroyView = true;
        mRxManager.clear();
        ButterKnife.unbind(this);
        mView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        isDestroy = true;
        super.onDestroy();
    }

    /**
     * Layout inflated as the fragment's view; 0 when the subclass inflates its own.
     */
    protected abstract int getLayoutId();

    /**
     * Called from onCreateView once the layout is inflated and bound.
     */
    protected abstract void init();
}
