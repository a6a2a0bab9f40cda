/*
 * Enum factory whose get() builds a fresh MainService on every call, reached through create() or
 * INSTANCE.
 */
package com.callelia.youxuan.main.remote;

import dagger.internal.Factory;

public enum MainService_Factory implements Factory<MainService> {
    INSTANCE;

    @Override
    public MainService get() {
        return new MainService();
    }

    public static Factory<MainService> create() {
        return INSTANCE;
    }
}
