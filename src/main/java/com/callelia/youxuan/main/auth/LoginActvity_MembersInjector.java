/*
 * Dagger members injector for LoginActvity: it runs the BaseActivity injector first, then sets
 * authService from its provider. create builds it from those two pieces, and a null instance is
 * rejected with a NullPointerException.
 */
package com.callelia.youxuan.main.auth;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.main.auth.remote.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActvity_MembersInjector implements MembersInjector<LoginActvity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AuthService> authServiceProvider;

  public LoginActvity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AuthService> authServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(LoginActvity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get, so the provider's scoping decides whether activities share one
    // AuthService.
    instance.authService = authServiceProvider.get();
  }

  public static MembersInjector<LoginActvity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AuthService> authServiceProvider) {
    return new LoginActvity_MembersInjector(supertypeInjector, authServiceProvider);
  }
}
