package com.callelia.youxuan.injection.module;

import com.callelia.youxuan.community.remote.CommunityService;

import dagger.internal.Factory;

/**
 * Factory for ApplicationModule.provideCommunityService(). Each get() calls the module again; the component wraps this factory in a ScopedProvider, so one instance is shared.
 */
public final class ApplicationModule_ProvideCommunityServiceFactory implements Factory<CommunityService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCommunityServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CommunityService get() {
    CommunityService provided = module.provideCommunityService();
    // A null from the module makes get() throw, so no injected field is left null silently.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CommunityService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideCommunityServiceFactory(module);
  }
}
