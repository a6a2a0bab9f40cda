/*
 * Injects a MortalGreenFragment. A null fragment is rejected with NullPointerException. Otherwise
 * the BaseFragment injector runs first, then memberService is taken from its provider. create
 * builds the injector from those two collaborators.
 */
package com.callelia.youxuan.member.fragment;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.member.remote.MemberService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MortalGreenFragment_MembersInjector implements MembersInjector<MortalGreenFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MemberService> memberServiceProvider;

  public MortalGreenFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MemberService> memberServiceProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.memberServiceProvider = memberServiceProvider;
  }

  @Override
  public void injectMembers(MortalGreenFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, so inherited members are already populated when the
    // subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    instance.memberService = memberServiceProvider.get();
  }

  public static MembersInjector<MortalGreenFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MemberService> memberServiceProvider) {  
      return new MortalGreenFragment_MembersInjector(supertypeInjector, memberServiceProvider);
  }
}
