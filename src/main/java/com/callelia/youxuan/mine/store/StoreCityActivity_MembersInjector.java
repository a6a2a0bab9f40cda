/*
 * Dagger members injector for the city list screen: it injects the BaseActivity part of the
 * instance first, then sets mineService from its provider.
 */
package com.callelia.youxuan.mine.store;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreCityActivity_MembersInjector
    implements MembersInjector<StoreCityActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<MineService> mineServiceProvider;

  public StoreCityActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(StoreCityActivity instance) {
    // A null instance fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Provider.get is called on each injection, so the provider's scope decides whether instances
    // share one service.
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<StoreCityActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    return new StoreCityActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
