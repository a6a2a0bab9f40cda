/*
 * Supplies the dependencies of a FatScaleHistoryActivity for Dagger. injectMembers runs the
 * BaseActivity injector first and then sets myDeviceService from its provider. create is the
 * factory that builds the injector from those two sources.
 */
package com.callelia.youxuan.vipserve.fatscale;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FatScaleHistoryActivity_MembersInjector
        implements MembersInjector<FatScaleHistoryActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;

    private final Provider<MyDeviceService> myDeviceServiceProvider;

    public FatScaleHistoryActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<MyDeviceService> myDeviceServiceProvider) {
        this.supertypeInjector = supertypeInjector;
        this.myDeviceServiceProvider = myDeviceServiceProvider;
    }

    /**
     * A null instance fails at once with a NullPointerException. Superclass fields are set before
     * the service, so injection into the parent finishes first.
     */
    @Override
    public void injectMembers(FatScaleHistoryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // A fresh get() is made for each injection, so the provider's own scope decides whether
        // instances are shared.
        instance.myDeviceService = myDeviceServiceProvider.get();
    }

    public static MembersInjector<FatScaleHistoryActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<MyDeviceService> myDeviceServiceProvider) {
        return new FatScaleHistoryActivity_MembersInjector(supertypeInjector, myDeviceServiceProvider);
    }
}
