/*
 * Fills a MemberFragment's injected fields. injectMembers first runs the BaseFragment injector,
 * then takes a MemberService and a MallService from their providers. create is a static factory
 * that passes the three dependencies to the constructor.
 */
package com.callelia.youxuan.member;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.member.remote.MemberService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberFragment_MembersInjector implements MembersInjector<MemberFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MemberService> memberServiceProvider;
  private final Provider<MallService> mallServiceProvider;

  public MemberFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MemberService> memberServiceProvider,
      Provider<MallService> mallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.memberServiceProvider = memberServiceProvider;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(MemberFragment instance) {
    // A null fragment is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members are injected first. Each call then asks the providers again, so it
    // follows their scoping.
    supertypeInjector.injectMembers(instance);
    instance.memberService = memberServiceProvider.get();
    instance.mallService = mallServiceProvider.get();
  }

  public static MembersInjector<MemberFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MemberService> memberServiceProvider,
      Provider<MallService> mallServiceProvider) {
    return new MemberFragment_MembersInjector(
        supertypeInjector, memberServiceProvider, mallServiceProvider);
  }
}
