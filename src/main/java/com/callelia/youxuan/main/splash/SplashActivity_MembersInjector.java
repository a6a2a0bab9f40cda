/*
 * Fills SplashActivity's injected fields. It first runs the BaseActivity injector on the instance
 * so inherited dependencies are set, and then sets mainService from its provider, asking the
 * provider on every call. A null instance is rejected with NullPointerException before any field
 * is touched. create is a static factory equivalent to the constructor.
 */
package com.callelia.youxuan.main.splash;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.main.remote.MainService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MainService> mainServiceProvider;

  public SplashActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MainService> mainServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mainServiceProvider = mainServiceProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mainService = mainServiceProvider.get();
  }

  public static MembersInjector<SplashActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MainService> mainServiceProvider) {
    return new SplashActivity_MembersInjector(supertypeInjector, mainServiceProvider);
  }
}
