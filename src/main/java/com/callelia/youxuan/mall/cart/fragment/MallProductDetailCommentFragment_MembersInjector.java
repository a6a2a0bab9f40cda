/*
 * Fills the injectable fields of a MallProductDetailCommentFragment. The supertype injector fills
 * the BaseFragment fields first, then mallService is taken from its provider. create only wraps
 * the constructor, and the two dependencies it gets are kept for every later injectMembers call.
 */
package com.callelia.youxuan.mall.cart.fragment;

import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.mall.remote.MallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallProductDetailCommentFragment_MembersInjector implements MembersInjector<MallProductDetailCommentFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MallService> mallServiceProvider;

  public MallProductDetailCommentFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public void injectMembers(MallProductDetailCommentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field, so mallService is set last. A
    // null instance fails with a NullPointerException before either step runs.
    supertypeInjector.injectMembers(instance);
    instance.mallService = mallServiceProvider.get();
  }

  public static MembersInjector<MallProductDetailCommentFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MallService> mallServiceProvider) {
    return new MallProductDetailCommentFragment_MembersInjector(supertypeInjector, mallServiceProvider);
  }
}
