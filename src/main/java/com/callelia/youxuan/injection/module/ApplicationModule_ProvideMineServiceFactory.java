package com.callelia.youxuan.injection.module;

import com.callelia.youxuan.mine.remote.MineService;

import dagger.internal.Factory;

/**
 * Factory for ApplicationModule.provideMineService(). Each get() calls the module again; the component wraps this factory in a ScopedProvider, so one instance is shared.
 */
public final class ApplicationModule_ProvideMineServiceFactory implements Factory<MineService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMineServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MineService get() {
    MineService provided = module.provideMineService();
    // A null from the module makes get() throw, so no injected field is left null silently.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MineService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideMineServiceFactory(module);
  }
}
