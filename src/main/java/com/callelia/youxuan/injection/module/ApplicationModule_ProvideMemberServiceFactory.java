package com.callelia.youxuan.injection.module;

import com.callelia.youxuan.member.remote.MemberService;

import dagger.internal.Factory;

/**
 * Factory for ApplicationModule.provideMemberService(). Each get() calls the module again; the component wraps this factory in a ScopedProvider, so one instance is shared.
 */
public final class ApplicationModule_ProvideMemberServiceFactory implements Factory<MemberService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMemberServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MemberService get() {
    MemberService provided = module.provideMemberService();
    // A null from the module makes get() throw, so no injected field is left null silently.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MemberService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideMemberServiceFactory(module);
  }
}
