// Stand-in for the unserved Umeng share SDK: only the members this app calls, written from its
// calls.
package com.umeng.socialize.bean;

/** The platforms the app shares to, with the package of the client app each needs. */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    private final String mClientPackage;

    SHARE_MEDIA(String clientPackage) {
        mClientPackage = clientPackage;
    }

    public String getClientPackage() {
        return mClientPackage;
    }
}
