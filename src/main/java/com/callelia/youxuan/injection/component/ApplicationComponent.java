/*
 * Root injector for the whole process. Dagger builds it from ApplicationModule, and its provision
 * methods are the only bindings that the dependent ActivityComponent can reach. The generated
 * class caches each remote service once per component instance.
 */
package com.callelia.youxuan.injection.component;

import android.app.Application;
import android.content.Context;

import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.community.remote.CommunityService;
import com.callelia.youxuan.faquan.remote.FaquanService;
import com.callelia.youxuan.injection.ApplicationContext;
import com.callelia.youxuan.injection.module.ApplicationModule;
import com.callelia.youxuan.main.auth.remote.AuthService;
import com.callelia.youxuan.main.remote.EventService;
import com.callelia.youxuan.main.remote.MainService;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.member.remote.MemberService;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.qmall.remote.QMallService;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;
import com.callelia.youxuan.vipserve.remote.VipServeService;

import dagger.Component;

import javax.inject.Singleton;

import rx.subscriptions.CompositeSubscription;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    // ApplicationEx is registered for members injection, so a field marked @Inject on it would be
    // filled by this call.
    void inject(ApplicationEx application);

    //Exposed to sub-graphs

    Application application();

    // This binding is qualified, so an injection site must ask for @ApplicationContext Context to
    // get it; an unqualified Context request does not match.
    @ApplicationContext
    Context context();
    //事件监听 s注意 用于ActivityComponent获取
    CompositeSubscription compositeSubscription();

    MallService mallService();

    QMallService qMallService();

    MemberService memberService();

    FaquanService faquanService();

    MineService mineService();

    // Dependent components match this binding by its AuthService return type, so the method name
    // suthService matters only to direct callers.
    AuthService  suthService();

    MainService mainService();

    EventService eventService();

    CommunityService communityService();

    VipServeService vipServeService();

    MyDeviceService myDeviceService();
}
