package com.callelia.youxuan.injection.module;

import com.callelia.youxuan.qmall.remote.QMallService;

import dagger.internal.Factory;

/**
 * Factory for ApplicationModule.provideQMallService(). Each get() calls the module again; the component wraps this factory in a ScopedProvider, so one instance is shared.
 */
public final class ApplicationModule_ProvideQMallServiceFactory implements Factory<QMallService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideQMallServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public QMallService get() {
    QMallService provided = module.provideQMallService();
    // A null from the module makes get() throw, so no injected field is left null silently.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<QMallService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideQMallServiceFactory(module);
  }
}
