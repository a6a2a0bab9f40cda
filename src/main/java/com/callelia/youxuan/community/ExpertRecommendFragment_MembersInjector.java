/*
 * Sets the injected fields of ExpertRecommendFragment. It rejects a null instance, runs the
 * BaseFragment injector, then assigns communityService from its provider; the static create method
 * wraps the constructor.
 */
package com.callelia.youxuan.community;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.community.remote.CommunityService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertRecommendFragment_MembersInjector
    implements MembersInjector<ExpertRecommendFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CommunityService> communityServiceProvider;

  public ExpertRecommendFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CommunityService> communityServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.communityServiceProvider = communityServiceProvider;
  }

  @Override
  public void injectMembers(ExpertRecommendFragment instance) {
    // Injecting into null fails fast with a NullPointerException and this fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, then this class's only field is set from the provider.
    supertypeInjector.injectMembers(instance);
    instance.communityService = communityServiceProvider.get();
  }

  public static MembersInjector<ExpertRecommendFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CommunityService> communityServiceProvider) {
    return new ExpertRecommendFragment_MembersInjector(supertypeInjector, communityServiceProvider);
  }
}
