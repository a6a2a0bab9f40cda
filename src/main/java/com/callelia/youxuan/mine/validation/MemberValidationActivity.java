/*
 * Collects a member's real name, 18-digit ID number, front and back ID photos, phone and SMS code,
 * and submits them in two chained requests. The photo paths are uploaded first, and the returned
 * URLs go with the typed fields to validateIdCard; success closes the screen. Photos are chosen
 * through PictureSelector and come back in onActivityResult, where isChooseFront says which side
 * was tapped. Editing the phone or code field decides whether the code button is enabled.
 * Requesting a code starts a 60-step Handler countdown, which onDestroy cancels.
 */
package com.callelia.youxuan.mine.validation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.hepler.StImageUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.upload.UploadService;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.mine.validation.dto.IdentityCardDTO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 会员实名验证界面
 */
public class MemberValidationActivity extends BaseActivity {

    /**
     * Filled by the component injection in init; it is null before that call.
     */
    @Inject
    MineService mineService;

    // Views are bound by MemberValidationActivity$$ViewBinder
    EditText member_validation_realname_edittext;
    EditText member_validation_idcard_edittext;
    ImageView member_validation_idcard_front_iv;
    ImageView member_validation_idcard_front_close_iv;
    ImageView member_validation_idcard_behind_iv;
    ImageView member_validation_idcard_behind_close_iv;
    EditText member_validation_mobile_edittext;
    EditText member_validation_code_edittext;
    Button member_validation_getcode_btn;
    Button member_validation_confirm_btn;

    /**
     * Seconds left on the code button. getCode resets it to 60, and mGetCodeRunnable counts it
     * down.
     */
    private int mGetCodeRefreshTime = 60;
    private Handler mGetCodeHandler = new Handler();

    /**
     * True when the phone field currently passes isMobileSimple. setButtonEnabled sets it, and
     * onClick checks it before a code is requested.
     */
    private boolean mobileFlag = false;

    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Which side the pending picker result belongs to. It is set when the front or back image is
     * tapped and read in onActivityResult, since both sides use request code 188.
     */
    private boolean isChooseFront;

    /**
     * Local file paths of the chosen photos. They are null before any choice and empty after a
     * close icon clears them, and both states count as no photo.
     */
    private String frontlPic;
    private String behindPic;
    /**
     * Uploaded URLs, written only after the upload request succeeds.
     */
    private String frontPicUrl;
    private String behindPicUrl;

