/*
 * Fills MallCategoryActivity's injected members: the BaseActivity injector runs first for
 * inherited fields, then mallService is taken from its provider; create builds the same injector
 * as the constructor.
 */
package com.callelia.youxuan.mall.index;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mall.remote.MallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallCategoryActivity_MembersInjector
    implements MembersInjector<MallCategoryActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MallService> mallServiceProvider;

  public MallCategoryActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(MallCategoryActivity instance) {
    // Rejects a null target up front with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before mallService, so by the time this returns both levels are
    // set.
    supertypeInjector.injectMembers(instance);
    instance.mallService = mallServiceProvider.get();
  }

  public static MembersInjector<MallCategoryActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    return new MallCategoryActivity_MembersInjector(supertypeInjector, mallServiceProvider);
  }
}
