/*
 * Fills the dependency fields of an EarnMonthRecordActivity. injectMembers rejects a null
 * instance, lets the BaseActivity injector fill the inherited fields first, and then sets
 * mineService from its provider.
 */
package com.callelia.youxuan.mine.earn;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnMonthRecordActivity_MembersInjector
    implements MembersInjector<EarnMonthRecordActivity> {
  /**
   * Handles the fields declared on BaseActivity, and runs before the subclass field is set so
   * inherited state is in place first.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MineService> mineServiceProvider;

  public EarnMonthRecordActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(EarnMonthRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every call, so each injected activity gets whatever instance the
    // provider hands out.
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<EarnMonthRecordActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MineService> mineServiceProvider) {
    return new EarnMonthRecordActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
