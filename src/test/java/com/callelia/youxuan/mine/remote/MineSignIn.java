package com.callelia.youxuan.mine.remote;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.main.auth.dto.SyncDataDto;
import com.callelia.youxuan.main.auth.remote.AuthService;
import com.callelia.youxuan.testing.Awaited;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;

/**
 * Signs in to the backend stand-in as the sign-in screen does (phone and SMS code), keeping the
 * token and user id where the app keeps them, for the Mine tests.
 */
final class MineSignIn {

    /** The seeded member with earnings, a team and a store. */
    static final String SEEDED_PHONE = "13800138000";

    private static final AtomicInteger sNextPhone = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private MineSignIn() {
    }

    /** Starts the stand-in and points the app at it. */
    static void startBackend() {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
    }

    /** Signs in as the seeded member; returns the user id. */
    static String seededUser() throws Exception {
        return signIn(SEEDED_PHONE);
    }

    /** Signs up a new user with a phone never used before; returns the user id. */
    static String newUser() throws Exception {
        return signIn(String.format(Locale.US, "137%08d", sNextPhone.incrementAndGet() % 100000000));
    }

    /** The code in the last SMS the phone got. */
    static String lastCode(String phone) {
        Matcher matcher = Pattern.compile("\\d{6}").matcher(BackendServer.getInstance().lastSmsTo(phone));
        assertTrue(matcher.find());
        return matcher.group();
    }

    private static String signIn(String phone) throws Exception {
        AuthService authService = new AuthService();
        Awaited.of(authService.getSmsCode(phone)).value();
        SyncDataDto data = Awaited.of(authService.mobileRegister(phone, "youxuan123", lastCode(phone))).value().getData();
        ApplicationEx.getInstance().setAuthToken(data.getTokenid());
        ApplicationEx.getInstance().setAuthUserId(data.getUserid());
        return data.getUserid();
    }
}
