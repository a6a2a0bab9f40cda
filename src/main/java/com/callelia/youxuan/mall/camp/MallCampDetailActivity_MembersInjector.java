/*
 * Fills MallCampDetailActivity's injected members. injectMembers rejects a null instance, lets the
 * BaseActivity injector fill inherited members first, then sets mallService from its provider.
 * create builds the injector from those two collaborators.
 */
package com.callelia.youxuan.mall.camp;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mall.remote.MallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallCampDetailActivity_MembersInjector
    implements MembersInjector<MallCampDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MallService> mallServiceProvider;

  public MallCampDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MallService> mallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(MallCampDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so each instance gets whatever it yields at that
    // call.
    instance.mallService = mallServiceProvider.get();
  }

  public static MembersInjector<MallCampDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MallService> mallServiceProvider) {
    return new MallCampDetailActivity_MembersInjector(supertypeInjector, mallServiceProvider);
  }
}
