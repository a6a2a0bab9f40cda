// The backend stand-in for the tests and the start, not the app's code: the business school, community and share-material endpoints (member/remote/MemberApi, community/remote/CommunityApi, faquan/remote/FaquanApi).
package com.callelia.youxuan.backend;

public final class MemberEndpoints {

    private MemberEndpoints() {
    }

    public static void register(Router router, final BackendData data) {
    }
}
