/*
 * Fills a MineFragment's injected members: the BaseFragment injector runs first for the inherited
 * fields, then mineService is taken from its provider.
 */
package com.callelia.youxuan.mine;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<MineService> mineServiceProvider;

  public MineFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector, Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the fragment's own field, which keeps the
    // superclass-first order.
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection; it decides whether a shared MineService comes
    // back.
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<MineFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    return new MineFragment_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
