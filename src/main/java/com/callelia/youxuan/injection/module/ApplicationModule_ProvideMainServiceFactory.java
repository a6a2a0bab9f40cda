package com.callelia.youxuan.injection.module;

import com.callelia.youxuan.main.remote.MainService;

import dagger.internal.Factory;

/**
 * Factory for ApplicationModule.provideMainService(). Each get() calls the module again; the component wraps this factory in a ScopedProvider, so one instance is shared.
 */
public final class ApplicationModule_ProvideMainServiceFactory implements Factory<MainService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMainServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MainService get() {
    MainService provided = module.provideMainService();
    // A null from the module makes get() throw, so no injected field is left null silently.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MainService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideMainServiceFactory(module);
  }
}
