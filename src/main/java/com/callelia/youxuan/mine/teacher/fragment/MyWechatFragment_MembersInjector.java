/*
 * Injects MyWechatFragment's members. The BaseFragment injector runs first for the inherited
 * fields, then mineService is taken from its provider. create builds the same injector, and a null
 * instance is rejected with a NullPointerException before any field is set.
 */
package com.callelia.youxuan.mine.teacher.fragment;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWechatFragment_MembersInjector
    implements MembersInjector<MyWechatFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MineService> mineServiceProvider;

  public MyWechatFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(MyWechatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<MyWechatFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    return new MyWechatFragment_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
