/*
 * Fills a fragment's injected members: first those declared by BaseFragment, through the supertype
 * injector, and then faquanService, taken from its provider. The static create method builds the
 * injector from the same two dependencies.
 */
package com.callelia.youxuan.faquan;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.faquan.remote.FaquanService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaquanFragment_MembersInjector implements MembersInjector<FaquanFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FaquanService> faquanServiceProvider;

  public FaquanFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FaquanService> faquanServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.faquanServiceProvider = faquanServiceProvider;
  }

  @Override
  public void injectMembers(FaquanFragment instance) {
    // A null instance is rejected before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class members are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    // A new call to the provider is made for each injected instance.
    instance.faquanService = faquanServiceProvider.get();
  }

  public static MembersInjector<FaquanFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FaquanService> faquanServiceProvider) {
    return new FaquanFragment_MembersInjector(supertypeInjector, faquanServiceProvider);
  }
}
