package com.callelia.youxuan.mine.remote;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.testing.SignedIn;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;

/**
 * The Mine tests' users on the backend stand-in: the seeded member, or a new user for each test
 * that changes what it reads; and the codes of the SMS the stand-in sends.
 */
public final class MineSignIn {

    /** The seeded member with earnings, a team and a store. */
    public static final String SEEDED_PHONE = "13800138000";

    private static final AtomicInteger sNextPhone = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private MineSignIn() {
    }

    /** Starts the stand-in and points the app at it. */
    public static void startBackend() {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
    }

    /** Signs in as the seeded member; returns the user id. */
    public static String seededUser() throws Exception {
        return signIn(SEEDED_PHONE, "CONSULTANT");
    }

    /** Signs up a new user with a phone never used before; returns the user id. */
    public static String newUser() throws Exception {
        return signIn(String.format(Locale.US, "137%08d", sNextPhone.incrementAndGet() % 100000000), null);
    }

    /** The code in the last SMS the phone got. */
    public static String lastCode(String phone) {
        Matcher matcher = Pattern.compile("\\d{6}").matcher(BackendServer.getInstance().lastSmsTo(phone));
        assertTrue(matcher.find());
        return matcher.group();
    }

    private static String signIn(String phone, String memberCode) throws Exception {
        return SignedIn.as(phone, memberCode).getServerId();
    }
}
