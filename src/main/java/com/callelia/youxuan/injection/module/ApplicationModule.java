/*
 * Gives the dependency graph the Application, both as itself and as the qualified application
 * Context, and builds each remote service class. The Singleton-marked methods run once per
 * application component, so every screen that injects a service shares one object; the
 * CompositeSubscription method runs again for every injection. The module holds no state apart
 * from the application passed to its constructor.
 */
package com.callelia.youxuan.injection.module;

import android.app.Application;
import android.content.Context;

import com.callelia.youxuan.community.remote.CommunityService;
import com.callelia.youxuan.faquan.remote.FaquanService;
import com.callelia.youxuan.injection.ApplicationContext;
import com.callelia.youxuan.main.auth.remote.AuthService;
import com.callelia.youxuan.main.remote.EventService;
import com.callelia.youxuan.main.remote.MainService;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.member.remote.MemberService;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.qmall.remote.QMallService;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;
import com.callelia.youxuan.vipserve.remote.VipServeService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import rx.subscriptions.CompositeSubscription;

/**
 * Provide application-level dependencies.
 * The application and every service live as long as the application component (one instance
 * each); the context and the CompositeSubscription are unscoped.
 */
@Module
public class ApplicationModule {

    /**
     * Protected so that a subclass module can reach the same application object.
     */
    protected final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        // Returns the Application itself rather than an Activity, so anything that keeps this
        // Context does not keep a screen alive; the ApplicationContext qualifier tells it apart
        // from any other Context binding.
        return mApplication;
    }

    /**
     * A new CompositeSubscription for each request, so no two holders unsubscribe each other.
     */
    @Provides
    CompositeSubscription provideCompositeSubscription() {
        return new CompositeSubscription();
    }

    @Provides
    @Singleton
    MallService provideMallService() {
        // Each service is built with its no-argument constructor, so none of them gets the context
        // or any other binding through Dagger; a service that needed one would have to take it as
        // a parameter of its provide method.
        return new MallService();
    }

    @Provides
    @Singleton
    QMallService provideQMallService() {
        return new QMallService();
    }

    @Provides
    @Singleton
    MemberService provideMemberService() {
        return new MemberService();
    }

    @Provides
    @Singleton
    FaquanService provideFaquanService() {
        return new FaquanService();
    }

    @Provides
    @Singleton
    MineService provideMineService() {
        return new MineService();
    }

    @Provides
    @Singleton
    AuthService provideAuthService() {
        return new AuthService();
    }

    @Provides
    @Singleton
    MainService provideMainService() {
        return new MainService();
    }

    @Provides
    @Singleton
    EventService provideEventService() {
        return new EventService();
    }

    @Provides
    @Singleton
    CommunityService provideCommunityService() {
        return new CommunityService();
    }

    @Provides
    @Singleton
    VipServeService provideVipServeService() {
        return new VipServeService();
    }

    @Provides
    @Singleton
    MyDeviceService provideMyDeviceService() {
        return new MyDeviceService();
    }
}
