/*
 * Supplies MallCartActivity's injected fields. injectMembers first lets the BaseActivity injector
 * fill the inherited fields, then sets mallService with a fresh get from the provider on each
 * call. A null instance throws NullPointerException before anything is set. create is a static
 * factory equal to calling the constructor.
 */
package com.callelia.youxuan.mall.cart;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mall.remote.MallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallCartActivity_MembersInjector implements MembersInjector<MallCartActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MallService> mallServiceProvider;

  public MallCartActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MallService> mallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(MallCartActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype fields come first, so anything BaseActivity injects is already set when
    // mallService is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mallService = mallServiceProvider.get();
  }

  public static MembersInjector<MallCartActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    return new MallCartActivity_MembersInjector(supertypeInjector, mallServiceProvider);
  }
}
