/*
 * Wraps the AuthApi calls used by the auth screens. Each public method packs its arguments into
 * query values, a map or a JSON body, creates the API proxy through RxService and applies
 * RxHelper's scheduler transform. Methods returning Observable<String> also apply handleResult,
 * which reduces the StCoreResponse to its data. The register and login calls keep the full
 * response, so the caller can inspect it and pass its SyncDataDto to syncAppData. syncAppData then
 * copies the token, profile and invitation data into the current user and the application, sets
 * the per-user database name and saves the user.
 */
package com.callelia.youxuan.main.auth.remote;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.alveren.stcore.hepler.RxHelper;
import com.alveren.stcore.net.RxService;
import com.alveren.stcore.net.StCoreResponse;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.main.AppConfig;
import com.callelia.youxuan.main.auth.dto.SyncDataDto;
import com.callelia.youxuan.utils.QJUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * One instance is shared through injection, and it holds no state besides the constant below.
 */
@Singleton
public class AuthService {
    /**
     * Type value meaning the code is for binding a phone number; only then is the current user's
     * server id sent.
     */
    private final String BIND_FROM_PHONE = "1";

    @Inject
    public AuthService() {

    }

    /**
     * 验证码
     *
     * @param account  手机号或者是邮箱
     * @param type     来源，1表示绑定手机号，此时附带当前用户id
     * @param captcha  图片验证码
     */

    public Observable<String> validatorcode(String account, String type, String captcha) {

        // An empty captcha becomes null, so Retrofit drops the captcha query parameter instead of
        // sending an empty one.
        captcha = StringUtils.isEmpty(captcha) ? null : captcha;
        // Comparing from the constant's side keeps a null type from throwing; e.g. type "1" sends
        // the current server id, while type "2" or null sends no userid.
        String userid = BIND_FROM_PHONE.equals(type) ? ApplicationEx.getInstance().getCurrentUser().getServerId() : null;

        // handleResult turns the StCoreResponse<String> into the String this method returns.
        return RxService.createApi(AuthApi.class)
                        .validatorcode(account, type, captcha, userid)
                        .compose(RxHelper.rxSchedulerHelper())
                        .compose(RxHelper.handleResult());
    }

