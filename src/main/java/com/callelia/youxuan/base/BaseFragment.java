/*
 * Base fragment that takes app config and the application object from its host activity, runs
 * setListener on init, and shares the host's Dagger component. Unlike the activity, it shows its
 * loading view at once, with no delay.
 */
package com.callelia.youxuan.base;

import android.os.Bundle;

import com.alveren.stcore.base.StCoreBaseFragment;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.injection.component.ActivityComponent;
import com.callelia.youxuan.main.AppConfig;
import com.callelia.youxuan.widget.LogoLoadingView;

public abstract class BaseFragment extends StCoreBaseFragment {

    protected AppConfig appConfig;
    public ApplicationEx applicationEx;

    LogoLoadingView logoLoadingView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appConfig = AppConfig.getAppConfig(getActivity());
        // Requires an attached activity in onCreate, since both fields come from getActivity().
        applicationEx = (ApplicationEx) getActivity().getApplication();
    }

    @Override
    public void init() {

        setListener();
    }

    public void setListener() {

    }

    protected ActivityComponent getActivityComponent() {
        // Casts the host, so this works only when the fragment sits in a BaseActivity.
        return ((BaseActivity) getActivity()).getActivityComponent();
    }


    public void showProgressDialog() {
        try {

            if (logoLoadingView == null) {
                logoLoadingView = new LogoLoadingView(mActivity);
            }

            if (!logoLoadingView.isShowing()) {

                logoLoadingView.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgressDialog() {
        if (logoLoadingView != null && logoLoadingView.isShowing()) {
            logoLoadingView.dismiss();
        }
    }

}
