/*
 * Dagger factory whose single enum constant builds a new MineService on each get() call.
 */
package com.callelia.youxuan.mine.remote;

import dagger.internal.Factory;

public enum MineService_Factory implements Factory<MineService> {
  INSTANCE;

  @Override
  public MineService get() {
    return new MineService();
  }

  public static Factory<MineService> create() {
    return INSTANCE;
  }
}
