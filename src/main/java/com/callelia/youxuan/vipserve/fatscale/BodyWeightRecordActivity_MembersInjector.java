/*
 * Supplies a BodyWeightRecordActivity with its dependencies. It first runs the BaseActivity
 * injector on the instance and then sets myDeviceService from its provider. create is a static
 * factory that takes the same two arguments as the constructor.
 */
package com.callelia.youxuan.vipserve.fatscale;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BodyWeightRecordActivity_MembersInjector implements MembersInjector<BodyWeightRecordActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MyDeviceService> myDeviceServiceProvider;

  public BodyWeightRecordActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<MyDeviceService> myDeviceServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.myDeviceServiceProvider = myDeviceServiceProvider;
  }

  @Override
  public void injectMembers(BodyWeightRecordActivity instance) {
    // A null instance is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then this class's own field, so both levels are set when
    // injectMembers returns.
    supertypeInjector.injectMembers(instance);
    // A service is taken from the provider on each injection, so what is shared depends on the
    // provider's scope.
    instance.myDeviceService = myDeviceServiceProvider.get();
  }

  public static MembersInjector<BodyWeightRecordActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<MyDeviceService> myDeviceServiceProvider) {  
      return new BodyWeightRecordActivity_MembersInjector(supertypeInjector, myDeviceServiceProvider);
  }
}
