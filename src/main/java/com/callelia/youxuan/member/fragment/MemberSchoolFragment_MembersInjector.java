/*
 * Injects a MemberSchoolFragment in a fixed order. injectMembers rejects a null fragment, lets the
 * BaseFragment injector fill the inherited fields, then sets memberService from its provider.
 * create is a static factory for the same pair of collaborators.
 */
package com.callelia.youxuan.member.fragment;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.member.remote.MemberService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberSchoolFragment_MembersInjector
    implements MembersInjector<MemberSchoolFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MemberService> memberServiceProvider;

  public MemberSchoolFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MemberService> memberServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.memberServiceProvider = memberServiceProvider;
  }

  @Override
  public void injectMembers(MemberSchoolFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the subclass field, and the provider's get() runs on
    // every injectMembers call, once per fragment.
    supertypeInjector.injectMembers(instance);
    instance.memberService = memberServiceProvider.get();
  }

  public static MembersInjector<MemberSchoolFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MemberService> memberServiceProvider) {
    return new MemberSchoolFragment_MembersInjector(supertypeInjector, memberServiceProvider);
  }
}
