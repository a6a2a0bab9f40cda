/*
 * Screen where a user applies to open a store. It first asks the server whether the application
 * was already sent, then shows either the confirmation panel or the form. One text watcher on the
 * form fields recomputes how the code and submit buttons look and whether submit is enabled. The
 * code button checks the phone number, starts a 60-second Handler countdown and requests an SMS
 * code. Submit checks every field in order before posting a StoreInfoDTO. The countdown counter,
 * handler and runnable are state shared by getCode, the runnable and onDestroy.
 */
package com.callelia.youxuan.mine.store;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.mine.store.dto.StoreInfoDTO;

import javax.inject.Inject;

public class OpenStoreActivity extends BaseActivity {

    /**
     * Filled in by OpenStoreActivity_MembersInjector when init calls inject, and null before then.
     */
    @Inject
    MineService mineService;

    @Bind(R.id.open_store_submit_true_layout)
    LinearLayout open_store_submit_true_layout;

    @Bind(R.id.open_store_submit_false_layout)
    LinearLayout open_store_submit_false_layout;

    @Bind(R.id.open_store_submit_realname_edittext)
    EditText open_store_submit_realname_edittext;

    @Bind(R.id.open_store_submit_address_edittext)
    EditText open_store_submit_address_edittext;

    @Bind(R.id.open_store_submit_phone_edittext)
    EditText open_store_submit_phone_edittext;

    @Bind(R.id.open_store_submit_code_edittext)
    EditText open_store_submit_code_edittext;

    @Bind(R.id.open_store_submit_code_btn)
    Button open_store_submit_code_btn;

    @Bind(R.id.open_store_submit_weixin_edittext)
    EditText open_store_submit_weixin_edittext;

    @Bind(R.id.open_store_submit_btn)
    Button open_store_submit_btn;

    /**
     * Seconds left before a new code may be requested. getCode resets it to 60 and the runnable
     * lowers it by one on each run.
     */
    private int mGetCodeRefreshTime = 60;
    private Handler mGetCodeHandler = new Handler();
    /**
     * Result of the last mobile-format check made in setBtnEnabled. It is also one of the
     * conditions for enabling submit.
     */
    private boolean mobileFlag = false;

