/*
 * Fills FeedDetailActivity's injected fields. The BaseActivity fields go through the supertype
 * injector first, then communityService comes from its provider, and create is a static factory
 * for the same constructor.
 */
package com.callelia.youxuan.community;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.community.remote.CommunityService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedDetailActivity_MembersInjector implements MembersInjector<FeedDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CommunityService> communityServiceProvider;

  public FeedDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommunityService> communityServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.communityServiceProvider = communityServiceProvider;
  }

  @Override
  public void injectMembers(FeedDetailActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before the subclass's own field.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get once, so whether activities share one service depends on the
    // provider behind it.
    instance.communityService = communityServiceProvider.get();
  }

  public static MembersInjector<FeedDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommunityService> communityServiceProvider) {
    return new FeedDetailActivity_MembersInjector(supertypeInjector, communityServiceProvider);
  }
}
