/*
 * Fills OpenStoreActivity's injected field. injectMembers rejects a null instance with a
 * NullPointerException. It then runs the BaseActivity injector first, so inherited fields are
 * filled, and assigns mineService from its provider. create is a static factory that builds the
 * same injector from a supertype injector and a provider.
 */
package com.callelia.youxuan.mine.store;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenStoreActivity_MembersInjector implements MembersInjector<OpenStoreActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MineService> mineServiceProvider;

  public OpenStoreActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<MineService> mineServiceProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(OpenStoreActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on the provider, so what the activity receives depends on that
    // provider's scope.
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<OpenStoreActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<MineService> mineServiceProvider) {  
      return new OpenStoreActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