    /**
     * Attached to the real-name, address, phone and code fields but not the WeChat field, so every
     * edit in those four re-runs setBtnEnabled.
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

            OpenStoreActivity.this.setBtnEnabled();
        }
    };

    /**
     * Countdown step. Each run lowers the counter and reposts itself one second later. After
     * getCode posts it at 60, the button reads 59, 58 … 0 over about 59 seconds. The run after the
     * one that reached 0 restores the button, roughly 60 seconds after the click.
     */
    Runnable mGetCodeRunnable = new Runnable() {
        @Override
        public void run() {

            if (mGetCodeRefreshTime > 0) {
                mGetCodeRefreshTime--;
                // The binder's unbind nulls this field and a queued run can still fire afterwards,
                // so each UI update is guarded.
                if (open_store_submit_code_btn != null){
                    open_store_submit_code_btn.setEnabled(false);
                    open_store_submit_code_btn.setBackgroundResource(R.drawable.button_gray_border_round_selector);
                    open_store_submit_code_btn.setTextColor(getResources().getColor(R.color.text_annotation));
                    open_store_submit_code_btn.setText(mGetCodeRefreshTime + "秒");
                }
                mGetCodeHandler.postDelayed(this, 1000);
            } else {
                if (open_store_submit_code_btn != null){
                    open_store_submit_code_btn.setEnabled(true);
                    open_store_submit_code_btn.setBackgroundResource(R.drawable.button_red_round_stroke);
                    open_store_submit_code_btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                    open_store_submit_code_btn.setText("获取验证码");
                }
                // The else branch does not repost, which ends the chain. removeCallbacks also
                // drops any other pending post of this runnable.
                mGetCodeHandler.removeCallbacks(this);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_store_center;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown so no further runs touch the views or repost
        // themselves.
        mGetCodeHandler.removeCallbacks(mGetCodeRunnable);
        super.onDestroy();
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();

        mTitleBar.setTitleMainText("提交资料");
    }

    @Override
    public void init(Bundle savedInstanceState) {

        super.init(savedInstanceState);
        RxBus.getDefault().register(this);
        // Injection has to come before isSubmitStoreInfo, which uses mineService. Before this line
        // that field is still null.
        getActivityComponent().inject(this);

        this.isSubmitStoreInfo();
    }

    /**
     * Chooses the first panel. A true answer from the server shows the confirmation panel. False,
     * or any error, falls back to the form, so a failed check still lets the user apply.
     */
    private void isSubmitStoreInfo(){

        mRxManager.add(mineService.isSubmitStoreInfo()
                .subscribe(new ResponseSubscriber<Boolean>() {
                    @Override
                    protected void responseOnError(int code, String message) {
                        showSubmitFalseView();
                    }

                    @Override
                    protected void responseOnNext(Boolean response) {

                        if (response){
                            showSubmitTrueView();
                        }else {
                            showSubmitFalseView();
                        }
                    }
                }));
    }

    private void showSubmitTrueView(){

        open_store_submit_true_layout.setVisibility(View.VISIBLE);
        open_store_submit_false_layout.setVisibility(View.GONE);
    }

    /**
     * The listeners are attached here rather than in init, so the form reacts to input only once
     * this panel has been shown.
     */
    private void showSubmitFalseView(){
        open_store_submit_true_layout.setVisibility(View.GONE);
        open_store_submit_false_layout.setVisibility(View.VISIBLE);

        open_store_submit_realname_edittext.addTextChangedListener(this.textWatcher);
        open_store_submit_address_edittext.addTextChangedListener(this.textWatcher);
        open_store_submit_phone_edittext.addTextChangedListener(this.textWatcher);
        open_store_submit_code_edittext.addTextChangedListener(this.textWatcher);

        open_store_submit_code_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenStoreActivity.this.getCode();
            }
        });

