/*
 * Dagger members injector for TeacherGuidanceActivity. It runs the BaseActivity injector first,
 * then fills vipServeService from its provider; create simply wraps the constructor.
 */
package com.callelia.youxuan.vipserve.teacher;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.vipserve.remote.VipServeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherGuidanceActivity_MembersInjector implements MembersInjector<TeacherGuidanceActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<VipServeService> vipServeServiceProvider;

    public TeacherGuidanceActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<VipServeService> vipServeServiceProvider) {
        this.supertypeInjector = supertypeInjector;
        this.vipServeServiceProvider = vipServeServiceProvider;
    }

    @Override
    public void injectMembers(TeacherGuidanceActivity instance) {
        // A null instance is rejected at once with a NullPointerException rather than failing
        // inside the supertype injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Calls the provider on every injection; whether that yields a shared instance depends on
        // the provider.
        instance.vipServeService = this.vipServeServiceProvider.get();
    }

    public static MembersInjector<TeacherGuidanceActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<VipServeService> vipServeServiceProvider) {
        return new TeacherGuidanceActivity_MembersInjector(supertypeInjector, vipServeServiceProvider);
    }
}
