/*
 * Injects CshCenterMainActivity for Dagger. It runs BaseActivity's injector first, then sets
 * mainService from its provider. create only wraps the two arguments in a new injector.
 */
package com.callelia.youxuan.mine.cshcenter;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CshCenterMainActivity_MembersInjector
    implements MembersInjector<CshCenterMainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<MineService> mainServiceProvider;

  public CshCenterMainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MineService> mainServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mainServiceProvider = mainServiceProvider;
  }

  @Override
  public void injectMembers(CshCenterMainActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first; the activity's own field is set after them.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection; whether the same service comes back depends on the
    // provider's scope.
    instance.mainService = mainServiceProvider.get();
  }

  public static MembersInjector<CshCenterMainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MineService> mainServiceProvider) {
    return new CshCenterMainActivity_MembersInjector(supertypeInjector, mainServiceProvider);
  }
}
