/*
 * Fills the injected fields of a GroupExpertActivity. It first injects the fields BaseActivity
 * declares through the supertype injector, then sets mineService from its provider. create is a
 * static factory that calls the constructor.
 */
package com.callelia.youxuan.mine.group;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupExpertActivity_MembersInjector
    implements MembersInjector<GroupExpertActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MineService> mineServiceProvider;

  public GroupExpertActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(GroupExpertActivity instance) {
    // A null instance fails with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are injected first. mineService then takes whatever the provider
    // returns on this call.
    supertypeInjector.injectMembers(instance);
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<GroupExpertActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    return new GroupExpertActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
