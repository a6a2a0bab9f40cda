/*
 * Dagger members injector for StoreEarnActivity. injectMembers first lets the BaseActivity
 * injector fill the inherited fields, then sets mineService from its provider. create is the
 * static factory that wires both dependencies in. Each injectMembers call asks the provider again,
 * so whether activities share one service instance depends on how that provider is bound.
 */
package com.callelia.youxuan.mine.store;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreEarnActivity_MembersInjector implements MembersInjector<StoreEarnActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MineService> mineServiceProvider;

  public StoreEarnActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(StoreEarnActivity instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first, so base-class fields are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<StoreEarnActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    return new StoreEarnActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
