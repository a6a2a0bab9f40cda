/*
 * Injects a VipServeFragment through Dagger's MembersInjector contract, delegating inherited
 * fields to a supertype injector before setting its own service field.
 */
package com.callelia.youxuan.vipserve;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.vipserve.remote.VipServeService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseFragment's members first, then vipServeService, asking the provider again on every
 * injection.
 */
public final class VipServeFragment_MembersInjector implements MembersInjector<VipServeFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<VipServeService> vipServeServiceProvider;

  public VipServeFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<VipServeService> vipServeServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.vipServeServiceProvider = vipServeServiceProvider;
  }

  @Override
  public void injectMembers(VipServeFragment instance) {
    // A null fragment fails here with a NullPointerException before either injector runs, so no
    // partial injection can happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A direct assignment needs vipServeService to be non-private, which this same-package class
    // relies on.
    instance.vipServeService = vipServeServiceProvider.get();
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<VipServeFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<VipServeService> vipServeServiceProvider) {
    return new VipServeFragment_MembersInjector(supertypeInjector, vipServeServiceProvider);
  }
}
