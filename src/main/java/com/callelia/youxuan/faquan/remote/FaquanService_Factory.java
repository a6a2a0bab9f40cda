/*
 * Dagger factory that makes a new FaquanService on each get(); create() returns the single enum
 * constant.
 */
package com.callelia.youxuan.faquan.remote;

import dagger.internal.Factory;

public enum FaquanService_Factory implements Factory<FaquanService> {
    INSTANCE;

    @Override
    public FaquanService get() {
        return new FaquanService();
    }

    public static Factory<FaquanService> create() {
        return INSTANCE;
    }
}
