package com.callelia.youxuan.injection.module;

import com.callelia.youxuan.vipserve.remote.VipServeService;

import dagger.internal.Factory;

/**
 * Factory for ApplicationModule.provideVipServeService(). Each get() calls the module again; the component wraps this factory in a ScopedProvider, so one instance is shared.
 */
public final class ApplicationModule_ProvideVipServeServiceFactory implements Factory<VipServeService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVipServeServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public VipServeService get() {
    VipServeService provided = module.provideVipServeService();
    // A null from the module makes get() throw, so no injected field is left null silently.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VipServeService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideVipServeServiceFactory(module);
  }
}
