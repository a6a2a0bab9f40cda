package com.callelia.youxuan.injection.module;

import com.callelia.youxuan.main.remote.EventService;

import dagger.internal.Factory;

/**
 * Factory for ApplicationModule.provideEventService(). Each get() calls the module again; the component wraps this factory in a ScopedProvider, so one instance is shared.
 */
public final class ApplicationModule_ProvideEventServiceFactory implements Factory<EventService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEventServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EventService get() {
    EventService provided = module.provideEventService();
    // A null from the module makes get() throw, so no injected field is left null silently.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideEventServiceFactory(module);
  }
}
