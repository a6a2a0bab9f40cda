/*
 * Fills a GroupListFragment's injected fields. injectMembers first runs the BaseFragment injector
 * for inherited fields, then sets mineService from its provider, calling get once per injection.
 */
package com.callelia.youxuan.mine.group.fragment;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupListFragment_MembersInjector implements MembersInjector<GroupListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MineService> mineServiceProvider;

  public GroupListFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(GroupListFragment instance) {
    // A null fragment is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mineService = mineServiceProvider.get();
  }

  /**
   * Static factory that just wraps the two arguments in a new injector.
   */
  public static MembersInjector<GroupListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    return new GroupListFragment_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
