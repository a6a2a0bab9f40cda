/*
 * Fills the injected fields of a GroupConsultantActivity. It first injects everything BaseActivity
 * declares through the supertype injector, then sets mineService from its provider. create is a
 * static factory that calls the constructor.
 */
package com.callelia.youxuan.mine.group;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupConsultantActivity_MembersInjector
    implements MembersInjector<GroupConsultantActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MineService> mineServiceProvider;

  public GroupConsultantActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(GroupConsultantActivity instance) {
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are injected first. mineService then takes the value the provider
    // returns on this call.
    supertypeInjector.injectMembers(instance);
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<GroupConsultantActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    return new GroupConsultantActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
