/*
 * Dagger factory held as a one-element enum; every get() builds a new CommunityService through its
 * no-argument constructor.
 */
package com.callelia.youxuan.community.remote;

import dagger.internal.Factory;

public enum CommunityService_Factory implements Factory<CommunityService> {
    INSTANCE;

    @Override
    public CommunityService get() {
        return new CommunityService();
    }

    public static Factory<CommunityService> create() {
        return INSTANCE;
    }
}
