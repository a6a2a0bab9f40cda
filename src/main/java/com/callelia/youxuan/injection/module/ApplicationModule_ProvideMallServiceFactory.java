package com.callelia.youxuan.injection.module;

import com.callelia.youxuan.mall.remote.MallService;

import dagger.internal.Factory;

/**
 * Factory for ApplicationModule.provideMallService(). Each get() calls the module again; the component wraps this factory in a ScopedProvider, so one instance is shared.
 */
public final class ApplicationModule_ProvideMallServiceFactory implements Factory<MallService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMallServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MallService get() {
    MallService provided = module.provideMallService();
    // A null from the module makes get() throw, so no injected field is left null silently.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MallService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideMallServiceFactory(module);
  }
}
