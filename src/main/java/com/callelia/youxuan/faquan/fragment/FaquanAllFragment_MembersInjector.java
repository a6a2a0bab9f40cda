/*
 * Fills FaquanAllFragment's injected fields for Dagger. injectMembers rejects a null instance,
 * runs BaseFragment's injector first so inherited fields are filled, then sets faquanService from
 * its provider. create is the factory the component uses to build this injector from those two
 * dependencies.
 */
package com.callelia.youxuan.faquan.fragment;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.faquan.remote.FaquanService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaquanAllFragment_MembersInjector implements MembersInjector<FaquanAllFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FaquanService> faquanServiceProvider;

  public FaquanAllFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FaquanService> faquanServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.faquanServiceProvider = faquanServiceProvider;
  }

  @Override
  public void injectMembers(FaquanAllFragment instance) {
    // Fails fast with a clear message rather than letting a later field assignment throw.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so fields declared in BaseFragment are set before this class's own
    // field.
    supertypeInjector.injectMembers(instance);
    // Calls the provider on each injection, so the scope bound to FaquanService decides whether
    // instances are shared.
    instance.faquanService = faquanServiceProvider.get();
  }

  public static MembersInjector<FaquanAllFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FaquanService> faquanServiceProvider) {
    return new FaquanAllFragment_MembersInjector(supertypeInjector, faquanServiceProvider);
  }
}
