/*
 * Fills SelectRecommendFragment's injected fields. BaseFragment's fields go through the supertype
 * injector first, then communityService comes from its provider, and create is a static factory
 * for the same constructor.
 */
package com.callelia.youxuan.community;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.community.remote.CommunityService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRecommendFragment_MembersInjector implements MembersInjector<SelectRecommendFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CommunityService> communityServiceProvider;

  public SelectRecommendFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CommunityService> communityServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.communityServiceProvider = communityServiceProvider;
  }

  @Override
  public void injectMembers(SelectRecommendFragment instance) {
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get once, so whether fragments share one service depends on the
    // provider behind it.
    instance.communityService = communityServiceProvider.get();
  }

  public static MembersInjector<SelectRecommendFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CommunityService> communityServiceProvider) {
    return new SelectRecommendFragment_MembersInjector(supertypeInjector, communityServiceProvider);
  }
}
