/*
 * Fills the injected members of a CshQuestionListFragment: first the BaseFragment members through
 * the supertype injector, then mineService from its provider. create is a static factory around
 * the same constructor.
 */
package com.callelia.youxuan.mine.cshcenter.fragment;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CshQuestionListFragment_MembersInjector implements MembersInjector<CshQuestionListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MineService> mineServiceProvider;

  public CshQuestionListFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(CshQuestionListFragment instance) {
    // A null instance is rejected before any member is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass part is filled first, and only then the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<CshQuestionListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    return new CshQuestionListFragment_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
