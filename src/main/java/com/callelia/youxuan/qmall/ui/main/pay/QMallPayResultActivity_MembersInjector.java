/*
 * A Dagger members injector that fills QMallPayResultActivity's three service fields.
 * injectMembers rejects a null instance, lets the BaseActivity injector fill the inherited members
 * first, then assigns one instance from each provider. create is a static factory that builds the
 * same injector.
 */
package com.callelia.youxuan.qmall.ui.main.pay;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.qmall.remote.QMallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QMallPayResultActivity_MembersInjector
    implements MembersInjector<QMallPayResultActivity> {
  /**
   * This injector runs before the subclass fields are set, so members that BaseActivity needs are
   * already in place.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<QMallService> qMallServiceProvider;
  private final Provider<MineService> mineServiceProvider;
  private final Provider<MallService> mallServiceProvider;

  public QMallPayResultActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<QMallService> qMallServiceProvider,
      Provider<MineService> mineServiceProvider,
      Provider<MallService> mallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.qMallServiceProvider = qMallServiceProvider;
    this.mineServiceProvider = mineServiceProvider;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(QMallPayResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether instances are shared depends on each provider's
    // scope.
    instance.qMallService = qMallServiceProvider.get();
    instance.mineService = mineServiceProvider.get();
    instance.mallService = mallServiceProvider.get();
  }

  public static MembersInjector<QMallPayResultActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<QMallService> qMallServiceProvider,
      Provider<MineService> mineServiceProvider,
      Provider<MallService> mallServiceProvider) {
    return new QMallPayResultActivity_MembersInjector(
        supertypeInjector, qMallServiceProvider, mineServiceProvider, mallServiceProvider);
  }
}
