/*
 * Shows the signed-in user's nickname and runs logout. A logout tap opens a confirmation dialog
 * whose buttons come back through the same onClick. Confirming starts LoginOutAsyncTask, which
 * revokes WeChat authorization, switches the app to the database named user1.db, clears the user
 * id, logs out of Unicorn and resets stored WeChat tokens. It then closes every activity and opens
 * the guide screen.
 */
package com.callelia.youxuan.main.auth;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.qiyukf.unicorn.api.Unicorn;
import com.alveren.stcore.AppManager;
import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.main.splash.LoadGuideActivity;
import com.callelia.youxuan.utils.QJDialogUtils;
import com.callelia.youxuan.widget.dialog.CommonTipsDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class AccountInfoActivity extends BaseActivity implements View.OnClickListener {

    TextView account_info_name_tv;

     private UserModel userModel;

    private UMShareAPI mShareAPI;

    private CommonTipsDialog mTipsDialog;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("账号安全");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        RxBus.getDefault().register(this);

        userModel = applicationEx.getCurrentUser();

        // The current user is dereferenced without a check, so this screen needs a user record to
        // exist.
        account_info_name_tv.setText(userModel.getNickName());

       initSSO();
    }


    /**
     * Sets up the UMeng share API with authorization required on user-info requests; the instance
     * is kept so logout can revoke WeChat authorization.
     */
    private void initSSO(){
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI = UMShareAPI.get(this);
        mShareAPI.setShareConfig(config);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.account_info_logout_btn) {
            // Created on the first logout tap and reused afterwards. The cancel and confirm
            // branches below use mTipsDialog without a null check; they handle taps from this
            // dialog, which is given this activity as its listener.
            if (mTipsDialog == null){
                mTipsDialog = QJDialogUtils.getCommonTipsDialog(this, "", "确定退出当前用户？", "确定", "取消", this);
            }
            mTipsDialog.show();
        }else if (id == R.id.cancle_btn){
            mTipsDialog.dismiss();
        }else if (id == R.id.confirm_btn){
           new LoginOutAsyncTask().execute();
        }
    }

    public class LoginOutAsyncTask extends AsyncTask<Integer, Integer, String> {

        @Override
        protected void onPreExecute() {
            // Revocation runs asynchronously and deleteAuthListener has only empty callbacks, so
            // logout continues whatever its outcome.
            mShareAPI.deleteOauth(AccountInfoActivity.this,SHARE_MEDIA.WEIXIN,deleteAuthListener);
            mTipsDialog.dismiss();
            showProgressDialog();
        }

        @Override
        protected String doInBackground(Integer... params) {
            // Switching to user1.db and clearing the user id before refreshDaoHelper stops later
            // DAO access from reading the logged-out user's database.
            appConfig.setDataBaseName("user1.db");
            applicationEx.setAuthUserId("");
            applicationEx.refreshDaoHelper();

            //七鱼退出
            Unicorn.logout();
            /**退出时，重置微信Token*/
            if (!StringUtils.isEmpty(applicationEx.getUserConfig("accesstoken")) && !applicationEx.getUserConfig("accesstoken").equals("0")) {
                if (!StringUtils.isEmpty(applicationEx.getUserConfig("openid")) && !applicationEx.getUserConfig("openid").equals("0")) {
                    // Reached only when the access token and openid are both non-empty and not
                    // "0". For example, token "abc" with an empty openid leaves both values
                    // untouched.
                    applicationEx.setUserConfig("accesstoken", "0");
                    applicationEx.setUserConfig("openid", "0");
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread after cleanup: it closes every activity tracked by AppManager,
            // then starts the guide screen from this activity.
            dismissProgressDialog();
            //关闭所有页面
            AppManager.getAppManager().finishAllActivity();

            //跳转到引导页
            LoadGuideActivity.launchActivity(AccountInfoActivity.this);
        }

    }

    UMAuthListener deleteAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {}

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };
}
