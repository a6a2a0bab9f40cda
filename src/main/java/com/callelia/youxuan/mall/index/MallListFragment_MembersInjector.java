/*
 * Injects dependencies into MallListFragment for Dagger. injectMembers throws a
 * NullPointerException for a null instance before setting anything. It then runs the BaseFragment
 * injector, and only after that sets mallService from the provider, so the base class members are
 * ready first. create is a static factory that takes the same two dependencies as the constructor.
 */
package com.callelia.youxuan.mall.index;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.mall.remote.MallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallListFragment_MembersInjector implements MembersInjector<MallListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MallService> mallServiceProvider;

  public MallListFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(MallListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Provider.get is called once per injection.
    instance.mallService = mallServiceProvider.get();
  }

  public static MembersInjector<MallListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MallService> mallServiceProvider) {    return new MallListFragment_MembersInjector(
        supertypeInjector, mallServiceProvider);
  }
}
