/*
 * Fills the injected field of MemberShareActivity with Dagger. create pairs the BaseActivity
 * injector with a MemberService provider. injectMembers first runs the supertype injector and then
 * assigns memberService from the provider.
 */
package com.callelia.youxuan.member;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.member.remote.MemberService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberShareActivity_MembersInjector
    implements MembersInjector<MemberShareActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MemberService> memberServiceProvider;

  public MemberShareActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MemberService> memberServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.memberServiceProvider = memberServiceProvider;
  }

  @Override
  public void injectMembers(MemberShareActivity instance) {
    // A null instance is rejected before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are filled first, so BaseActivity state is ready before memberService
    // is set.
    supertypeInjector.injectMembers(instance);
    instance.memberService = memberServiceProvider.get();
  }

  public static MembersInjector<MemberShareActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MemberService> memberServiceProvider) {
    return new MemberShareActivity_MembersInjector(supertypeInjector, memberServiceProvider);
  }
}
