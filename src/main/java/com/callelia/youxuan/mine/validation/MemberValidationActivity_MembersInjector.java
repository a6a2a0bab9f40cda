/*
 * Fills the injected members of a MemberValidationActivity in two steps. BaseActivity's members go
 * through the supertype injector, and then the mineService field is set from its provider.
 * Injection must finish before the activity first uses mineService.
 */
package com.callelia.youxuan.mine.validation;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberValidationActivity_MembersInjector implements MembersInjector<MemberValidationActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MineService> mineServiceProvider;

  public MemberValidationActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(MemberValidationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the supertype injector first fills the fields declared in BaseActivity, which this
    // injector does not set itself.
    supertypeInjector.injectMembers(instance);
    instance.mineService = mineServiceProvider.get();
  }

  /**
   * Static factory that keeps both arguments as given and does no injection until injectMembers is
   * called.
   */
  public static MembersInjector<MemberValidationActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {  
      return new MemberValidationActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
