/*
 * Dagger members injector for MemberInvateNewFragment. It first runs the BaseFragment injector so
 * inherited fields are filled, then sets mallService from its provider. A null instance throws
 * NullPointerException before any injection happens. create is the static factory that builds the
 * injector from both dependencies.
 */
package com.callelia.youxuan.member.fragment;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.mall.remote.MallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberInvateNewFragment_MembersInjector implements MembersInjector<MemberInvateNewFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MallService> mallServiceProvider;
  
  public MemberInvateNewFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<MallService> mallServiceProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(MemberInvateNewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so the base-class fields are set before the subclass
    // field.
    supertypeInjector.injectMembers(instance);
     // The provider is asked on every injection; whether that returns a shared or a new
     // MallService depends on the provider's scope.
     instance.mallService = mallServiceProvider.get(); 
  }

  public static MembersInjector<MemberInvateNewFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MallService> mallServiceProvider) {  
      return new MemberInvateNewFragment_MembersInjector(supertypeInjector, mallServiceProvider);
  }
}
