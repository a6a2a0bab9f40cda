package com.callelia.youxuan.injection.module;

import com.callelia.youxuan.faquan.remote.FaquanService;

import dagger.internal.Factory;

/**
 * Factory for ApplicationModule.provideFaquanService(). Each get() calls the module again; the component wraps this factory in a ScopedProvider, so one instance is shared.
 */
public final class ApplicationModule_ProvideFaquanServiceFactory implements Factory<FaquanService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFaquanServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FaquanService get() {
    FaquanService provided = module.provideFaquanService();
    // A null from the module makes get() throw, so no injected field is left null silently.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FaquanService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideFaquanServiceFactory(module);
  }
}
