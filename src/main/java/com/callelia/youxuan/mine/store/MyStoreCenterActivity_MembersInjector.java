/*
 * Fills MyStoreCenterActivity's injected field. injectMembers first runs the BaseActivity injector
 * on the instance and then sets mineService from its provider, so base-class injection is finished
 * before the subclass field is set. create is a static factory that calls the same constructor.
 */
package com.callelia.youxuan.mine.store;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStoreCenterActivity_MembersInjector implements MembersInjector<MyStoreCenterActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MineService> mineServiceProvider;

  public MyStoreCenterActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(MyStoreCenterActivity instance) {
    // A null instance is rejected before either step, so no member is set on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so whether activities share one MineService depends
    // on how the provider is scoped.
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<MyStoreCenterActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    return new MyStoreCenterActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
