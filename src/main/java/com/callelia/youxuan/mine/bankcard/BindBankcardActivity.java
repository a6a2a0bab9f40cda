/*
 * Collects a card number, mobile number and SMS code, checks them in that order, and sends them
 * with the signed-in user id to save the card. A TextWatcher on the mobile field keeps the
 * get-code button enabled only for a well-formed number. Tapping that button starts a 60-step
 * countdown on a Handler and requests the code. The counter mGetCodeRefreshTime ties these parts
 * together: while it is above zero setButtonEnabled leaves the button alone, the runnable counts
 * it down, and the end of the countdown or a failed request resets it. After a save the screen
 * sets RESULT_OK and finishes, which the launching screen reads under REQUEST_CODE_BIND_BANKCARD.
 */
package com.callelia.youxuan.mine.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.mine.validation.dto.BankCardDTO;

/**
 * 绑定银行卡: card number, the phone number kept at the bank and the SMS code sent to it. The
 * caller gets RESULT_OK once the server has saved the card.
 */
public class BindBankcardActivity extends BaseActivity {

    /**
     * Request code that launchActivity uses.
     */
    public static final int REQUEST_CODE_BIND_BANKCARD = 13;

    EditText bind_bankcard_card_et;
    EditText bind_bankcard_mobile_et;
    EditText bind_bankcard_code_et;
    Button bind_bankcard_getcode_btn;
    Button bind_bankcard_confirm_btn;

    /**
     * The activity component injects nothing into this screen, so the service comes from the
     * application component in init.
     */
    MineService mineService;

    /**
     * Started for a result, so the caller's onActivityResult learns of a saved card through this
     * request code.
     */
    public static void launchActivity(Activity activity) {
        Intent intent = new Intent(activity, BindBankcardActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_BIND_BANKCARD);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("绑定银行卡");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bankcard;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        mineService = applicationComponent().mineService();

        // The watcher reacts only to later edits, so setButtonEnabled runs once here for the
        // starting state; an empty field leaves the button grey and disabled.
        bind_bankcard_mobile_et.addTextChangedListener(textWatcher);
        setButtonEnabled();
    }

    @Override
    protected void onDestroy() {
        // A countdown still running must not touch the views after the screen is gone.
        mGetCodeHandler.removeCallbacks(mGetCodeRunnable);
        super.onDestroy();
    }

    /**
     * Bound to the get-code and confirm buttons by the view binder.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bind_bankcard_getcode_btn:
                getCode();
                break;
            case R.id.bind_bankcard_confirm_btn:
                submitBankCard();
                break;
        }
    }

    private void submitBankCard() {
        // The fields are checked top to bottom, and the first failure marks its field through
        // setEditError and stops, so each tap shows at most one error.
        String cardNo = bind_bankcard_card_et.getText().toString().trim();
        if (StringUtils.isEmpty(cardNo)) {
            setEditError(bind_bankcard_card_et, "请输入银行卡号码");
            return;
        }

        String mobile = bind_bankcard_mobile_et.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            setEditError(bind_bankcard_mobile_et, "请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            setEditError(bind_bankcard_mobile_et, "手机号码格式不正确");
            return;
        }

        // The code is only checked for being non-empty here.
        String code = bind_bankcard_code_et.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            setEditError(bind_bankcard_code_et, "请输入验证码");
            return;
        }

        BankCardDTO dto = new BankCardDTO();
        dto.setCardNo(cardNo);
        dto.setPhone(mobile);
        dto.setCode(code);
        // The user id comes from applicationEx, not from the form.
        dto.setUserId(applicationEx.getAuthUserId());

        showProgressDialog();
        mRxManager.add(mineService.saveBankCard(dto).subscribe(new ResponseSubscriber<String>() {
            @Override
            protected void responseOnNext(String data) {
                dismissProgressDialog();
                ToastUtils.showShort("银行卡绑定成功");

                // RESULT_OK is set before finish so the caller receives it; the error path leaves
                // the screen open for another try.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            protected void responseOnError(int code, String msg) {
                dismissProgressDialog();
                // A server message is shown as given; without one a fixed failure text appears.
                if (StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("银行卡绑定失败");
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }));
    }

    /********************************获取验证码********************************/
    private int mGetCodeRefreshTime = 0;
    /**
     * Posts the countdown steps on the thread that built the activity; onDestroy and a failed code
     * request drop pending steps with removeCallbacks.
     */
    private Handler mGetCodeHandler = new Handler();
    /**
     * Only afterTextChanged acts: each edit of the mobile field runs setButtonEnabled again.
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

    /**
     * The get-code button is enabled only for a well-formed mobile number, and stays off while the
     * countdown runs.
     */
    private void setButtonEnabled() {
        // While the countdown runs, the runnable sets the button's look, so editing the number
        // cannot enable the button early.
        if (mGetCodeRefreshTime > 0) {
            return;
        }
        // A number that passes isMobileSimple turns the button on with the red stroke; deleting a
        // digit from it turns the button grey and disabled again.
        boolean mobileFlag = RegexUtils.isMobileSimple(bind_bankcard_mobile_et.getText().toString().trim());
        bind_bankcard_getcode_btn.setEnabled(mobileFlag);
        if (mobileFlag) {
            bind_bankcard_getcode_btn.setTextColor(getResources().getColor(R.color.colorPrimary));
            bind_bankcard_getcode_btn.setBackgroundResource(R.drawable.button_red_round_stroke);
        } else {
            bind_bankcard_getcode_btn.setTextColor(getResources().getColor(R.color.text_annotation));
            bind_bankcard_getcode_btn.setBackgroundResource(R.drawable.button_gray_border_round_selector);
        }
    }

