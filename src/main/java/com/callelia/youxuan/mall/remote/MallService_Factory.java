/*
 * Dagger factory: its single enum constant returns a new MallService on each get call.
 */
package com.callelia.youxuan.mall.remote;

import dagger.internal.Factory;

public enum MallService_Factory implements Factory<MallService> {
  INSTANCE;

  @Override
  public MallService get() {
    return new MallService();
  }

  public static Factory<MallService> create() {
    return INSTANCE;
  }
}
