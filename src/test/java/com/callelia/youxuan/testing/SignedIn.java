package com.callelia.youxuan.testing;

import com.alveren.stcore.net.RxService;
import com.alveren.stcore.net.StCoreResponse;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.main.AppConfig;
import com.callelia.youxuan.main.auth.dto.SyncDataDto;
import com.callelia.youxuan.main.auth.remote.AuthService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Signs a phone in through AuthService against the backend stand-in (an unknown phone registers a
 * new user) with the code its SMS carries, and keeps the token and the user as the sign-in screen
 * does, so that the screens and services after it act for that user.
 */
public final class SignedIn {

    /** The seeded user 100001 (seed.json), with data in each module's seed. */
    public static final String SEEDED_PHONE = "13800138000";

    private SignedIn() {
    }

    /**
     * Starts the stand-in, points the app at it and signs the phone in as the sign-in screen keeps
     * a user (AuthService.syncAppData, then the synced user's server id as the auth user); returns
     * the user id. An unknown phone is a new user.
     */
    public static String synced(String phone) throws Exception {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
        AuthService authService = new AuthService();
        Awaited.of(authService.getSmsCode(phone)).value();
        StCoreResponse<SyncDataDto> response = Awaited.of(authService.mobileRegister(phone, "youxuan123", smsCode(phone))).value();
        ApplicationEx application = ApplicationEx.getInstance();
        authService.syncAppData(response.getData(), null, application, AppConfig.getAppConfig(application));
        UserModel currentUser = application.getCurrentUser();
        application.setAuthUserId(currentUser.getServerId());
        application.getUserDaoHelper().getUserDao().updateUser(currentUser);
        return currentUser.getServerId();
    }

    /** Signs the phone in; memberCode as the member centre would store it (null: none). */
    public static UserModel as(String phone, String memberCode) throws InterruptedException {
        AuthService authService = new AuthService();
        Awaited.of(authService.getSmsCode(phone)).value();
        StCoreResponse<SyncDataDto> response = Awaited.of(authService.mobileRegister(phone, "youxuan123", smsCode(phone))).value();
        SyncDataDto data = response.getData();

        ApplicationEx application = ApplicationEx.getInstance();
        UserModel user = application.getCurrentUser();
        user.setServerId(data.getUserid());
        user.setServerCode(data.getCodeid());
        user.setNickName(data.getNickname());
        user.setMemberCode(memberCode);
        application.getUserDaoHelper().getUserDao().updateUser(user);
        application.setAuthToken(data.getTokenid());
        application.setAuthUserId(data.getUserid());
        return application.getCurrentUser();
    }

    /** The code in the last SMS the stand-in sent to the phone. */
    private static String smsCode(String phone) {
        Matcher matcher = Pattern.compile("\\d{6}").matcher(BackendServer.getInstance().lastSmsTo(phone));
        if (!matcher.find()) {
            throw new AssertionError("No code in the SMS to " + phone);
        }
        return matcher.group();
    }
}
