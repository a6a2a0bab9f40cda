package com.callelia.youxuan.main.auth;

import android.content.Intent;
import android.os.Looper;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.backend.BackendData;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.main.MainActivity;
import com.callelia.youxuan.start.AppHost;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in on LoginActvity against the backend stand-in. The screen's one way in is WeChat
 * (its WeChat row; it has no phone or code field): the authorized account registers a new user
 * (head.ret 0) or signs in the one it is bound to (head.ret 2), and either way ApplicationEx then
 * returns that user, its id and a token the backend takes. Without the WeChat client the
 * authorization is cancelled and nobody is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActvityTest {

    private BackendData mBackend;

    @Before
    public void setUp() {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
        mBackend = BackendServer.getInstance().getData();
    }

    @After
    public void tearDown() {
        System.clearProperty(UMShareAPI.DEVICE_ACCOUNT_PROPERTY);
    }

    @Test
    public void weChatRegistersANewUserThenSignsTheSameUserInAgain() throws Exception {
        AppHost.installWeChat();
        // a WeChat account that no user is bound to yet
        System.setProperty(UMShareAPI.DEVICE_ACCOUNT_PROPERTY, "wx-new-" + System.nanoTime());
        ApplicationEx app = ApplicationEx.getInstance();

        LoginActvity first = signInWithWeChat();
        JsonObject user = mBackend.sessionFor(app.getAuthToken()).getUser();
        assertNotNull("the token ApplicationEx keeps is not one the backend issued", user);
        assertTrue("not a new user", user.get("newMember").getAsBoolean());
        String userId = user.get("userid").getAsString();
        assertEquals(userId, app.getAuthUserId());
        UserModel current = app.getCurrentUser();
        assertEquals(userId, current.getServerId());
        assertEquals(user.get("codeid").getAsString(), current.getServerCode());
        assertEquals(user.get("nickname").getAsString(), current.getNickName());
        String firstToken = app.getAuthToken();

        // a later sign-in with the same WeChat account finds the user it registered
        LoginActvity again = signInWithWeChat();
        assertTrue(again.isFinishing());
        assertNotEquals(firstToken, app.getAuthToken());
        assertEquals(userId, mBackend.sessionFor(app.getAuthToken()).getUserId());
        assertEquals(userId, app.getAuthUserId());
        assertEquals(userId, app.getCurrentUser().getServerId());
        assertEquals(user.get("nickname").getAsString(), app.getCurrentUser().getNickName());
    }

    @Test
    public void withoutTheWeChatClientNobodyIsSignedIn() throws Exception {
        ApplicationEx app = ApplicationEx.getInstance();
        String token = app.getAuthToken();
        LoginActvity login = Robolectric.setupActivity(LoginActvity.class);

        login.findViewById(R.id.login_sign_weixin).performClick();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(token, app.getAuthToken());
    }

    /** Taps the WeChat row and runs the main looper until the screen opens the main screen. */
    private LoginActvity signInWithWeChat() throws InterruptedException {
        LoginActvity login = Robolectric.setupActivity(LoginActvity.class);
        login.findViewById(R.id.login_sign_weixin).performClick();
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(login).getNextStartedActivity();
            if (next != null) {
                assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
                return login;
            }
            Thread.sleep(20);
        }
        fail("No sign-in within 30 s; last toast: " + ShadowToast.getTextOfLatestToast());
        return null;
    }
}
