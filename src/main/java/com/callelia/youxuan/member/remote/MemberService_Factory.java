/*
 * Enum-held Dagger factory: create returns the single constant, and each get builds a new
 * MemberService.
 */
package com.callelia.youxuan.member.remote;

import dagger.internal.Factory;

public enum MemberService_Factory implements Factory<MemberService> {
  INSTANCE;

  @Override
  public MemberService get() {
    return new MemberService();
  }

  public static Factory<MemberService> create() {
    return INSTANCE;
  }
}
