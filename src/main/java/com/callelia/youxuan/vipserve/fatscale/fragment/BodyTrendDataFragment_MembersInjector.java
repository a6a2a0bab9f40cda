/*
 * Injects a BodyTrendDataFragment by first running the BaseFragment injector and then setting
 * myDeviceService from its provider on each call.
 */
package com.callelia.youxuan.vipserve.fatscale.fragment;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BodyTrendDataFragment_MembersInjector implements MembersInjector<BodyTrendDataFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MyDeviceService> myDeviceServiceProvider;

  public BodyTrendDataFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MyDeviceService> myDeviceServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.myDeviceServiceProvider = myDeviceServiceProvider;
  }

  @Override
  public void injectMembers(BodyTrendDataFragment instance) {
    // A null instance fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.myDeviceService = myDeviceServiceProvider.get();
  }

  /**
   * Wraps the two arguments in a new injector and returns it.
   */
  public static MembersInjector<BodyTrendDataFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MyDeviceService> myDeviceServiceProvider) {
    return new BodyTrendDataFragment_MembersInjector(supertypeInjector, myDeviceServiceProvider);
  }
}
