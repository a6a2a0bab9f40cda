/*
 * Fills the injected fields of a SignGiftBagActivity. It first runs the BaseActivity injector,
 * then sets mallService from its provider.
 */
package com.callelia.youxuan.mall.index;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mall.remote.MallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignGiftBagActivity_MembersInjector implements MembersInjector<SignGiftBagActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MallService> mallServiceProvider;

  public SignGiftBagActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MallService> mallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(SignGiftBagActivity instance) {
    // A null instance is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is called once for each injection, so each activity gets whatever the provider
    // returns on that call.
    instance.mallService = mallServiceProvider.get();
  }

  /**
   * Static factory that takes the same two dependencies as the constructor.
   */
  public static MembersInjector<SignGiftBagActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MallService> mallServiceProvider) {
    return new SignGiftBagActivity_MembersInjector(supertypeInjector, mallServiceProvider);
  }
}
