/*
 * Fills a search activity's injected members: the supertype injector handles the base activity's
 * members first, then mallService is taken from its provider. create is a factory that wraps the
 * constructor.
 */
package com.callelia.youxuan.mall.search;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mall.remote.MallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallSearchActvity_MembersInjector
    implements MembersInjector<MallSearchActvity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MallService> mallServiceProvider;

  public MallSearchActvity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(MallSearchActvity instance) {
    // A null instance fails at once with a NullPointerException before either injector or provider
    // is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go in before mallService, so the activity's own field is set last.
    supertypeInjector.injectMembers(instance);
    instance.mallService = mallServiceProvider.get();
  }

  public static MembersInjector<MallSearchActvity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    return new MallSearchActvity_MembersInjector(supertypeInjector, mallServiceProvider);
  }
}
