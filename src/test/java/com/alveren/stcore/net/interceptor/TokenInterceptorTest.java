package com.alveren.stcore.net.interceptor;

import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.main.dto.NotifyRecordDTO;
import com.callelia.youxuan.main.remote.MainService;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.SignedIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * An expired token, as TokenInterceptor handles it against the backend stand-in: a Bearer path
 * (/sytyou/api/...) answered 401, and a /ws path answered head.ret 2, each make one quick login
 * and the call goes through for the same user with the new token kept.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    private String mUserId;
    private String mExpiredToken;

    @Before
    public void signInAndExpireTheToken() throws Exception {
        mUserId = SignedIn.synced(SignedIn.SEEDED_PHONE);
        mExpiredToken = ApplicationEx.getInstance().getAuthToken();
        BackendServer.getInstance().getData().expireToken(mExpiredToken);
    }

    @Test
    public void aBearerPathAnswered401LogsInAgain() throws Exception {
        NotifyRecordDTO notify = Awaited.of(new MainService().getNotifyTip(NotifyRecordDTO.NOTIFYTYPE_SIGN_IN_RED_PACKET)).value();

        assertEquals(mUserId, notify.getUserId());
        assertNotEquals(mExpiredToken, ApplicationEx.getInstance().getAuthToken());
    }

    @Test
    public void aWsPathAnsweredRet2LogsInAgain() throws Exception {
        Awaited.of(new MallService().getCartlist(mUserId)).value();

        assertNotEquals(mExpiredToken, ApplicationEx.getInstance().getAuthToken());
    }
}
