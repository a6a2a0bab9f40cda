/*
 * Fills the injected fields of a CouponListFragment. The BaseFragment injector runs first for
 * inherited members, then mallService is taken from its provider on every injectMembers call.
 */
package com.callelia.youxuan.mall.coupon.fragment;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.mall.remote.MallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListFragment_MembersInjector implements MembersInjector<CouponListFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<MallService> mallServiceProvider;


    public CouponListFragment_MembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<MallService> mallServiceProvider) {
        this.supertypeInjector = supertypeInjector;
        this.mallServiceProvider = mallServiceProvider;
    }

    @Override
    public void injectMembers(CouponListFragment instance) {
        // A null instance fails at once with a clear message instead of later inside the supertype
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.mallService = mallServiceProvider.get();
    }

    /**
     * Factory that gives the same result as the constructor.
     */
    public static MembersInjector<CouponListFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<MallService> mallServiceProvider) {
        return new CouponListFragment_MembersInjector(supertypeInjector, mallServiceProvider);
    }

}
