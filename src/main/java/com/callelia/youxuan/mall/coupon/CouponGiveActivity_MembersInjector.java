/*
 * Fills CouponGiveActivity's injected fields. It runs the BaseActivity injector first and then
 * sets mallService from its provider. create is a static factory taking the same two dependencies
 * as the constructor.
 */
package com.callelia.youxuan.mall.coupon;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mall.remote.MallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponGiveActivity_MembersInjector implements MembersInjector<CouponGiveActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MallService> mallServiceProvider;

  public CouponGiveActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(CouponGiveActivity instance) {
    // A null instance fails right away with a message, before either injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before mallService. The provider's get() is called again on
    // each injection.
    supertypeInjector.injectMembers(instance);
    instance.mallService = mallServiceProvider.get();
  }

  public static MembersInjector<CouponGiveActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    return new CouponGiveActivity_MembersInjector(supertypeInjector, mallServiceProvider);
  }
}
