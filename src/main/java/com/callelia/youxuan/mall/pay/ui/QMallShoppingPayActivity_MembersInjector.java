/*
 * Dagger members injector for QMallShoppingPayActivity. injectMembers rejects a null activity,
 * runs the BaseActivity injector, then stores a QMallService from the provider in the activity's
 * qMallService field; create wraps the same two arguments.
 */
package com.callelia.youxuan.mall.pay.ui;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.qmall.remote.QMallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QMallShoppingPayActivity_MembersInjector
    implements MembersInjector<QMallShoppingPayActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<QMallService> qMallServiceProvider;

  public QMallShoppingPayActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<QMallService> qMallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.qMallServiceProvider = qMallServiceProvider;
  }

  @Override
  public void injectMembers(QMallShoppingPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled first, so inherited fields are already set before the subclass
    // field is assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection; whether each call yields a fresh service depends
    // on how QMallService is bound.
    instance.qMallService = qMallServiceProvider.get();
  }

  public static MembersInjector<QMallShoppingPayActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<QMallService> qMallServiceProvider) {
      return new QMallShoppingPayActivity_MembersInjector(supertypeInjector, qMallServiceProvider);
  }
}
