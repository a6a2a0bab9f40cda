/*
 * Fills an AddressEditActivity's injected members: the BaseActivity injector runs first for the
 * inherited fields, then mineService is taken from its provider.
 */
package com.callelia.youxuan.mine.address;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressEditActivity_MembersInjector implements MembersInjector<AddressEditActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<MineService> mineServiceProvider;

  public AddressEditActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(AddressEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the activity's own field, which keeps the
    // superclass-first order.
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection; it decides whether a shared MineService comes
    // back.
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<AddressEditActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    return new AddressEditActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
