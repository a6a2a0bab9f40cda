// Stand-in for the unserved Umeng share SDK: only the members this app calls, written from its
// calls.
package com.umeng.socialize;

public class UMShareConfig {

    boolean mNeedAuthOnGetUserInfo;

    /** Whether fetching user info first asks the user to authorize. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        mNeedAuthOnGetUserInfo = needAuth;
        return this;
    }
}
