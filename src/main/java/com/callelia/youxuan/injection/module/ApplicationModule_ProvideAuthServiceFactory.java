package com.callelia.youxuan.injection.module;

import com.callelia.youxuan.main.auth.remote.AuthService;

import dagger.internal.Factory;

/**
 * Factory for ApplicationModule.provideAuthService(). Each get() calls the module again; the component wraps this factory in a ScopedProvider, so one instance is shared.
 */
public final class ApplicationModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAuthServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AuthService get() {
    AuthService provided = module.provideAuthService();
    // A null from the module makes get() throw, so no injected field is left null silently.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AuthService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAuthServiceFactory(module);
  }
}
