/*
 * Fills the injected fields of a MallOrderCommentActivity. It runs the BaseActivity injector on
 * the instance first, then stores the QMallService taken from the provider. The constructor and
 * the static create method build the same object from the same two arguments.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.qmall.remote.QMallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallOrderCommentActivity_MembersInjector implements MembersInjector<MallOrderCommentActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<QMallService> qMallServiceProvider;

  public MallOrderCommentActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<QMallService> qMallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.qMallServiceProvider = qMallServiceProvider;
  }

  @Override
  public void injectMembers(MallOrderCommentActivity instance) {
    // A null target fails at once with a NullPointerException, before the supertype injector or
    // the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injectMembers call, so the activity keeps whatever instance
    // it hands out at that moment.
    instance.qMallService = qMallServiceProvider.get();
  }

  public static MembersInjector<MallOrderCommentActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<QMallService> qMallServiceProvider) {
    return new MallOrderCommentActivity_MembersInjector(supertypeInjector, qMallServiceProvider);
  }
}
