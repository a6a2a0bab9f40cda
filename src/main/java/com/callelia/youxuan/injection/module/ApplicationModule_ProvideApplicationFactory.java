package com.callelia.youxuan.injection.module;

import android.app.Application;

import dagger.internal.Factory;

/**
 * Factory for ApplicationModule.provideApplication(). Each get() calls the module again; the component wraps this factory in a ScopedProvider, so one instance is shared.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    Application provided = module.provideApplication();
    // A null from the module makes get() throw, so no injected field is left null silently.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Application> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }
}
