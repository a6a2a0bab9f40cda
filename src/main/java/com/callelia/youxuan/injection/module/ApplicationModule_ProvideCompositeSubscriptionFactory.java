package com.callelia.youxuan.injection.module;

import rx.subscriptions.CompositeSubscription;

import dagger.internal.Factory;

/**
 * Factory for ApplicationModule.provideCompositeSubscription(). Not scoped: each get() returns the module's new CompositeSubscription.
 */
public final class ApplicationModule_ProvideCompositeSubscriptionFactory implements Factory<CompositeSubscription> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCompositeSubscriptionFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CompositeSubscription get() {
    CompositeSubscription provided = module.provideCompositeSubscription();
    // A null from the module makes get() throw, so no injected field is left null silently.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CompositeSubscription> create(ApplicationModule module) {
    return new ApplicationModule_ProvideCompositeSubscriptionFactory(module);
  }
}
