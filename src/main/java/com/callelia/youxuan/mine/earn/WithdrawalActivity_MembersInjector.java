/*
 * Dagger members injector for WithdrawalActivity. It first lets the BaseActivity injector fill the
 * inherited fields, then sets the activity's mineService from the provider. Instances come from
 * create or the constructor, and injectMembers has to run before the activity uses mineService,
 * which stays null until then.
 */
package com.callelia.youxuan.mine.earn;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalActivity_MembersInjector implements MembersInjector<WithdrawalActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<MineService> mineServiceProvider;

  public WithdrawalActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(WithdrawalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first so that inherited fields are set before this class's own
    // field.
    supertypeInjector.injectMembers(instance);
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<WithdrawalActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    return new WithdrawalActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
