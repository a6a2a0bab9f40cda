package com.callelia.youxuan.vipserve;

import com.alveren.stcore.net.RxService;
import com.alveren.stcore.net.StCoreResponse;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.main.AppConfig;
import com.callelia.youxuan.main.auth.dto.SyncDataDto;
import com.callelia.youxuan.main.auth.remote.AuthService;
import com.callelia.youxuan.testing.Awaited;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;

/**
 * Signs in to the backend stand-in as the sign-in screen does (SMS code, then AuthService keeps the
 * token and the user), so the Service tab's calls carry that user. An unknown phone is a new user
 * with no weighings.
 */
public final class SignedIn {

    /** The seeded user (163 cm, 女, born 1992). */
    public static final String SEEDED_PHONE = "13800138000";

    private SignedIn() {
    }

    /** Starts the stand-in, points the app at it and signs in; returns the user id. */
    public static String as(String phone) throws Exception {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
        AuthService authService = new AuthService();
        Awaited.of(authService.getSmsCode(phone)).value();
        Matcher code = Pattern.compile("\\d{6}").matcher(BackendServer.getInstance().lastSmsTo(phone));
        assertTrue(code.find());
        StCoreResponse<SyncDataDto> response = Awaited.of(authService.mobileRegister(phone, "youxuan123", code.group())).value();
        ApplicationEx application = ApplicationEx.getInstance();
        authService.syncAppData(response.getData(), null, application, AppConfig.getAppConfig(application));
        // As the sign-in screen goes on: the auth user is the synced user's server id.
        UserModel currentUser = application.getCurrentUser();
        application.setAuthUserId(currentUser.getServerId());
        application.getUserDaoHelper().getUserDao().updateUser(currentUser);
        return currentUser.getServerId();
    }
}
