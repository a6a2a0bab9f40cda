/*
 * Fills NearStoreCenterActivity's injected field. injectMembers runs the BaseActivity injector on
 * the instance first and then sets mineService from its provider, so the base class is fully
 * injected before the subclass field. create is a static factory that calls the same constructor.
 */
package com.callelia.youxuan.mine.store;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearStoreCenterActivity_MembersInjector implements MembersInjector<NearStoreCenterActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MineService> mineServiceProvider;

  public NearStoreCenterActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(NearStoreCenterActivity instance) {
    // A null instance is rejected before either step runs, so no member is set on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether activities share one MineService
    // depends on how the provider is scoped.
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<NearStoreCenterActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    return new NearStoreCenterActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
