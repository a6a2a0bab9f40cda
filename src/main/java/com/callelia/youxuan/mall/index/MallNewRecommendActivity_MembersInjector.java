/*
 * Fills a MallNewRecommendActivity's injectable members: the BaseActivity injector runs first,
 * then mallService is taken from its provider. create is a static factory equivalent to calling
 * the constructor.
 */
package com.callelia.youxuan.mall.index;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mall.remote.MallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallNewRecommendActivity_MembersInjector implements MembersInjector<MallNewRecommendActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MallService> mallServiceProvider;

  public MallNewRecommendActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(MallNewRecommendActivity instance) {
    // A null target is rejected up front with a NullPointerException instead of failing partway
    // through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether activities share one service depends on the
    // provider.
    instance.mallService = mallServiceProvider.get();
  }

  public static MembersInjector<MallNewRecommendActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
  return new MallNewRecommendActivity_MembersInjector(supertypeInjector, mallServiceProvider);
  }
}
