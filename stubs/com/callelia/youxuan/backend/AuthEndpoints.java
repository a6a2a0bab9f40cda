// The backend stand-in for the tests and the start, not the app's code: the sign-in endpoints
// (main/auth/remote/AuthApi) and the quick login of TokenInterceptor.
package com.callelia.youxuan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Accounts: SMS codes, sign-in by phone and code (mobileRegister: an unknown phone registers a new
 * user), the open (WeChat) login, password reset, account bindings and the quick login that
 * renews a token. A successful sign-in answers SyncDataDto with a new token.
 */
public final class AuthEndpoints {

    public static final String QUICK_LOGIN_PATH = "/ws/fit/v4/user/quicklogin";

    private static final String MOBILE_LOGIN_WAY = "bymobile";
    private static final String WECHAT_LOGIN_WAY = "byweixin";
    private static final String FORM_BINDING = "1";
    private static final String FORM_FIND_PASSWORD = "2";
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final int MIN_PASSWORD = 6;

    /** The user's fields that a sign-in reply carries as fitUserDataDto. */
    private static final String[] PROFILE_FIELDS = {"userid", "codeid", "nickname", "partnerid", "coin", "city",
            "cityname", "pic", "bigpic", "birthday", "sex", "declaration", "height", "weight", "targetWeight",
            "mobilephone"};

    private AuthEndpoints() {
    }