    /**发送短信获取验证码
     * @param account  手机号码
     *
     */
    public Observable<String> getSmsCode(String account) {

        return RxService.createApi(AuthApi.class)
                .getSmsCode(account)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

    /**
     * 注册
     *
     * @param account 手机或者邮箱
     * @param pwd   密码
     * @param validatecode 验证码
     */
    public Observable<StCoreResponse<SyncDataDto>> mobileRegister(String account, String pwd, String validatecode) {

        // A JSONException from the puts below is only printed, and the request is still sent with
        // the keys added before it.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("account", account);
            jsonObject.put("password", pwd);
            jsonObject.put("devicesystem", "android");
            jsonObject.put("validatorcode", validatecode);
            // Every registration sends the device sid from ApplicationEx and the channel from
            // QJUtils.
            jsonObject.put("mobileid", ApplicationEx.getInstance().getSid());
            jsonObject.put("channel", QJUtils.getAppCHChannel(ApplicationEx.getInstance()));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // No handleResult here, so the caller receives the whole response, with its code and the
        // SyncDataDto.
        return RxService.createApi(AuthApi.class)
                .mobileRegister(RxService.toRequestBody(jsonObject))
                .compose(RxHelper.rxSchedulerHelper());
    }


    /**
     * 第三方账号注册并登录(v6接口，无需认证)
     */
    public Observable<StCoreResponse<SyncDataDto>> registAndLogin(
            String account, String pwd, String nickName, String loginWay,
            String headPic, String accessToken, String openId, String unionId) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("account", account);
            // This endpoint names the password field pwd, where the v4 register call uses
            // password.
            jsonObject.put("pwd", pwd);
            jsonObject.put("headpic", headPic);
            jsonObject.put("name", nickName);
            jsonObject.put("loginway", loginWay);
            jsonObject.put("name", nickName);
            jsonObject.put("accesstoken", accessToken);
            jsonObject.put("openid", openId);
            jsonObject.put("unionid", unionId);
            // desc carries the platform here, where mobileRegister sends it as devicesystem.
            jsonObject.put("desc", "android");
            jsonObject.put("mobileid", ApplicationEx.getInstance().getSid());
            jsonObject.put("channel", QJUtils.getAppCHChannel(ApplicationEx.getInstance()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // createApiWithoutAuth is used because this v6 call needs no authentication; every other
        // call in this class uses createApi.
        return RxService.createApiWithoutAuth(AuthApi.class)
                .registV6Login(RxService.toRequestBody(jsonObject))
                .compose(RxHelper.rxSchedulerHelper());
    }


    /**
     * Does nothing when returnData is null. The token is stored before the user fields are synced.
     * The user is written back last, after syncUserData may have refreshed the DAO helper, so
     * getUserDaoHelper is called only at that point.
     */
    public void syncAppData(SyncDataDto returnData, String email, ApplicationEx application, AppConfig appCfg) {
        if (returnData != null) {

            UserModel user = application.getCurrentUser();
            application.setAuthToken(returnData.getTokenid());
            application.setAuthUserId(user.getServerId());

            syncUserData(returnData, user, email, application, appCfg);

            application.getUserDaoHelper().getUserDao().updateUser(user);
        }
    }

    /**
     * 同步服务端返回数据到本地
     */
    private void syncUserData(SyncDataDto dto, UserModel userModel, String email, ApplicationEx application, AppConfig appCfg) {

        // Profile fields are copied only when fitUserDataDto is present; the invitation block
        // below is checked on its own.
        if (dto.getFitUserDataDto() != null) {
            // 服务端唯一标识
            userModel.setServerId(dto.getFitUserDataDto().getUserid());

            // The database name is built from the new server id before refreshDaoHelper runs; e.g.
            // server id u42 gives u42.db.
            appCfg.setDataBaseName(userModel.getServerId() + ".db");

            // 初始化db和pref相关
            application.refreshDaoHelper();

            // 服务端短标识
            userModel.setServerCode(dto.getFitUserDataDto().getCodeid());
            userModel.setNickName(dto.getFitUserDataDto().getNickname());
            userModel.setPartnerId(dto.getFitUserDataDto().getPartnerid());

            // 邮箱
            userModel.setEmail(email);
            userModel.setGold(dto.getFitUserDataDto().getCoin());
            userModel.setCityId(dto.getFitUserDataDto().getCity());
            userModel.setCity(dto.getFitUserDataDto().getCityname());
            userModel.setAvatar(dto.getFitUserDataDto().getPic());
            // The same pic value fills both avatar and avatarUrl, and bigpic fills both bigpic
            // fields.
            userModel.setAvatarUrl(dto.getFitUserDataDto().getPic());
            userModel.setBigpic(dto.getFitUserDataDto().getBigpic());
            userModel.setBigpicUrl(dto.getFitUserDataDto().getBigpic());
            // The birthday string is parsed with the TimeUtils default date pattern.
            userModel.setBirthday(TimeUtils.string2Date(dto.getFitUserDataDto().getBirthday()));
            userModel.setGender(dto.getFitUserDataDto().getSex());
            userModel.setDeclaration(dto.getFitUserDataDto().getDeclaration());
            userModel.setHeight(dto.getFitUserDataDto().getHeight());
            userModel.setCurrentWeight(dto.getFitUserDataDto().getWeight());
            userModel.setPlanEndWeight(dto.getFitUserDataDto().getTargetWeight());
            userModel.setMobile(dto.getFitUserDataDto().getMobilephone());

        }

        // Without an invitation block, the stored partner invitation id is kept as it was.
        if (dto.getInvitationDto() != null) {
            userModel.setPartnerInvitationid(dto.getInvitationDto().getInvitationId());
        }
    }

    /**
     * 忘记密码
     *
     * @param account           手机或者邮箱
     * @param pwd             新密码
     * @param validatecode 验证码
     */
    public Observable<String> resetpwd(String account, String pwd, String validatecode) {

        // These values go as URL query parameters through @QueryMap, not as a JSON body.
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("account", account);
        queryMap.put("password", pwd);
        queryMap.put("validatorcode", validatecode);

        return RxService.createApi(AuthApi.class)
                .resetpwd(queryMap)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());

    }

    /**
     * 绑定关联账号
     *
     * @param account       手机或者邮箱
     * @param uerId       用户id
     * @param password      密码
     * @param loginWay      登录方式
     * @param validatorcode 验证码
     * @param name          昵称
     */
    public Observable<String> bindingAccount(
            String account, String uerId, String password, String loginWay,
            String validatorcode, String name, String openid, String unionid) {

        // uerId is sent under the userid key, and openid and unionid are sent whatever loginWay
        // is.
        JSONObject obj = new JSONObject();
        try {
            obj.put("account", account);
            obj.put("userid", uerId);
            obj.put("password", password);
            obj.put("loginway", loginWay);
            obj.put("validatorcode", validatorcode);
            obj.put("name", name);
            obj.put("openid", openid);
            obj.put("unionid", unionid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // handleResult reduces the response to its String data, as in the two calls below.
        return RxService.createApi(AuthApi.class)
                .bindingAccount(RxService.toRequestBody(obj))
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

    /**
     * 解除账号关联
     *
     * @param account  账号
     * @param loginWay 登录方式
     */
    public Observable<String> unbindAccount(String account, String loginWay, String userid) {

        // Unlike bindingAccount, only account, userid and loginway are sent.
        JSONObject obj = new JSONObject();
        try {
            obj.put("account", account);
            obj.put("userid", userid);
            obj.put("loginway", loginWay);

        } catch (JSONException e) {

            e.printStackTrace();
        }

        return RxService.createApi(AuthApi.class)
                .unbindAccount(RxService.toRequestBody(obj))
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

    /**
     * 重新关联微信账号
     *
     * @param accesstoken 重新授权微信返回的accesstoken
     * @param account     账号
     * @param openid      微信openid
     * @param unionid     微信unionid
     */
    public Observable<String> reAuthWechat(String accesstoken, String account, String openid, String unionid) {

        // Sends the access token from a fresh WeChat authorization together with the account and
        // its openid and unionid.
        JSONObject obj = new JSONObject();

        try {
            obj.put("accesstoken", accesstoken);
            obj.put("account", account);
            obj.put("openid", openid);
            obj.put("unionid", unionid);

        } catch (JSONException e) {

            e.printStackTrace();
        }

        return RxService.createApi(AuthApi.class)
                .reAuthWechat(RxService.toRequestBody(obj))
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());

    }

}