    private void getCode() {
        String mobile = bind_bankcard_mobile_et.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(mobile)) {
            setEditError(bind_bankcard_mobile_et, "手机号码格式不正确");
            return;
        }

        // The countdown starts before the request, so a second tap cannot ask for another code.
        mGetCodeRefreshTime = 60;
        // post runs the first step at once, so the button reads "60秒" and is disabled before the
        // request goes out; each later step follows a second after the one before.
        mGetCodeHandler.post(mGetCodeRunnable);

        mRxManager.add(mineService.memberValidateCode(mobile)
                .subscribe(new ResponseSubscriber<String>() {
                    // Success needs no action; the countdown keeps running.
                    @Override
                    protected void responseOnNext(String data) {

                    }

                    @Override
                    protected void responseOnError(int code, String msg) {
                        // A failed request ends the countdown and gives the button back.
                        mGetCodeHandler.removeCallbacks(mGetCodeRunnable);
                        mGetCodeRefreshTime = 0;
                        // Skips the button work when the view field has already been cleared, but
                        // the counter is still reset.
                        if (bind_bankcard_getcode_btn != null) {
                            bind_bankcard_getcode_btn.setText("获取验证码");
                            setButtonEnabled();
                        }
                        ToastUtils.showShort(msg);
                    }
                }));
    }

    /**
     * Runs once per second from 60 down; at 0 the button shows its label again.
     */
    Runnable mGetCodeRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the chain when the button field is null; no further step is posted.
            if (bind_bankcard_getcode_btn == null) {
                return;
            }
            // Traced from 60: steps one to sixty show 60秒 down to 1秒, each setting the text before
            // it decrements; step sixty-one, about 60 seconds after the tap, finds 0 and restores
            // the label.
            if (mGetCodeRefreshTime > 0) {
                bind_bankcard_getcode_btn.setEnabled(false);
                bind_bankcard_getcode_btn.setBackgroundResource(R.drawable.button_gray_border_round_selector);
                bind_bankcard_getcode_btn.setTextColor(getResources().getColor(R.color.text_annotation));
                bind_bankcard_getcode_btn.setText(mGetCodeRefreshTime + "秒");
                mGetCodeRefreshTime -= 1;
                mGetCodeHandler.postDelayed(this, 1000L);
            } else {
                bind_bankcard_getcode_btn.setText("获取验证码");
                // The counter is 0 here, so setButtonEnabled applies the normal rule again, and no
                // further step is posted.
                setButtonEnabled();
            }
        }
    };
}