    public static void register(Router router, final BackendData data) {
        // GET validatorcode?account&form&captcha&userid: sends a code (form 1 binding, 2 find password)
        router.get("/wsbyte/fit/v4/sms/validatorcode", (params, session) -> {
            String account = account(params);
            String form = Json.str(params, "form");
            JsonObject owner = data.findUserByAccount(account);
            if (FORM_BINDING.equals(form)) {
                String userId = Json.required(params, "userid", "缺少用户信息");
                if (data.findUserById(userId) == null) {
                    throw new BackendException(1, "用户不存在");
                }
                if (owner != null && !userId.equals(Json.str(owner, "userid"))) {
                    throw new BackendException(1, "该账号已绑定其他用户");
                }
            } else if (FORM_FIND_PASSWORD.equals(form) && owner == null) {
                throw new BackendException(1, "该账号未注册");
            }
            data.sendCode(account);
            return new JsonPrimitive("验证码已发送");
        }).open();

        // GET validatorcodetpl2?account: sends a sign-in code to a phone
        router.get("/wsbyte/fit/v4/sms/validatorcodetpl2", (params, session) -> {
            String account = Json.required(params, "account", "请输入手机号");
            if (!PHONE.matcher(account).matches()) {
                throw new BackendException(1, "请输入正确的手机号");
            }
            data.sendCode(account);
            return new JsonPrimitive("验证码已发送");
        }).open();

        // POST register {account, password, validatorcode, mobileid, ...}: sign-in by phone and code
        router.post("/ws/fit/v4/user/register", (params, session) -> {
            String account = account(params);
            JsonObject user = data.findUserByAccount(account);
            String password = Json.str(params, "password");
            if (user == null && (password == null || password.length() < MIN_PASSWORD)) {
                throw new BackendException(1, "密码长度不能少于" + MIN_PASSWORD + "位");
            }
            data.checkCode(account, Json.str(params, "validatorcode"));
            if (user == null) {
                JsonObject fields = new JsonObject();
                fields.addProperty("nickname", "优选" + account.substring(Math.max(0, account.length() - 4)));
                fields.addProperty(account.contains("@") ? "email" : "mobilephone", account);
                fields.addProperty("password", password);
                fields.addProperty("channel", Json.str(params, "channel"));
                user = data.createUser(fields);
                addBinding(user, MOBILE_LOGIN_WAY, account, null, null, null);
            }
            return syncData(user, data.issueToken(user, Json.str(params, "mobileid")));
        }).open();

        // POST open/login {account, pwd, name, headpic, loginway, accesstoken, openid, unionid, mobileid}:
        // ret 0 = a new user, ret 2 = an existing one (both with the user's data and a new token)
        router.post("/dapi/ws/fit/v6/user/open/login", (params, session) -> {
            String loginWay = Json.required(params, "loginway", "缺少登录方式");
            String openId = Json.str(params, "openid");
            String unionId = Json.str(params, "unionid");
            if (isEmpty(openId) && isEmpty(unionId) || isEmpty(Json.str(params, "accesstoken"))) {
                throw new BackendException(1, "第三方授权信息不完整");
            }
            String account = Json.required(params, "account", "缺少账号");
            JsonObject user = data.findUserByBinding(loginWay, openId, unionId);
            if (user == null) {
                user = data.findUserByAccount(account);
            }
            if (user != null) {
                JsonObject binding = Json.find(Json.array(user, "bindings"), "loginway", loginWay);
                if (binding != null) {
                    binding.addProperty("accesstoken", Json.str(params, "accesstoken"));
                }
                throw new BackendException(2, "老用户", syncData(user, data.issueToken(user, Json.str(params, "mobileid"))));
            }
            JsonObject fields = new JsonObject();
            String name = Json.str(params, "name");
            fields.addProperty("nickname", isEmpty(name) ? "优选用户" : name);
            fields.addProperty("pic", Json.str(params, "headpic"));
            fields.addProperty("password", Json.str(params, "pwd"));
            fields.addProperty("channel", Json.str(params, "channel"));
            user = data.createUser(fields);
            addBinding(user, loginWay, account, openId, unionId, Json.str(params, "accesstoken"));
            return syncData(user, data.issueToken(user, Json.str(params, "mobileid")));
        }).open();

        // GET resetpwd?account&password&validatorcode
        router.get("/ws/fit/v4/user/resetpwd", (params, session) -> {
            String account = account(params);
            JsonObject user = data.findUserByAccount(account);
            if (user == null) {
                throw new BackendException(1, "该账号未注册");
            }
            String password = Json.str(params, "password");
            if (password == null || password.length() < MIN_PASSWORD) {
                throw new BackendException(1, "密码长度不能少于" + MIN_PASSWORD + "位");
            }
            data.checkCode(account, Json.str(params, "validatorcode"));
            user.addProperty("password", password);
            return new JsonPrimitive("密码重置成功");
        }).open();

        // POST bindingaccount {account, userid, password, loginway, validatorcode, name, openid, unionid}
        router.post("/ws/fit/v4/user/bindingaccount", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String loginWay = Json.required(params, "loginway", "缺少登录方式");
            String account = Json.str(params, "account");
            JsonObject owner;
            if (MOBILE_LOGIN_WAY.equals(loginWay)) {
                account = account(params);
                owner = data.findUserByAccount(account);
                if (owner != null && owner != user) {
                    throw new BackendException(1, "该手机号已绑定其他账号");
                }
                data.checkCode(account, Json.str(params, "validatorcode"));
                user.addProperty("mobilephone", account);
                String password = Json.str(params, "password");
                if (!isEmpty(password) && isEmpty(Json.str(user, "password"))) {
                    user.addProperty("password", password);
                }
                addBinding(user, loginWay, account, null, null, null);
            } else {
                String openId = Json.str(params, "openid");
                String unionId = Json.str(params, "unionid");
                if (isEmpty(openId) && isEmpty(unionId)) {
                    throw new BackendException(1, "第三方授权信息不完整");
                }
                owner = data.findUserByBinding(loginWay, openId, unionId);
                if (owner != null && owner != user) {
                    throw new BackendException(1, "该账号已绑定其他用户");
                }
                addBinding(user, loginWay, isEmpty(account) ? Json.str(params, "name") : account, openId, unionId, null);
            }
            return new JsonPrimitive("绑定成功");
        });

