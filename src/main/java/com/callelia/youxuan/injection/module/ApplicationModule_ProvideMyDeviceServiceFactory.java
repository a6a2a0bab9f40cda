package com.callelia.youxuan.injection.module;

import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;

import dagger.internal.Factory;

/**
 * Factory for ApplicationModule.provideMyDeviceService(). Each get() calls the module again; the component wraps this factory in a ScopedProvider, so one instance is shared.
 */
public final class ApplicationModule_ProvideMyDeviceServiceFactory implements Factory<MyDeviceService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMyDeviceServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MyDeviceService get() {
    MyDeviceService provided = module.provideMyDeviceService();
    // A null from the module makes get() throw, so no injected field is left null silently.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyDeviceService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideMyDeviceServiceFactory(module);
  }
}
