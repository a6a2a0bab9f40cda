/*
 * Fills MallProductDetailActivity's injected fields in two steps. The BaseActivity members
 * injector runs first for the inherited fields, and then mallService is taken from its provider on
 * every injectMembers call. Passing null throws NullPointerException with a message before either
 * step runs. The static create method only wraps the constructor with the same two arguments.
 */
package com.callelia.youxuan.mall.cart;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mall.remote.MallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallProductDetailActivity_MembersInjector implements MembersInjector<MallProductDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MallService> mallServiceProvider;

  public MallProductDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MallService> mallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(MallProductDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each call, so whether two activities share one MallService
    // depends on how that provider is scoped.
    instance.mallService = mallServiceProvider.get();
  }

  public static MembersInjector<MallProductDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    return new MallProductDetailActivity_MembersInjector(supertypeInjector, mallServiceProvider);
  }
}
