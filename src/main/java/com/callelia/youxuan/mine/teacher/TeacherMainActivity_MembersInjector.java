/*
 * Injects TeacherMainActivity's members. The BaseActivity injector fills the inherited fields
 * first, then mineService is set from its provider. create is a static factory around the same
 * constructor.
 */
package com.callelia.youxuan.mine.teacher;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherMainActivity_MembersInjector
    implements MembersInjector<TeacherMainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MineService> mineServiceProvider;

  public TeacherMainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(TeacherMainActivity instance) {
    // A null instance fails fast with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again; whether instances share one service depends on how
    // it is provided.
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<TeacherMainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MineService> mineServiceProvider) {
    return new TeacherMainActivity_MembersInjector(supertypeInjector, mineServiceProvider);
  }
}