    /**
     * One DTO is kept and overwritten on each submit, so a retry after a failure reuses it with
     * fresh values.
     */
    private IdentityCardDTO identityCardDTO = new IdentityCardDTO();

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_validation;
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("会员验证");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // Injection runs before any click can reach code that uses mineService. The RxBus register
        // here is paired with the unregister in onDestroy.
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);

        KeyboardUtils.showSoftInput(member_validation_realname_edittext);

        initEditStatus();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the runnable stops a countdown that is still running from posting further ticks
        // after the activity is destroyed.
        mGetCodeHandler.removeCallbacks(mGetCodeRunnable);
        RxBus.getDefault().unregister(this);
    }

    /**
     * Single handler for the six bound clickable views, dispatched on view id.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.member_validation_idcard_front_iv:

                isChooseFront = true;

                // While a front photo is already set, tapping the image does nothing; the close
                // icon must clear it first.
                if (StringUtils.isEmpty(frontlPic)) {
                    selectIdCardPicture();
                }

                break;
            case R.id.member_validation_idcard_front_close_iv:

                // The path is cleared to an empty string, which both isEmpty checks still read as
                // missing. The placeholder image is also restored.
                frontlPic = "";
                member_validation_idcard_front_close_iv.setVisibility(View.GONE);
                StImageUtils.loadResource(this, R.mipmap.qbuy_me_btn_id1, member_validation_idcard_front_iv);

                break;
            case R.id.member_validation_idcard_behind_iv:

                isChooseFront = false;

                if (StringUtils.isEmpty(behindPic)) {
                    selectIdCardPicture();
                }

                break;
            case R.id.member_validation_idcard_behind_close_iv:

                behindPic = "";
                member_validation_idcard_behind_close_iv.setVisibility(View.GONE);
                StImageUtils.loadResource(this, R.mipmap.qbuy_me_btn_id2, member_validation_idcard_behind_iv);

                break;

            case R.id.member_validation_getcode_btn:
                // mobileFlag reflects the last text change, so a code is only requested for a
                // phone number that passed the check; getCode also checks again.
                if (mobileFlag) {
                    getCode();
                }
                break;

            case R.id.member_validation_confirm_btn:
                submitValidationFilter();
                break;

            default:
                break;
        }

    }


    /**
     * Opens the gallery with the camera option for exactly one image. 188 is the request code that
     * onActivityResult matches.
     */
    private void selectIdCardPicture() {

        PictureSelector.create(MemberValidationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .isCamera(true)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves the previous photo and its close icon untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty result list changes nothing. Otherwise only the first item is used,
                    // which matches the one-image limit.
                    if (selectList.size() > 0) {

                        LocalMedia media = selectList.get(0);
                        if (isChooseFront) {
                            frontlPic = media.getPath();
                            member_validation_idcard_front_close_iv.setVisibility(View.VISIBLE);
                            StImageUtils.loadDefault(this, frontlPic, member_validation_idcard_front_iv);
                        } else {
                            behindPic = media.getPath();
                            member_validation_idcard_behind_close_iv.setVisibility(View.VISIBLE);
                            StImageUtils.loadDefault(this, behindPic, member_validation_idcard_behind_iv);
                        }

                    }
                    break;
            }
        }
    }

    /**
     * Checks run in a fixed order: name, ID number, its format, front photo, back photo, phone,
     * its format, code. They stop at the first failure, so only one error shows, and the DTO is
     * filled only when all checks pass.
     */
    private void submitValidationFilter() {

        String realName = member_validation_realname_edittext.getText().toString();
        if (StringUtils.isEmpty(realName)) {
            setEditError(member_validation_realname_edittext, "请输入真实姓名");
            return;
        }

        String idcardNo = member_validation_idcard_edittext.getText().toString();
        if (StringUtils.isEmpty(idcardNo)) {
            setEditError(member_validation_idcard_edittext, "请输入身份证号码");
            return;
        }
        // isIDCard18 accepts only the 18-character form, so a 15-digit number is rejected here.
        if (!RegexUtils.isIDCard18(idcardNo)) {
            setEditError(member_validation_idcard_edittext, "请输入正确的身份证号码");
            return;
        }

        if (StringUtils.isEmpty(frontlPic)) {
            ToastUtils.showShort("请上传身份证正面照");
            return;
        }

        if (StringUtils.isEmpty(behindPic)) {
            ToastUtils.showShort("请上传身份证反面照");
            return;
        }

        String mobile = member_validation_mobile_edittext.getText().toString();
        if (StringUtils.isEmpty(mobile)) {
            setEditError(member_validation_mobile_edittext, "请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            setEditError(member_validation_mobile_edittext, "手机号码格式不正确");
            return;
        }

        String code = member_validation_code_edittext.getText().toString();
        if (StringUtils.isEmpty(code)) {
            setEditError(member_validation_code_edittext, "请输入验证码");
            return;
        }

        identityCardDTO.setCardName(realName);
        identityCardDTO.setCardNo(idcardNo);
        identityCardDTO.setPhone(mobile);
        identityCardDTO.setValidateCode(code);

        submitValidation();

    }

    private void submitValidation() {
        // The upload reply is read by position, so the front photo must stay at index 0 and the
        // back photo at index 1.
        List<String> picPaths = new ArrayList<>();
        picPaths.add(frontlPic);
        picPaths.add(behindPic);
        // The dialog stays up across both requests and is dismissed in each of the three endpoints
        // below.
        showProgressDialog();

        mRxManager.add(UploadService.uploadFile(picPaths).subscribe(new ResponseSubscriber<List<String>>() {
            @Override
            protected void responseOnNext(List<String> strings) {

                frontPicUrl = strings.get(0);
                behindPicUrl = strings.get(1);

                identityCardDTO.setFrontPic(frontPicUrl);
                identityCardDTO.setRearPic(behindPicUrl);
                identityCardDTO.setUserId(applicationEx.getAuthUserId());

                // The validation request is nested inside the upload's success, so it runs only
                // once both URLs are known. Both subscriptions go into mRxManager.
                mRxManager.add(mineService.validateIdCard(identityCardDTO)
                        .subscribe(new ResponseSubscriber<String>() {
                            @Override
                            public void responseOnError(int errorCode, String msg) {
                                dismissProgressDialog();
                                // Validation errors show the server's message, while an upload
                                // error below shows a fixed generic one.
                                ToastUtils.showShort(msg);
                            }

                            @Override
                            public void responseOnNext(String data) {

                                dismissProgressDialog();

                                ToastUtils.showShort("验证成功");
                                MemberValidationActivity.this.finish();
                            }
                        }));

            }

            @Override
            protected void responseOnError(int errorCode, String msg) {
                dismissProgressDialog();
                ToastUtils.showShort("服务器异常，请稍后再试");
            }
        }));
    }


    /**
     * Shared by the phone and code fields. Only afterTextChanged acts, and it re-evaluates the
     * code button after every edit.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setButtonEnabled();
        }
    };

    private void initEditStatus() {
        member_validation_mobile_edittext.addTextChangedListener(textWatcher);
        member_validation_code_edittext.addTextChangedListener(textWatcher);
    }

    /**
     * Example: typing the last digit of a phone number that passes isMobileSimple sets mobileFlag
     * to true, which enables the code field and the button in primary colours. Deleting a digit
     * disables both and greys the button.
     */
    private void setButtonEnabled() {
        mobileFlag = RegexUtils.isMobileSimple(member_validation_mobile_edittext.getText()
                .toString());
        if (mobileFlag) {
            member_validation_getcode_btn.setTextColor(getResources().getColor(R.color.colorPrimary));
            member_validation_getcode_btn.setBackgroundResource(R.drawable.button_red_round_stroke);
        } else {
            member_validation_getcode_btn.setTextColor(getResources().getColor(R.color.text_annotation));
            member_validation_getcode_btn.setBackgroundResource(R.drawable.button_gray_border_round_selector);
        }
        member_validation_code_edittext.setEnabled(mobileFlag);
        member_validation_getcode_btn.setEnabled(mobileFlag);
    }

    private void getCode() {
        String mobile = member_validation_mobile_edittext.getText().toString();
        if (StringUtils.isEmpty(mobile)) {
            setEditError(member_validation_mobile_edittext, "请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            setEditError(member_validation_mobile_edittext, "手机号码格式不正确");
            return;
        }

        // Restarting from 60 and removing any queued tick before posting keeps a single countdown
        // chain running.
        mGetCodeRefreshTime = 60;
        mGetCodeHandler.removeCallbacks(mGetCodeRunnable);
        // The countdown starts at once, before the server answers; an error below stops it.
        mGetCodeHandler.post(mGetCodeRunnable);

        mRxManager.add(mineService.memberValidateCode(mobile)
                .subscribe(new ResponseSubscriber<String>() {
                    @Override
                    public void responseOnError(int errorCode, String msg) {
                        // The button can be null here once the views have been unbound.
                        if (member_validation_getcode_btn != null) {
                            member_validation_getcode_btn.setEnabled(true);
                            member_validation_getcode_btn.setBackgroundResource(R.drawable.button_red_round_stroke);
                            member_validation_getcode_btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                            member_validation_getcode_btn.setText("获取验证码");
                        }
                        mGetCodeHandler.removeCallbacks(mGetCodeRunnable);

                        // Error code 15 shows no toast, and any other code shows the server
                        // message.
                        if (errorCode == 15) {
                            TextUtils.isEmpty(member_validation_mobile_edittext.getText().toString());
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    // Success needs no action, and the countdown simply continues.
                    @Override
                    public void responseOnNext(String data) {
                    }
                }));
    }

    /**
     * Each tick decrements first, shows the new value and posts itself again one second later.
     * Traced from 60: the first tick runs at once and shows 59秒, the tick at about 59 s shows 0秒,
     * and the next tick finds 0 and restores the button.
     */
    Runnable mGetCodeRunnable = new Runnable() {
        @Override
        public void run() {
            if (mGetCodeRefreshTime > 0) {
                mGetCodeRefreshTime--;
                if (member_validation_getcode_btn != null) {
                    member_validation_getcode_btn.setEnabled(false);
                    member_validation_getcode_btn.setBackgroundResource(R.drawable.button_gray_border_round_selector);
                    member_validation_getcode_btn.setTextColor(getResources().getColor(R.color.text_annotation));
                    member_validation_getcode_btn.setText(mGetCodeRefreshTime + "秒");
                }
                mGetCodeHandler.postDelayed(this, 1000);
            } else {
                // 刷新完毕
                if (member_validation_getcode_btn != null) {
                    member_validation_getcode_btn.setEnabled(true);
                    member_validation_getcode_btn.setBackgroundResource(R.drawable.button_red_round_stroke);
                    member_validation_getcode_btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                    member_validation_getcode_btn.setText("获取验证码");
                }
                // This branch posts nothing new, so the chain ends here; removing callbacks also
                // drops any copy that is still queued.
                mGetCodeHandler.removeCallbacks(this);
            }
        }
    };

}
