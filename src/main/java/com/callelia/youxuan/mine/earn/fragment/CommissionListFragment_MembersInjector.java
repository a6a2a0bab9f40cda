/*
 * Fills in a CommissionListFragment's dependencies. The BaseFragment injector runs on the instance
 * first, and then mineService is taken from its provider. A null instance is rejected with a
 * NullPointerException before anything is assigned. create is a static factory that does the same
 * as calling the constructor.
 */
package com.callelia.youxuan.mine.earn.fragment;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommissionListFragment_MembersInjector implements MembersInjector<CommissionListFragment> {

    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<MineService> mineServiceProvider;

    public CommissionListFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
                                                  Provider<MineService> mineServiceProvider) {
        this.supertypeInjector = supertypeInjector;
        this.mineServiceProvider = mineServiceProvider;
    }

    @Override
    public void injectMembers(final CommissionListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            supertypeInjector.injectMembers(instance);
            // The provider is asked again on every injection; whether it returns a shared
            // MineService depends on how the provider is scoped.
            instance.mineService = mineServiceProvider.get();
        }
    }

    public static MembersInjector<CommissionListFragment> create(MembersInjector<BaseFragment> supertypeInjector,
                                                                 Provider<MineService> mineServiceProvider) {
        return new CommissionListFragment_MembersInjector(supertypeInjector, mineServiceProvider);
    }
}
