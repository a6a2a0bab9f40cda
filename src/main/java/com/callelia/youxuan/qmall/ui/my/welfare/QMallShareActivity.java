/*
 * Requests an exchange code from the mall service as soon as the activity starts. It stores the
 * "url" and "exchangecode" strings from the response data in fields on the activity.
 * launchActivity opens it with no extras.
 */
package com.callelia.youxuan.qmall.ui.my.welfare;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.callelia.youxuan.R;
import com.callelia.youxuan.api.Result;
import com.callelia.youxuan.api.ValidationHttpResponseHandler;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.utils.QJUIUtils;

public class QMallShareActivity extends BaseActivity {

    private String url;
    private String exchangecode;


    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("邀请好友");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        getExchangeCode();
    }

    private void getExchangeCode() {
        // The request is asynchronous, so url and exchangecode stay null until onComplete has run.
        applicationEx.getServiceHelper().getQMallService().getExchangeCode(new ValidationHttpResponseHandler() {
            @Override
            public void onComplete(Result result) {
                super.onComplete(result);
                // The result data is parsed as a JSON object; a key that is absent leaves the
                // matching field null.
                JSONObject object = JSON.parseObject(result.getData());
                url = object.getString("url");
                exchangecode = object.getString("exchangecode");
            }

            @Override
            public void onSuccess(int statusCode, String content) throws Exception {
                super.onSuccess(statusCode, content);
            }
        });
    }

    public static void launchActivity(Context context) {
        QJUIUtils.jumpUI(context, QMallShareActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qm_activity_share;
    }
}
