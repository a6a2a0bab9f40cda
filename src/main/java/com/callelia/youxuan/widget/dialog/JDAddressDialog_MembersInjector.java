/*
 * Fills the injected field of JDAddressDialog. Each injectMembers call first runs the injector for
 * the Dialog supertype, then assigns mineService from its provider. create is a static factory
 * that wraps the same two dependencies.
 */
package com.callelia.youxuan.widget.dialog;

import android.app.Dialog;

import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JDAddressDialog_MembersInjector implements MembersInjector<JDAddressDialog> {
    private final MembersInjector<Dialog> supertypeInjector;
    private final Provider<MineService> mineServiceProvider;

    public JDAddressDialog_MembersInjector(MembersInjector<Dialog> supertypeInjector, Provider<MineService> mineServiceProvider) {
        this.supertypeInjector = supertypeInjector;
        this.mineServiceProvider = mineServiceProvider;
    }

    @Override
    public void injectMembers(JDAddressDialog instance) {
        // A null instance fails fast with a message, before either injector step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected before this class's own field.
        supertypeInjector.injectMembers(instance);
        // The provider is queried on each injection; whether it returns a shared instance depends
        // on how it was bound.
        instance.mineService = mineServiceProvider.get();
    }

    public static MembersInjector<JDAddressDialog> create(MembersInjector<Dialog> supertypeInjector, Provider<MineService> mineServiceProvider) {
        return new JDAddressDialog_MembersInjector(supertypeInjector, mineServiceProvider);
    }
}
