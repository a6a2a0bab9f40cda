/*
 * Fills MallFragment's injected fields for the dependency injector. Base-class fields are set
 * first through supertypeInjector, then mallService comes from its provider.
 */
package com.callelia.youxuan.mall;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.mall.remote.MallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallFragment_MembersInjector implements MembersInjector<MallFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MallService> mallServiceProvider;

  public MallFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(MallFragment instance) {
    // A null instance is rejected up front with an explicit NullPointerException message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment's members are injected before the fragment's own field, so they are already set
    // when mallService is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mallService = mallServiceProvider.get();
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<MallFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    return new MallFragment_MembersInjector(supertypeInjector, mallServiceProvider);
  }
}
