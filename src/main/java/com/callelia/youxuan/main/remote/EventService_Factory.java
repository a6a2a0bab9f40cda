/*
 * Enum factory whose get() builds a fresh EventService on every call, reached through create() or
 * INSTANCE.
 */
package com.callelia.youxuan.main.remote;

import dagger.internal.Factory;

public enum EventService_Factory implements Factory<EventService> {
    INSTANCE;

    @Override
    public EventService get() {
        return new EventService();
    }

    public static Factory<EventService> create() {
        return INSTANCE;
    }
}
