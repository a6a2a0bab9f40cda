/*
 * Signs users in through WeChat. A tap on the WeChat view starts UMeng's platform-info request,
 * and wxAuthListener receives the profile. It derives account strings from the openid and passes
 * them to SSOLogin, which calls registAndLogin. Server code 0 sets up a new user in a per-user
 * database, while code 2 lets syncAppData restore a returning user; both then open MainActivity.
 * onActivityResult must forward results to UMeng for the WeChat callback to arrive.
 */
package com.callelia.youxuan.main.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.net.ResponseSubscriber;
import com.alveren.stcore.net.RxService;
import com.alveren.stcore.net.StCoreResponse;
import com.callelia.youxuan.R;
import com.callelia.youxuan.api.URLs;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.main.MainActivity;
import com.callelia.youxuan.main.auth.dto.SyncDataDto;
import com.callelia.youxuan.main.auth.remote.AuthService;
import com.callelia.youxuan.webview.WebViewActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

public class LoginActvity extends BaseActivity {

    public static final String GET_CODE_TYPE_REGISTER = "0";

    public static final String GET_CODE_TYPE_BINDING = "1";

    public static final String GET_CODE_TYPE_FINDPWD = "2";

    public static final String TAG_EVENT_GETSMSCODE = "TAG_EVENT_GETSMSCODE";

    /**
     * Login-way identifiers for the server; this screen passes only WECHAT_LOGIN_WAY, to
     * registAndLogin.
     */
    public static final String MOBILE_LOGIN_WAY = "bymobile";

    public static final String WEIBO_LOGIN_WAY = "bysina";

    public static final String QQ_LOGIN_WAY = "byqq";

    public static final String WECHAT_LOGIN_WAY = "byweixin";

    public static final String SYT_LOGIN_WAY = "bysyt";

    RelativeLayout login_sign_weixin;

    LinearLayout layout_api_select;

    RadioGroup radioGroupApi;

    EditText login_sign_testuserid;

    /**
     * Filled by getActivityComponent().inject in init, which must run before SSOLogin can use it.
     */
    @Inject
    AuthService authService;

    private UMShareAPI mShareAPI;

    /**
     * Both start as "0" and are overwritten by the WeChat callback, where a missing openid or
     * token becomes an empty string.
     */
    private String mOpenId = "0";
    private String mAccessToken = "0";

