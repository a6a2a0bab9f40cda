/*
 * Sets the injected fields of CommunityMainFragment. It rejects a null instance, runs the
 * BaseFragment injector first and then takes communityService from its provider.
 */
package com.callelia.youxuan.community;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.community.remote.CommunityService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityMainFragment_MembersInjector
    implements MembersInjector<CommunityMainFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CommunityService> communityServiceProvider;

  public CommunityMainFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CommunityService> communityServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.communityServiceProvider = communityServiceProvider;
  }

  @Override
  public void injectMembers(CommunityMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.communityService = communityServiceProvider.get();
  }

  /**
   * A static factory that simply wraps the constructor.
   */
  public static MembersInjector<CommunityMainFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CommunityService> communityServiceProvider) {
    return new CommunityMainFragment_MembersInjector(supertypeInjector, communityServiceProvider);
  }
}