        // POST unbindingaccount {account, userid, loginway}
        router.post("/ws/fit/v4/user/unbindingaccount", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String loginWay = Json.required(params, "loginway", "缺少登录方式");
            JsonArray bindings = Json.array(user, "bindings");
            JsonObject binding = Json.find(bindings, "loginway", loginWay);
            String account = Json.str(params, "account");
            if (binding == null || !isEmpty(account) && !account.equals(Json.str(binding, "account"))) {
                throw new BackendException(1, "未绑定该账号");
            }
            if (bindings.size() <= 1) {
                throw new BackendException(1, "至少保留一种登录方式");
            }
            bindings.remove(binding);
            if (MOBILE_LOGIN_WAY.equals(loginWay)) {
                user.remove("mobilephone");
            }
            return new JsonPrimitive("解绑成功");
        });

        // POST reauthorizewechat {accesstoken, account, openid, unionid}
        router.post("/ws/fit/v6/user/reauthorizewechat", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String accessToken = Json.required(params, "accesstoken", "缺少微信授权");
            JsonObject binding = Json.find(Json.array(user, "bindings"), "loginway", WECHAT_LOGIN_WAY);
            if (binding == null || !(same(Json.str(params, "unionid"), Json.str(binding, "unionid"))
                    || same(Json.str(params, "openid"), Json.str(binding, "openid")))) {
                throw new BackendException(1, "未绑定该微信账号");
            }
            binding.addProperty("accesstoken", accessToken);
            return new JsonPrimitive("重新授权成功");
        });

        // GET quicklogin?mobileid&desc&product&usersid&tokenid: renews the token issued to that
        // user on that device (TokenInterceptor sends it on a 401 / ret 2)
        router.get(QUICK_LOGIN_PATH, (params, session) -> {
            String token = data.renewToken(Json.str(params, "usersid"), Json.str(params, "tokenid"),
                    Json.str(params, "mobileid"));
            if (token == null) {
                throw new BackendException(1, "登录已失效，请重新登录");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("tokenid", token);
            return reply;
        }).open();
    }

    /** SyncDataDto: the token, the user's ids and profile, invitation, devices and bindings. */
    static JsonObject syncData(JsonObject user, String token) {
        JsonObject dto = new JsonObject();
        dto.addProperty("tokenid", token);
        dto.addProperty("userid", Json.str(user, "userid"));
        dto.addProperty("codeid", Json.str(user, "codeid"));
        dto.addProperty("nickname", Json.str(user, "nickname"));
        dto.addProperty("step", Json.integer(user, "step", 0));
        dto.addProperty("totalcal", user.has("totalcal") ? user.get("totalcal").getAsDouble() : 0d);
        JsonObject plan = new JsonObject();
        plan.addProperty("schemeFirst", user.has("scheme") ? 0 : 1);
        dto.add("planInfoDto", plan);
        JsonObject profile = new JsonObject();
        for (String field : PROFILE_FIELDS) {
            if (user.has(field)) {
                profile.add(field, user.get(field));
            }
        }
        dto.add("fitUserDataDto", profile);
        JsonObject invitation = new JsonObject();
        invitation.addProperty("invitationId", Json.str(user, "invitationId"));
        dto.add("invitationDto", invitation);
        dto.add("userDeviceDtos", Json.array(user, "devices").deepCopy());
        JsonArray bindings = new JsonArray();
        for (JsonElement element : Json.array(user, "bindings")) {
            JsonObject binding = new JsonObject();
            binding.addProperty("loginway", Json.str(element.getAsJsonObject(), "loginway"));
            binding.addProperty("account", Json.str(element.getAsJsonObject(), "account"));
            bindings.add(binding);
        }
        dto.add("bindInfoDto", bindings);
        return dto;
    }

    /** Replaces the user's binding of that login way. */
    private static void addBinding(JsonObject user, String loginWay, String account, String openId, String unionId,
                                   String accessToken) {
        JsonArray bindings = Json.array(user, "bindings");
        for (Iterator<JsonElement> it = bindings.iterator(); it.hasNext(); ) {
            if (loginWay.equals(Json.str(it.next().getAsJsonObject(), "loginway"))) {
                it.remove();
            }
        }
        JsonObject binding = new JsonObject();
        binding.addProperty("loginway", loginWay);
        binding.addProperty("account", account);
        binding.addProperty("openid", openId);
        binding.addProperty("unionid", unionId);
        binding.addProperty("accesstoken", accessToken);
        bindings.add(binding);
    }

    /** The request's account: a phone number or an e-mail address. */
    private static String account(JsonObject params) {
        String account = Json.required(params, "account", "请输入手机号或邮箱");
        if (!PHONE.matcher(account).matches() && !EMAIL.matcher(account).matches()) {
            throw new BackendException(1, "请输入正确的手机号或邮箱");
        }
        return account;
    }

    private static boolean same(String wanted, String stored) {
        return !isEmpty(wanted) && wanted.equals(stored);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
