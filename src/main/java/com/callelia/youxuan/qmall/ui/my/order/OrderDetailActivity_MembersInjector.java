/*
 * Fills the injected fields of an OrderDetailActivity. It runs the BaseActivity injector on the
 * instance first, then stores the QMallService from the provider in the qmallService field. The
 * constructor and the static create method build the same object from the same two arguments.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.qmall.remote.QMallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<QMallService> qmallServiceProvider;

  public OrderDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<QMallService> qmallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.qmallServiceProvider = qmallServiceProvider;
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // A null target fails at once with a NullPointerException, before the supertype injector or
    // the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injectMembers call, so the activity keeps whatever instance
    // it hands out then.
    instance.qmallService = qmallServiceProvider.get();
  }

  public static MembersInjector<OrderDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<QMallService> qmallServiceProvider) {
    return new OrderDetailActivity_MembersInjector(supertypeInjector, qmallServiceProvider);
  }
}
