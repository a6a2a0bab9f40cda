package com.callelia.youxuan.main.auth.remote;

import com.alveren.stcore.hepler.RxHelper;
import com.alveren.stcore.net.RxService;
import com.alveren.stcore.net.StCoreResponse;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.main.auth.dto.SyncDataDto;
import com.callelia.youxuan.main.dto.NotifyRecordDTO;
import com.callelia.youxuan.main.remote.MainService;
import com.callelia.youxuan.testing.Awaited;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Sign-in by phone and SMS code through AuthService against the backend stand-in (the seeded user
 * 13800138000): the code the phone received gives the user and a token that later calls carry; a
 * wrong code gives the server's message on ResponseSubscriber's error path.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthServiceTest {

    private static final String PHONE = "13800138000";

    private final AuthService authService = new AuthService();

    @Before
    public void setUp() {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
    }

    @Test
    public void theSmsCodeSignsInAndTheTokenIdentifiesTheUser() throws Exception {
        String code = requestCode();

        StCoreResponse<SyncDataDto> response = Awaited.of(authService.mobileRegister(PHONE, "youxuan123", code)).value();

        assertEquals(0, response.getHead().getRet());
        SyncDataDto data = response.getData();
        assertEquals("100001", data.getUserid());
        assertEquals("林小优", data.getNickname());
        assertEquals(PHONE, data.getFitUserDataDto().getMobilephone());
        assertFalse(data.getTokenid().isEmpty());

        // Kept as the sign-in screen keeps it, the token goes with the next call and names the user.
        ApplicationEx.getInstance().setAuthToken(data.getTokenid());
        ApplicationEx.getInstance().setAuthUserId(data.getUserid());
        NotifyRecordDTO notify = Awaited.of(new MainService().getNotifyTip(NotifyRecordDTO.NOTIFYTYPE_SIGN_IN_RED_PACKET)).value();
        assertEquals(data.getUserid(), notify.getUserId());
    }

    @Test
    public void aWrongCodeGivesTheServersMessage() throws Exception {
        String code = requestCode();
        String wrong = code.substring(0, 5) + (code.charAt(5) == '9' ? '0' : (char) (code.charAt(5) + 1));

        Awaited<SyncDataDto> result = Awaited.of(authService.mobileRegister(PHONE, "youxuan123", wrong)
                .compose(RxHelper.<SyncDataDto>handleResult()));

        assertTrue(result.failed());
        assertEquals(1, result.errorCode());
        assertEquals("验证码错误", result.errorMsg());
    }

    /** Asks for a code and reads it from the SMS the phone got. */
    private String requestCode() throws Exception {
        assertEquals("验证码已发送", Awaited.of(authService.getSmsCode(PHONE)).value());
        Matcher matcher = Pattern.compile("\\d{6}").matcher(BackendServer.getInstance().lastSmsTo(PHONE));
        assertTrue(matcher.find());
        return matcher.group();
    }
}
