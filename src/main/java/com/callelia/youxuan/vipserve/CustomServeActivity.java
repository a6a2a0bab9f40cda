/*
 * Shows the dietitian's WeChat account and QR code, and reports the health monitor step as done
 * once the user copies the account or saves the code. init injects the service, wires the two
 * buttons and then starts the load in initData, whose result fills mCustomServeDTO. copyWeChat and
 * saveQRCode both read that field and end in finishStep, which posts the step to the server and,
 * on success, sends the reload event over RxBus. The isStepFinished flag is the state the two
 * actions and the server reply share.
 */
package com.callelia.youxuan.vipserve;

import java.io.IOException;
import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.hepler.StImageUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.main.MainFragment;
import com.callelia.youxuan.utils.QJImageUtils;
import com.callelia.youxuan.utils.QJUtils;
import com.callelia.youxuan.vipserve.dto.CustomServeDTO;
import com.callelia.youxuan.vipserve.dto.HealthMonitorRecordDTO;
import com.callelia.youxuan.vipserve.remote.VipServeService;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

/**
 * Custom service, step 2 of the health monitor: the WeChat account of the user's dietitian, with
 * its QR code. Copying the account or saving the QR code (the user goes on to add the dietitian)
 * marks the step done on the server, once per visit, and the service tab reloads.
 */
public class CustomServeActivity extends BaseActivity {

    /**
     * Step of the health monitor this screen is.
     */
    private static final int HEALTH_MONITOR_STEP = 2;

    // bound by CustomServeActivity$$ViewBinder
    ImageView custom_serve_qrcode_iv;
    TextView custom_serve_wechat_tv;
    Button custom_serve_copy_btn;
    Button custom_serve_save_btn;

    @Inject
    VipServeService vipServeService;

    /**
     * Null until the load returns, and stays null if the server sends nothing. Both actions check
     * it, so a tap before the data arrive only shows the not-available toast.
     */
    private CustomServeDTO mCustomServeDTO;
    /**
     * Set before the update request leaves, so a second copy or save while it is pending sends
     * nothing; only an error clears it.
     */
    private boolean isStepFinished;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("定制服务");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection has to happen before initData(), which uses vipServeService.
        getActivityComponent().inject(this);

        custom_serve_copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyWeChat();
            }
        });
        custom_serve_save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveQRCode();
            }
        });

        // Loading starts last, after injection and after both listeners exist.
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_serve;
    }

    private void initData() {
        showProgressDialog();
        // The subscription goes into mRxManager, as do this screen's permission and update
        // subscriptions.
        mRxManager.add(vipServeService.getCustomServeWeixinPic().subscribe(new ResponseSubscriber<CustomServeDTO>() {
            @Override
            protected void responseOnNext(CustomServeDTO customServeDTO) {
                // Closes the dialog before the null check, so an empty reply does not leave it
                // showing.
                dismissProgressDialog();
                mCustomServeDTO = customServeDTO;
                if (customServeDTO == null) {
                    return;
                }
                StImageUtils.loadCommonImage(CustomServeActivity.this, customServeDTO.getWeChatPic(), 0, custom_serve_qrcode_iv);
                // Without an account the text view keeps what the layout gives it.
                if (!StringUtils.isEmpty(customServeDTO.getWeChat())) {
                    custom_serve_wechat_tv.setText("营养师微信号: " + customServeDTO.getWeChat());
                }
            }

            @Override
            protected void responseOnError(int code, String msg) {
                dismissProgressDialog();
                ToastUtils.showShort(msg);
            }
        }));
    }

    private void copyWeChat() {
        if (mCustomServeDTO == null || StringUtils.isEmpty(mCustomServeDTO.getWeChat())) {
            ToastUtils.showShort("暂无营养师微信号");
            return;
        }
        QJUtils.copyToClipboard(this, mCustomServeDTO.getWeChat());
        ToastUtils.showShort("微信号已复制，请到微信添加营养师");
        // Reached only after the account is on the clipboard.
        finishStep();
    }

    /**
     * Saves the QR code picture to the album (storage permission needed), for scanning in WeChat.
     */
    private void saveQRCode() {
        if (mCustomServeDTO == null || StringUtils.isEmpty(mCustomServeDTO.getWeChatPic())) {
            ToastUtils.showShort("暂无营养师二维码");
            return;
        }
        final String picUrl = mCustomServeDTO.getWeChatPic();
        // A refused permission shows the rationale and ends here, leaving the step unfinished.
        mRxManager.add(new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (!granted) {
                ToastUtils.showShort(R.string.permission_read_write_storge_rationale);
                return;
            }
            // The picture is fetched again by its URL as a bitmap, not taken from the image view.
            Glide.with(CustomServeActivity.this).asBitmap().load(picUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The current time in ms in the file name gives each save its own file in the
                    // screenshot folder.
                    String path = QJImageUtils.getScreenShotUri().getPath() + "custom_serve_qrcode" + System.currentTimeMillis() + ".jpg";
                    boolean saved;
                    try {
                        saved = QJImageUtils.saveImageToSD(CustomServeActivity.this, path, resource, 100);
                    } catch (IOException e) {
                        saved = false;
                    }
                    // An IOException counts as a failed save, so only a written file finishes the
                    // step.
                    if (saved) {
                        ToastUtils.showShort("二维码已保存到相册，请用微信扫码添加营养师");
                        finishStep();
                    } else {
                        ToastUtils.showShort("保存失败，请重试");
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    ToastUtils.showShort("保存失败，请重试");
                }
            });
        }));
    }

    /**
     * Tells the server this step is done; on success the service tab (MainFragment.THIRD) reloads.
     */
    private void finishStep() {
        // Copy and save share this guard, so the step is reported once even if the user does both.
        if (isStepFinished) {
            return;
        }
        isStepFinished = true;

        HealthMonitorRecordDTO healthMonitorRecordDTO = new HealthMonitorRecordDTO();
        healthMonitorRecordDTO.setUserId(applicationEx.getAuthUserId());
        healthMonitorRecordDTO.setStep(HEALTH_MONITOR_STEP);
        healthMonitorRecordDTO.setStatus(1);
        mRxManager.add(vipServeService.updateHealthMonitor(healthMonitorRecordDTO).subscribe(new ResponseSubscriber<Void>() {
            @Override
            protected void responseOnNext(Void aVoid) {
                // Nothing is posted on error, so the tab reloads only after the server has
                // accepted the step.
                RxBus.getDefault().post(MainFragment.THIRD, MainFragment.TAG_EVENT_ONMAINTABRESELECTED);
            }

            @Override
            protected void responseOnError(int code, String msg) {
                // Lets a later copy or save try again.
                isStepFinished = false;
            }
        }));
    }
}
