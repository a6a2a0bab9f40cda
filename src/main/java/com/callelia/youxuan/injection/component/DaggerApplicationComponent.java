/*
 * Implements ApplicationComponent by wiring one Provider per exposed binding. Each Provider wraps
 * a factory that calls the corresponding ApplicationModule method. A caller obtains a Builder,
 * supplies the module, and calls build. The constructor then runs initialize, which creates every
 * provider from that single module. Each accessor just calls get() on its provider. Most providers
 * are wrapped in ScopedProvider, so their first result is kept and reused. Context and
 * CompositeSubscription are left unwrapped and reach the module on every call.
 */
package com.callelia.youxuan.injection.component;

import android.app.Application;
import android.content.Context;

import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.community.remote.CommunityService;
import com.callelia.youxuan.faquan.remote.FaquanService;
import com.callelia.youxuan.injection.module.ApplicationModule;
import com.callelia.youxuan.injection.module.ApplicationModule_ProvideApplicationFactory;
import com.callelia.youxuan.injection.module.ApplicationModule_ProvideAuthServiceFactory;
import com.callelia.youxuan.injection.module.ApplicationModule_ProvideCommunityServiceFactory;
import com.callelia.youxuan.injection.module.ApplicationModule_ProvideCompositeSubscriptionFactory;
import com.callelia.youxuan.injection.module.ApplicationModule_ProvideContextFactory;
import com.callelia.youxuan.injection.module.ApplicationModule_ProvideEventServiceFactory;
import com.callelia.youxuan.injection.module.ApplicationModule_ProvideFaquanServiceFactory;
import com.callelia.youxuan.injection.module.ApplicationModule_ProvideMainServiceFactory;
import com.callelia.youxuan.injection.module.ApplicationModule_ProvideMallServiceFactory;
import com.callelia.youxuan.injection.module.ApplicationModule_ProvideMemberServiceFactory;
import com.callelia.youxuan.injection.module.ApplicationModule_ProvideMineServiceFactory;
import com.callelia.youxuan.injection.module.ApplicationModule_ProvideMyDeviceServiceFactory;
import com.callelia.youxuan.injection.module.ApplicationModule_ProvideQMallServiceFactory;
import com.callelia.youxuan.injection.module.ApplicationModule_ProvideVipServeServiceFactory;
import com.callelia.youxuan.main.auth.remote.AuthService;
import com.callelia.youxuan.main.remote.EventService;
import com.callelia.youxuan.main.remote.MainService;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.member.remote.MemberService;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.qmall.remote.QMallService;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;
import com.callelia.youxuan.vipserve.remote.VipServeService;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field holds a Provider that initialize creates once. No provider reads another, so the
   * field order does not matter.
   */
  private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<MallService> provideMallServiceProvider;

  private Provider<QMallService> provideQMallServiceProvider;

  private Provider<MemberService> provideMemberServiceProvider;

  private Provider<FaquanService> provideFaquanServiceProvider;

  private Provider<MineService> provideMineServiceProvider;

  private Provider<AuthService> provideAuthServiceProvider;

  private Provider<MainService> provideMainServiceProvider;

  private Provider<EventService> provideEventServiceProvider;

  private Provider<CommunityService> provideCommunityServiceProvider;

  private Provider<VipServeService> provideVipServeServiceProvider;

  private Provider<MyDeviceService> provideMyDeviceServiceProvider;

  /**
   * The constructor is private, so Builder.build is the only way in, and build has already checked
   * that the module is set.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the provider objects are created here. No module method runs until the first get() on a
   * provider, so a failing module method shows up at first use rather than at build time.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first result of the factory, so every later get() returns the same
    // Application. This wrapping is what makes @Singleton take effect.
    this.provideApplicationProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

    // Unlike the other bindings, the Context and CompositeSubscription providers are not wrapped.
    // Each context() or compositeSubscription() call runs the module method again, and whether
    // callers share an object depends on what that method returns.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    this.provideCompositeSubscriptionProvider =
        ApplicationModule_ProvideCompositeSubscriptionFactory.create(builder.applicationModule);

    // Each service factory gets its own ScopedProvider, so the services are independent. The first
    // mallService() call creates and caches a MallService without creating any other service.
    this.provideMallServiceProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideMallServiceFactory.create(builder.applicationModule));

    this.provideQMallServiceProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideQMallServiceFactory.create(builder.applicationModule));

    this.provideMemberServiceProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideMemberServiceFactory.create(builder.applicationModule));

    this.provideFaquanServiceProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideFaquanServiceFactory.create(builder.applicationModule));

    this.provideMineServiceProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideMineServiceFactory.create(builder.applicationModule));

    this.provideAuthServiceProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideAuthServiceFactory.create(builder.applicationModule));

    this.provideMainServiceProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideMainServiceFactory.create(builder.applicationModule));

    this.provideEventServiceProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideEventServiceFactory.create(builder.applicationModule));

    this.provideCommunityServiceProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideCommunityServiceFactory.create(builder.applicationModule));

    this.provideVipServeServiceProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideVipServeServiceFactory.create(builder.applicationModule));

    this.provideMyDeviceServiceProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideMyDeviceServiceFactory.create(builder.applicationModule));
  }

  @Override
  public void inject(ApplicationEx application) {
    // ApplicationEx has nothing for Dagger to set, so the no-op injector is used and this call has
    // no effect.
    MembersInjectors.noOp().injectMembers(application);
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public CompositeSubscription compositeSubscription() {
    // Comes straight from the unscoped provider, so two calls may yield different objects (see
    // initialize).
    return provideCompositeSubscriptionProvider.get();
  }

  @Override
  public MallService mallService() {
    return provideMallServiceProvider.get();
  }

  @Override
  public QMallService qMallService() {
    return provideQMallServiceProvider.get();
  }

  @Override
  public MemberService memberService() {
    return provideMemberServiceProvider.get();
  }

  @Override
  public FaquanService faquanService() {
    return provideFaquanServiceProvider.get();
  }

  @Override
  public MineService mineService() {
    return provideMineServiceProvider.get();
  }

  @Override
  public AuthService suthService() {
    // Backs the interface's suthService name and returns the cached AuthService.
    return provideAuthServiceProvider.get();
  }

  @Override
  public MainService mainService() {
    return provideMainServiceProvider.get();
  }

  @Override
  public EventService eventService() {
    return provideEventServiceProvider.get();
  }

  @Override
  public CommunityService communityService() {
    return provideCommunityServiceProvider.get();
  }

  @Override
  public VipServeService vipServeService() {
    return provideVipServeServiceProvider.get();
  }

  @Override
  public MyDeviceService myDeviceService() {
    return provideMyDeviceServiceProvider.get();
  }

  /**
   * Collects the one required module. build may be called more than once. Each call makes a
   * separate component with its own caches, so two components hold two separate copies of every
   * service.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Refuses to build without a module, so initialize never hands null to the factories.
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module fails here at once with NullPointerException instead of surfacing later at
      // build.
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      // Returns the builder so calls chain, for example
      // builder().applicationModule(module).build().
      return this;
    }
  }
}
