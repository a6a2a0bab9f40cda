/*
 * Dagger factory as an enum singleton: create returns INSTANCE, and get builds a new
 * VipServeService on every call.
 */
package com.callelia.youxuan.vipserve.remote;

import dagger.internal.Factory;

public enum VipServeService_Factory implements Factory<VipServeService> {
    INSTANCE;

    @Override
    public VipServeService get() {
        return new VipServeService();
    }

    public static Factory<VipServeService> create() {
        return INSTANCE;
    }
}
