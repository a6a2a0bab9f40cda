/*
 * Fills StoreAeraActivity's injected field. injectMembers throws a NullPointerException for a null
 * instance, runs the BaseActivity injector first, then assigns mineService from the provider.
 * create is a static factory that returns a new injector for the given injector and provider.
 */
package com.callelia.youxuan.mine.store;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreAeraActivity_MembersInjector implements MembersInjector<StoreAeraActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MineService> mineServiceProvider;

  public StoreAeraActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<MineService> mineServiceProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(StoreAeraActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection rather than once in the constructor.
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<StoreAeraActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<MineService> mineServiceProvider) {  
      return new StoreAeraActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
