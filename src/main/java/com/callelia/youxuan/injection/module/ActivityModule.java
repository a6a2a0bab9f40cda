package com.callelia.youxuan.injection.module;

import android.app.Activity;

import dagger.Module;

/**
 * The module of an activity's component. It holds the activity the component was built for;
 * everything the screens inject comes from the application component.
 */
@Module
public class ActivityModule {

    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }
}
