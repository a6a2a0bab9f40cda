/*
 * Shows one of two tips screens chosen by an int "type" extra: launchActivity packs the type into
 * a Bundle and opens the screen, then getLayoutId and init each read it back to pick the layout
 * and the title text.
 */
package com.callelia.youxuan.widget.popup;

import android.content.Context;
import android.os.Bundle;

import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.utils.QJUIUtils;

public class CommonTipsPopupWindow extends BaseActivity {

    public static int TYPE_COUPON = 0;
    public static int TYPE_DIVIDEND = 1;

    @Override
    protected int getLayoutId() {
        // A missing "type" falls back to TYPE_COUPON, and any value other than 0 (say 5) gets the
        // dividend layout here and the dividend title in init.
        int type = getIntent().getExtras().getInt("type", TYPE_COUPON);
        return TYPE_COUPON == type ? R.layout.qm_coupon_tips_view : R.layout.qm_dividend_tips_view;
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        int type = getIntent().getExtras().getInt("type", TYPE_COUPON);
        if (TYPE_COUPON == type) {
            mTitleBar.setTitleMainText("优惠券说明");
        } else {
            mTitleBar.setTitleMainText("分红说明");
        }
    }

    public static void launchActivity(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        QJUIUtils.jumpUI(context, CommonTipsPopupWindow.class, bundle);
    }
}
