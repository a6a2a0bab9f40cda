/*
 * Injects a FaquanListFragment by first letting the BaseFragment injector fill the inherited
 * members, then assigning faquanService from its provider; create only wraps the constructor.
 */
package com.callelia.youxuan.faquan.fragment;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.faquan.remote.FaquanService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaquanListFragment_MembersInjector implements MembersInjector<FaquanListFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<FaquanService> faquanServiceProvider;

    public FaquanListFragment_MembersInjector(
        MembersInjector<BaseFragment> supertypeInjector,
        Provider<FaquanService> faquanServiceProvider) {
        this.supertypeInjector = supertypeInjector;
        this.faquanServiceProvider = faquanServiceProvider;
    }

    @Override
    public void injectMembers(FaquanListFragment instance) {
        // A null target is rejected before any member is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base members are filled first, so the inherited fields are set before the subclass
        // field.
        supertypeInjector.injectMembers(instance);
        // The service is taken from the provider on each injectMembers call.
        instance.faquanService = faquanServiceProvider.get();
    }

    public static MembersInjector<FaquanListFragment> create(
        MembersInjector<BaseFragment> supertypeInjector,
        Provider<FaquanService> faquanServiceProvider) {
        return new FaquanListFragment_MembersInjector(supertypeInjector, faquanServiceProvider);
    }
}
