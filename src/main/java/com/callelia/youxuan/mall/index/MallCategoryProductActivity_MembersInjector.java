/*
 * Injects dependencies into MallCategoryProductActivity for Dagger. injectMembers rejects a null
 * instance with a NullPointerException before setting anything. It then runs the BaseActivity
 * injector on the instance, and only after that sets mallService from the provider, so the base
 * class members are filled before the subclass field. create is a static factory taking the same
 * two dependencies as the constructor.
 */
package com.callelia.youxuan.mall.index;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mall.remote.MallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallCategoryProductActivity_MembersInjector implements MembersInjector<MallCategoryProductActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MallService> mallServiceProvider;

  public MallCategoryProductActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(MallCategoryProductActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Provider.get is called once per injection.
    instance.mallService = mallServiceProvider.get();
  }

  public static MembersInjector<MallCategoryProductActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MallService> mallServiceProvider) {    return new MallCategoryProductActivity_MembersInjector(
        supertypeInjector, mallServiceProvider);
  }
}
