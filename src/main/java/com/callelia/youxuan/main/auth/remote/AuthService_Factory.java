/*
 * Dagger Factory held as an enum singleton; get() builds a new AuthService on every call.
 */
package com.callelia.youxuan.main.auth.remote;

import dagger.internal.Factory;

public enum AuthService_Factory implements Factory<AuthService> {
  INSTANCE;

  @Override
  public AuthService get() {
    return new AuthService();
  }

  public static Factory<AuthService> create() {
    return INSTANCE;
  }
}
