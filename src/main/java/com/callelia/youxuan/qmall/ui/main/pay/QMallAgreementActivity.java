/*
 * Displays a user agreement chosen by the "agreementType" intent extra, setting a title and
 * loading the body text from string resources.
 */
package com.callelia.youxuan.qmall.ui.main.pay;

import android.os.Bundle;
import android.widget.TextView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;

public class QMallAgreementActivity extends BaseActivity {

    TextView mAgreementTitleTv;
    TextView mAgreementTv;
    private int agreementType = 0;
    private int playMethod;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("用户协议");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // An absent extra gives type 0, the default agreement.
        agreementType = getIntent().getIntExtra("agreementType", 0);
        playMethod = getIntent().getIntExtra("playMethod", 0);

        // Only types 0 and 2 are handled. Any other value leaves both text views with whatever the
        // layout sets.
        if (agreementType == 0) {
            mAgreementTitleTv.setText("轻加严选用户协议");
            mAgreementTv.setText(R.string.coach_agreementV2);
        } else if (agreementType == 2) {
            mAgreementTitleTv.setText("轻蜜-体重管理师用户协议");
            mAgreementTv.setText(R.string.qm_agreement);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qm_activity_agreement;
    }
}
