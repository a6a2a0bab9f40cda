/*
 * Dagger injector for CustomServeActivity that keeps the BaseActivity injector and a
 * VipServeService provider, both given once through create or the constructor. Each injectMembers
 * call hands the same instance to the base injector and then sets vipServeService, so nothing is
 * shared between calls except these two collaborators.
 */
package com.callelia.youxuan.vipserve;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.vipserve.remote.VipServeService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected fields. BaseActivity's members come first, then vipServeService.
 */
public final class CustomServeActivity_MembersInjector implements MembersInjector<CustomServeActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<VipServeService> vipServeServiceProvider;

    /**
     * Neither argument is checked here; a null only fails once injectMembers uses it.
     */
    public CustomServeActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<VipServeService> vipServeServiceProvider) {
        this.supertypeInjector = supertypeInjector;
        this.vipServeServiceProvider = vipServeServiceProvider;
    }

    @Override
    public void injectMembers(CustomServeActivity instance) {
        // Rejects null before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class members are injected before this class's own field.
        supertypeInjector.injectMembers(instance);
        // get() runs on every injection, so whether two activities receive the same service is
        // decided by the provider, not by this class.
        instance.vipServeService = this.vipServeServiceProvider.get();
    }

    public static MembersInjector<CustomServeActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<VipServeService> vipServeServiceProvider) {
        return new CustomServeActivity_MembersInjector(supertypeInjector, vipServeServiceProvider);
    }
}
