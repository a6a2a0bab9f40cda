/*
 * Fills EarnDayRecordActivity's injected members. It first lets the BaseActivity injector set the
 * inherited fields, then assigns mineService from its provider.
 */
package com.callelia.youxuan.mine.earn;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnDayRecordActivity_MembersInjector
    implements MembersInjector<EarnDayRecordActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<MineService> mineServiceProvider;

  public EarnDayRecordActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(EarnDayRecordActivity instance) {
    // A null instance is rejected at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are injected first, so base-class state is in place before this
    // class's own field is set.
    supertypeInjector.injectMembers(instance);
    instance.mineService = mineServiceProvider.get();
  }

  /**
   * Factory that simply wraps the two given injectors in a new instance.
   */
  public static MembersInjector<EarnDayRecordActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    return new EarnDayRecordActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
