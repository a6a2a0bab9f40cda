/*
 * Dagger injector for FatScaleDataPKActivity. It stores the BaseActivity injector and a
 * MyDeviceService provider once; each injectMembers call rejects null, lets the base injector fill
 * its fields on the instance, then assigns myDeviceService.
 */
package com.callelia.youxuan.vipserve.fatscale;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects BaseActivity's members first, so anything the base class receives is in place before
 * myDeviceService is assigned.
 */
public final class FatScaleDataPKActivity_MembersInjector
        implements MembersInjector<FatScaleDataPKActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;

    private final Provider<MyDeviceService> myDeviceServiceProvider;

    public FatScaleDataPKActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<MyDeviceService> myDeviceServiceProvider) {
        this.supertypeInjector = supertypeInjector;
        this.myDeviceServiceProvider = myDeviceServiceProvider;
    }

    @Override
    public void injectMembers(FatScaleDataPKActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // get() runs per injection; whether instances share one service depends on the provider's
        // scoping.
        instance.myDeviceService = myDeviceServiceProvider.get();
    }

    /**
     * Same as the constructor; the arguments are not checked until injectMembers runs.
     */
    public static MembersInjector<FatScaleDataPKActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<MyDeviceService> myDeviceServiceProvider) {
        return new FatScaleDataPKActivity_MembersInjector(supertypeInjector, myDeviceServiceProvider);
    }
}