        open_store_submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenStoreActivity.this.submitStoreInfo();
            }
        });
    }

    /**
     * Checks the fields in a fixed order: real name, address, phone present, phone format, then
     * code. It stops at the first failure and puts the error on that field. WeChat is optional and
     * may be sent as an empty string. Example: with name and address filled but phone "123", the
     * format error shows and no request is sent.
     */
    private void submitStoreInfo(){

        String realName = open_store_submit_realname_edittext.getText().toString();
        if (StringUtils.isEmpty(realName)){
            setEditError(open_store_submit_realname_edittext,"请输入真实姓名");
            return;
        }

        String address = open_store_submit_address_edittext.getText().toString();
        if (StringUtils.isEmpty(address)){
            setEditError(open_store_submit_address_edittext,"请输入开店地址");
            return;
        }

        String phone = open_store_submit_phone_edittext.getText().toString();
        if (StringUtils.isEmpty(phone)){
            setEditError(open_store_submit_phone_edittext,"请输入手机号码");
            return;
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            setEditError(open_store_submit_phone_edittext,"手机号码格式不正确");
            return;
        }

        String code = open_store_submit_code_edittext.getText().toString();
        if (StringUtils.isEmpty(code)){
            setEditError(open_store_submit_code_edittext,"请输入验证码");
            return;
        }

        String weCatn = open_store_submit_weixin_edittext.getText().toString();

        StoreInfoDTO storeInfoDTO = new StoreInfoDTO();
        storeInfoDTO.setRealName(realName);
        storeInfoDTO.setAddress(address);
        storeInfoDTO.setPhone(phone);
        storeInfoDTO.setVerifyCode(code);
        storeInfoDTO.setWeChat(weCatn);

        // The progress dialog is dismissed in both callbacks, so the success path and the error
        // path both close it.
        showProgressDialog();
        mRxManager.add(mineService.submitStoreInfo(storeInfoDTO)
                .subscribe(new ResponseSubscriber<StoreInfoDTO>() {
                    @Override
                    protected void responseOnError(int code, String message) {
                        OpenStoreActivity.this.dismissProgressDialog();
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void responseOnNext(StoreInfoDTO response) {
                        OpenStoreActivity.this.dismissProgressDialog();
                        ToastUtils.showShort("申请资料提交成功");

                        // On success the screen switches to the confirmation panel without asking
                        // the server again.
                        OpenStoreActivity.this.showSubmitTrueView();
                    }
                }));
    }

    /**
     * Recomputes button state from the current field contents. The code button only changes colour
     * here, never its enabled flag, which the countdown controls. Submit is enabled only when the
     * real name, address and code fields are non-empty and the phone passes the simple mobile
     * check. For example, with all fields filled but phone "1380", submit stays disabled.
     */
    private void setBtnEnabled() {

        mobileFlag = RegexUtils.isMobileSimple(open_store_submit_phone_edittext.getText().toString());
        if (mobileFlag) {

            open_store_submit_code_btn.setTextColor(getResources().getColor(R.color.colorPrimary));
            open_store_submit_code_btn.setBackgroundResource(R.drawable.button_red_round_stroke);

        } else {
            open_store_submit_code_btn.setTextColor(getResources().getColor(R.color.text_annotation));
            open_store_submit_code_btn.setBackgroundResource(R.drawable.button_gray_border_round_selector);
        }

        boolean isEmptyRealName = TextUtils.isEmpty(open_store_submit_realname_edittext.getText().toString());
        boolean isAddressValid = !TextUtils.isEmpty(open_store_submit_address_edittext.getText().toString());
        // True when the code field holds text, the same test as the address check.
        boolean isEmptyCode = !TextUtils.isEmpty(open_store_submit_code_edittext.getText().toString());
        boolean submitValid = !isEmptyRealName && mobileFlag && isAddressValid && isEmptyCode;

        open_store_submit_btn.setEnabled(submitValid);
    }

    /**
     * Repeats the phone checks from submitStoreInfo so that no code is requested for an empty or
     * malformed number. Only after both checks pass does it reset the counter and start the
     * countdown.
     */
    private void getCode(){

        String phone = open_store_submit_phone_edittext.getText().toString();
        if (StringUtils.isEmpty(phone)){
            setEditError(open_store_submit_phone_edittext,"请输入手机号码");
            return;
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            setEditError(open_store_submit_phone_edittext,"手机号码格式不正确");
            return;
        }

        mGetCodeRefreshTime = 60;
        // The countdown starts before the request returns, so the button is disabled at once. A
        // successful response leaves the countdown running.
        mGetCodeHandler.post(mGetCodeRunnable);

        mRxManager.add(mineService.memberValidateCode(phone)
                .subscribe(new ResponseSubscriber<String>() {
                    @Override
                    public void responseOnError(int code, String message) {
                        // On failure the button is restored at once and the pending countdown step
                        // is cancelled, so the user can retry without waiting.
                        if (open_store_submit_code_btn != null) {
                            open_store_submit_code_btn.setEnabled(true);
                            open_store_submit_code_btn.setBackgroundResource(R.drawable.button_red_round_stroke);
                            open_store_submit_code_btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                            open_store_submit_code_btn.setText("获取验证码");
                        }
                        mGetCodeHandler.removeCallbacks(mGetCodeRunnable);
                        // Error code 15 shows no toast. Any other code shows the server's message.
                        if (code == 15) {
                            TextUtils.isEmpty(open_store_submit_phone_edittext.getText().toString());
                        } else {
                            ToastUtils.showShort(message);
                        }

                    }

                    @Override
                    public void responseOnNext(String info) {
                    }
                }));

    }
}
