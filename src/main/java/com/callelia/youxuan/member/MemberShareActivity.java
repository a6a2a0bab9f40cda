/*
 * Shows an invitation page whose content sits inside a scroll view and has two tap targets. One
 * target opens a fixed article in the in-app web view. The other saves the scroll view's content
 * as an image, decodes it into a bitmap and shows it in a share dialog. memberService is injected
 * in init, and the RxBus registration made there is undone in onDestroy.
 */
package com.callelia.youxuan.member;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.member.remote.MemberService;
import com.callelia.youxuan.utils.QJShareUtils;
import com.callelia.youxuan.webview.WebViewActivity;
import com.callelia.youxuan.widget.dialog.ScreenShotShareDialog;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

public class MemberShareActivity extends BaseActivity {

    @Inject
    MemberService memberService;
    @Bind(R.id.member_share_scrollview)			ScrollView member_share_scrollview;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("邀请好友立赚100元");
        mTitleBar.setDividerVisible(false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @OnClick({R.id.member_privilege06_iv, R.id.member_share_button})
    public void onClick(View view){
        // Both ids are bound to this one handler, so the view id picks the action, and any other
        // id does nothing.
        switch (view.getId()){
            case R.id.member_privilege06_iv:
                // Opens a fixed article inside the app's web view instead of an external browser.
                WebViewActivity.launchActivity(this, "https://mp.weixin.qq.com/s/it-S0n_NBRGD4BiLKDDHqA");
                break;

            case R.id.member_share_button:
                // The image is produced from member_share_scrollview at tap time, so it reflects
                // the content currently laid out. The image saved at the returned path is passed to the dialog.
                String imagePath = QJShareUtils.printScrollView(member_share_scrollview);
                ScreenShotShareDialog screenShotShareDialog = ScreenShotShareDialog.create(BitmapFactory.decodeFile(imagePath));
                // The dialog is added through the support fragment manager under a fixed tag.
                screenShotShareDialog.show(getSupportFragmentManager(), "ScreenShotShareDialog");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_share;
    }
}
