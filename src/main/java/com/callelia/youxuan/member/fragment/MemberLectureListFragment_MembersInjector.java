/*
 * Dagger injector for MemberLectureListFragment. It refuses a null instance with
 * NullPointerException, then delegates base-class injection to the BaseFragment injector. After
 * that, it assigns memberService from the provider. create builds an injector from the same two
 * dependencies.
 */
package com.callelia.youxuan.member.fragment;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.member.remote.MemberService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberLectureListFragment_MembersInjector implements MembersInjector<MemberLectureListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MemberService> memberServiceProvider;
  
  public MemberLectureListFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<MemberService> memberServiceProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.memberServiceProvider = memberServiceProvider;
  }

  @Override
  public void injectMembers(MemberLectureListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection happens first, so BaseFragment fields are ready before memberService is
    // set.
    supertypeInjector.injectMembers(instance);
     // One provider call per injection; the provider's scope decides whether instances are shared.
     instance.memberService = memberServiceProvider.get(); 
  }

  public static MembersInjector<MemberLectureListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MemberService> memberServiceProvider) {  
      return new MemberLectureListFragment_MembersInjector(supertypeInjector, memberServiceProvider);
  }
}
