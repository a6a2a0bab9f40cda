/*
 * Injects a MortalGrowthFragment. A null fragment is rejected. The BaseFragment injector then
 * fills the inherited fields before mallService is taken from its provider. create returns a new
 * injector built from the same two collaborators.
 */
package com.callelia.youxuan.member.fragment;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.mall.remote.MallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MortalGrowthFragment_MembersInjector implements MembersInjector<MortalGrowthFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MallService> mallServiceProvider;

  public MortalGrowthFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MallService> mallServiceProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(MortalGrowthFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so base-class members exist before mallService is
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.mallService = mallServiceProvider.get();
  }

  public static MembersInjector<MortalGrowthFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MallService> mallServiceProvider) {  
      return new MortalGrowthFragment_MembersInjector(supertypeInjector, mallServiceProvider);
  }
}
