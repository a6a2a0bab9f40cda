/*
 * Fills the injected members of a ConsultantValidationActivity that already exists. The injector
 * for BaseActivity runs first and fills the fields declared there, and then mineService is taken
 * from its provider. create is a static factory that builds the same object.
 */
package com.callelia.youxuan.mine.validation;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultantValidationActivity_MembersInjector implements MembersInjector<ConsultantValidationActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MineService> mineServiceProvider;

  public ConsultantValidationActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(ConsultantValidationActivity instance) {
    // A null activity is rejected with an exception instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each call, so its scoping decides whether several activities share
    // one MineService.
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<ConsultantValidationActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {  
      return new ConsultantValidationActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
