/*
 * Fills a GroupMemberActivity's injected fields. injectMembers first runs the BaseActivity
 * injector on the instance, then sets mineService from its provider. create is a static factory
 * that does nothing beyond calling the constructor.
 */
package com.callelia.youxuan.mine.group;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemberActivity_MembersInjector
    implements MembersInjector<GroupMemberActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MineService> mineServiceProvider;

  public GroupMemberActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(GroupMemberActivity instance) {
    // A null instance is rejected before either injector runs, so nothing is half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, then this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<GroupMemberActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    return new GroupMemberActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
