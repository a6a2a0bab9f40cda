package com.callelia.youxuan.testing;

import com.alveren.stcore.net.StCoreResponse;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.db.UserModel;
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

    private SignedIn() {
    }

    /** Signs the phone in; memberCode as the member centre would store it (null: none). */
    public static UserModel as(String phone, String memberCode) throws InterruptedException {
        AuthService authService = new AuthService();
        Awaited.of(authService.getSmsCode(phone)).value();
        Matcher matcher = Pattern.compile("\\d{6}").matcher(BackendServer.getInstance().lastSmsTo(phone));
        if (!matcher.find()) {
            throw new AssertionError("No code in the SMS to " + phone);
        }
        StCoreResponse<SyncDataDto> response = Awaited.of(authService.mobileRegister(phone, "youxuan123", matcher.group())).value();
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
}
