package com.callelia.youxuan.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.api.URLs;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.utils.QJAppInfoUtils;
import com.callelia.youxuan.utils.QJDateUtils;
import com.callelia.youxuan.webview.WebViewActivity;

public class AboutActivity extends BaseActivity {

    TextView setting_about_version_textView;
    TextView setting_about_channel_textView;
    TextView setting_about_copyright_textView;

    /**
     * Epoch milliseconds of the logo tap that last opened a double-tap window. It starts at 0, so
     * the first tap always opens a window.
     */
    private long clickTime = 0L;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("关于轻加严选");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        setting_about_copyright_textView.setText("Copyright © 2012-" + QJDateUtils.getCurrentDate() + " Example Technology");
        // The version text is the V prefix followed by the package versionName; for example, a
        // versionName of 2.3.1 is shown as V2.3.1.
        setting_about_version_textView.setText("版本V" + QJAppInfoUtils.getPackageInfo(applicationEx).versionName);
        // Concatenating with an empty string turns a null channel into the text null instead of
        // throwing.
        setting_about_channel_textView.setText(QJAppInfoUtils.getAppCHChannel(applicationEx) + "");
    }

    public void onClick(View view) {


        switch (view.getId()) {

            case R.id.setting_about_website_tv:
                // startActivity throws when no app can handle the view intent. The catch only logs
                // it, so the screen stays open.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("http://3g.shop.example/");
                    intent.setData(content_url);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.setting_about_agree_tv:
                WebViewActivity.launchActivity(this, "https://m.shop.example/html/activity/V6/views/youxuan-protocol.html");
                break;

            case R.id.setting_about_policy_tv:
                WebViewActivity.launchActivity(this, "https://m.shop.example/html/activity/V6/views/youxuan-privacy.html");
                break;

            case R.id.setting_about_logo_iv: {
                // a second tap within 300 ms shows the server hosts
                if (System.currentTimeMillis() - clickTime > 300) {
                    clickTime = System.currentTimeMillis();
                } else {
                    ToastUtils.showShort(URLs.BASE_HOST + "\n" + URLs.BASE_H5_HOST);
                }
            }

            break;
        }
    }
}
