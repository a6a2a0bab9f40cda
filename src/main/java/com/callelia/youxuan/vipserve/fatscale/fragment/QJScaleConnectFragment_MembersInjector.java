/*
 * Injects a QJScaleConnectFragment in two steps. First the BaseFragment injector fills inherited
 * fields, then myDeviceService is taken from its provider with a fresh get on each injection. A
 * null instance is rejected with NullPointerException before either step. create builds the
 * injector from the same two dependencies as the constructor.
 */
package com.callelia.youxuan.vipserve.fatscale.fragment;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QJScaleConnectFragment_MembersInjector implements MembersInjector<QJScaleConnectFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MyDeviceService> myDeviceServiceProvider;

  public QJScaleConnectFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MyDeviceService> myDeviceServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.myDeviceServiceProvider = myDeviceServiceProvider;
  }

  @Override
  public void injectMembers(QJScaleConnectFragment instance) {
    // Null is checked up front so that neither the supertype injector nor the field assignment
    // ever sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.myDeviceService = myDeviceServiceProvider.get();
  }

  public static MembersInjector<QJScaleConnectFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MyDeviceService> myDeviceServiceProvider) {
    return new QJScaleConnectFragment_MembersInjector(supertypeInjector, myDeviceServiceProvider);
  }
}
