/*
 * Fills MallAllProductsFragment's injected members: injectMembers first lets the BaseFragment
 * injector fill the inherited fields, then sets mallService from its provider. create is a factory
 * equal to the constructor.
 */
package com.callelia.youxuan.mall.index;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.mall.remote.MallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallAllProductsFragment_MembersInjector
    implements MembersInjector<MallAllProductsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MallService> mallServiceProvider;

  public MallAllProductsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(MallAllProductsFragment instance) {
    // A null target is rejected at once instead of failing later inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh get() per injection, so whether instances are shared depends on how the provider is
    // scoped.
    instance.mallService = mallServiceProvider.get();
  }

  public static MembersInjector<MallAllProductsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    return new MallAllProductsFragment_MembersInjector(supertypeInjector, mallServiceProvider);
  }
}