    /**
     * Preferences file named API_SECELT, where the selected API label is stored under
     * BASE_API_URL.
     */
    SPUtils spUtils = SPUtils.getInstance("API_SECELT");

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);

        RxBus.getDefault().register(this);

        initSSO();
        initApiUrl();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the RxBus registration made in init.
        RxBus.getDefault().unregister(this);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_sign_weixin){//微信登录
            webchatLogin();
        }else if (id == R.id.login_sign_agree){ //服务协议
            WebViewActivity.launchActivity(this,"https://m.appmaker.example/html/activity/V6/views/youxuan-protocol.html");
        }else if (id == R.id.login_sign_privacy){ //隐私条款
            WebViewActivity.launchActivity(this,"https://m.appmaker.example/html/activity/V6/views/youxuan-privacy.html");
        }
    }

    private void initSSO(){
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI = UMShareAPI.get(this);
        mShareAPI.setShareConfig(config);
    }

    private void webchatLogin(){
        // The progress dialog is dismissed by the complete, error or cancel callback of
        // wxAuthListener.
        showProgressDialog();
        mShareAPI.getPlatformInfo(LoginActvity.this, SHARE_MEDIA.WEIXIN, wxAuthListener);
    }

    private UMAuthListener wxAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {}

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            ToastUtils.showShort("授权成功.");
            dismissProgressDialog();
            // 2: 获取用户资料
            if (action == 2 && data != null){

                mAccessToken = data.containsKey("access_token") ? data.get("access_token").toString(): "";
                String openid = data.containsKey("openid") ? data.get("openid").toString() : "";
                String unionid = data.containsKey("unionid") ? data.get("unionid").toString() : "";
                String name = data.containsKey("name") ? data.get("name").toString() : "";
                // Missing fields default to empty strings, except gender, which falls back to the
                // female label.
                String gender = data.containsKey("gender") ? data.get("gender").toString(): "女";
                String icon = data.containsKey("profile_image_url") ? data.get("profile_image_url").toString(): "";

                mOpenId = openid;
                // An empty openid stops here with a failure toast, so no account strings are
                // derived.
                if (!TextUtils.isEmpty(openid)) {
                    // Example: openid "o123" and name "Amy" give nonce "o123___sytwx" and account
                    // "o123___Amy___sytwx".
                    String nonceStr = openid + "___sytwx";
                    String registerAccount = openid + "___" + name + "___sytwx";//用户名
                    String registerPwd = "YOUR_DEFAULT_PASSWORD";//默认密码

                    SSOLogin(nonceStr,registerAccount,registerPwd,name,gender,icon,true,WECHAT_LOGIN_WAY,mAccessToken,openid,unionid);
                }else {
                    ToastUtils.showShort("微信登录失败");
                }
            }else {
                ToastUtils.showShort("微信授权失败");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showShort("授权失败");
            dismissProgressDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showShort("取消授权");
            dismissProgressDialog();
        }
    };

    /**
     * Only some arguments reach registAndLogin. user_name is used only by the returning-user
     * branch, which passes it to syncAppData.
     */
    private void SSOLogin(String nonce_str,String user_name,String password,String nick_name,String sex,String head_img,boolean is_oauth,String loginWay,String access_token_wx,String openid_wx,String unionid_wx){
        showProgressDialog();
        mRxManager.add(authService.registAndLogin(nonce_str,password,nick_name,loginWay,head_img,access_token_wx,openid_wx,unionid_wx)
                .subscribe(new ResponseSubscriber<StCoreResponse<SyncDataDto>>() {
                    @Override
                    public void responseOnError(int code, String errMsg) {
                        dismissProgressDialog();
                        ToastUtils.showShort(errMsg);
                    }

                    @Override
                    public void responseOnNext(StCoreResponse<SyncDataDto> response) {
                        dismissProgressDialog();

                        // The ret value in the response head picks the branch: 0 for a new user
                        // and 2 for an existing one. Any other value shows the server message and
                        // stays on this screen.
                        if(response.getHead().getRet() == 0) {
                            LogUtils.i("新用户");
                            SyncDataDto d = response.getData();
                            final String tokenid = d.getTokenid();
                            final String userid = d.getUserid();
                            final String codeid = d.getCodeid();
                            final String nick_name = d.getNickname();

                            // The database is named after the server user id, so "1024" gives
                            // "1024.db". DAOs are refreshed before getCurrentUser so that the user
                            // record comes from that database.
                            appConfig.setDataBaseName(userid + ".db");
                            applicationEx.refreshDaoHelper();
                            UserModel currentUser = applicationEx.getCurrentUser();
                            currentUser.setServerId(userid);
                            currentUser.setServerCode(codeid);
                            // City and city id both get the same fixed label.
                            currentUser.setCity("胖星球");
                            currentUser.setCityId("胖星球");
                            // An empty server nickname keeps the local one.
                            if (!StringUtils.isEmpty(nick_name)){
                                currentUser.setNickName(nick_name);
                            }
                            // Token and user id are stored before the user record is saved and
                            // MainActivity opens.
                            applicationEx.setAuthToken(tokenid);
                            applicationEx.setAuthUserId(userid);
                            applicationEx.getUserDaoHelper().getUserDao().updateUser(currentUser);

                            // This branch starts MainActivity without finishing the login screen,
                            // unlike the returning-user branch.
                            ActivityUtils.startActivity(LoginActvity.this, MainActivity.class);
                        }else if(response.getHead().getRet() == 2) {

                            LogUtils.i("老用户");
                            SyncDataDto data = response.getData();
                            // syncAppData receives the application and config objects. The current
                            // user is read only after it returns, and that user's server id
                            // becomes the auth user id.
                            authService.syncAppData(data, user_name, applicationEx, appConfig);
                            //封装userModel
                            UserModel currentUser = applicationEx.getCurrentUser();
                            applicationEx.setAuthUserId(currentUser.getServerId());
                            applicationEx.getUserDaoHelper().getUserDao().updateUser(currentUser);

                            ActivityUtils.startActivity(LoginActvity.this, MainActivity.class);
                            finish();
                        }else {
                            ToastUtils.showShort(response.getHead().getMsg());
                        }
                    }
                }));
    }

    /**
     * Forwards every result to UMShareAPI so the WeChat authorization begun in webchatLogin can
     * report back to wxAuthListener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**设置回调*/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //隐藏API接口地址选择
    private void initApiUrl(){
         // The API selector is always hidden, so the radio group stays out of view.
         layout_api_select.setVisibility(View.GONE);
    }

    /**
     * The checked button's label is saved and used as the key into both URL maps. The base API
     * URL, the H5 URL and URLs are then all reset from the values found.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = (radioGroup, checkedId) -> {
        RadioButton radioButton = (RadioButton) findViewById(checkedId);
        String apiUrl = radioButton.getText().toString();

        switch (radioGroup.getId()) {
            case R.id.radio_group_api:
                spUtils.put("BASE_API_URL",apiUrl);
                String url = RxService.API_URL_MAP.get(apiUrl);
                String H5url = RxService.H5_URL_MAP.get(apiUrl);
                RxService.resetBaseApiURL(url);
                RxService.resetH5URL(H5url);
                URLs.resetURL();
                break;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

}
