/*
 * Dagger members injector for MainActivity: it first runs the BaseActivity injector so inherited
 * fields are filled, then sets the three @Inject service fields from their providers. create is
 * the factory used to build it. Each injectMembers call asks every provider again, so whether
 * instances are shared depends on each provider's scope.
 */
package com.callelia.youxuan.main;

import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.main.remote.MainService;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.mine.remote.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MainService> mainServiceProvider;
  private final Provider<MallService> mallServiceProvider;
  private final Provider<MineService> mineServiceProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MainService> mainServiceProvider,
      Provider<MallService> mallServiceProvider,
      Provider<MineService> mineServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mainServiceProvider = mainServiceProvider;
    this.mallServiceProvider = mallServiceProvider;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The target fields are package-private in MainActivity, which is why this class sits in the
    // same package.
    instance.mainService = mainServiceProvider.get();
    instance.mallService = mallServiceProvider.get();
    instance.mineService = mineServiceProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MainService> mainServiceProvider,
      Provider<MallService> mallServiceProvider,
      Provider<MineService> mineServiceProvider) {
    return new MainActivity_MembersInjector(
        supertypeInjector, mainServiceProvider, mallServiceProvider, mineServiceProvider);
  }
}
