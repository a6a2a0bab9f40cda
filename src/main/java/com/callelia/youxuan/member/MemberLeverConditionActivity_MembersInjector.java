/*
 * Fills the injected field of MemberLeverConditionActivity with Dagger. create pairs the
 * BaseActivity injector with a MemberService provider. injectMembers runs the supertype injector
 * first and then assigns memberService from the provider.
 */
package com.callelia.youxuan.member;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.member.remote.MemberService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberLeverConditionActivity_MembersInjector
    implements MembersInjector<MemberLeverConditionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MemberService> memberServiceProvider;

  public MemberLeverConditionActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MemberService> memberServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.memberServiceProvider = memberServiceProvider;
  }

  @Override
  public void injectMembers(MemberLeverConditionActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's members are filled before this class's own field, so the superclass state is
    // in place first.
    supertypeInjector.injectMembers(instance);
    instance.memberService = memberServiceProvider.get();
  }

  public static MembersInjector<MemberLeverConditionActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MemberService> memberServiceProvider) {
    return new MemberLeverConditionActivity_MembersInjector(
        supertypeInjector, memberServiceProvider);
  }
}
