/*
 * Fills the activity's injected members: injectMembers rejects a null instance, runs the
 * BaseActivity injector first so inherited fields are set, then assigns mineService from its
 * provider. create builds the same injector as the constructor.
 */
package com.callelia.youxuan.mine.address;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListManageActivity_MembersInjector implements MembersInjector<AddressListManageActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<MineService> mineServiceProvider;

  public AddressListManageActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(AddressListManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injectMembers call.
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<AddressListManageActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    return new AddressListManageActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
