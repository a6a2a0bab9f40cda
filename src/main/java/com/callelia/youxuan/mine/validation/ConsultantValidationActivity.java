/*
 * Runs a two-step validation screen: first the user signs a contract fetched from the server, then
 * saves a bank card checked with an SMS code. The validationStatus extra picks the step: 2 shows
 * the contract panel and requests its data, and 3 shows the bank panel. Any other value, or no
 * extras at all, leaves the layout as inflated. Signing the contract switches to the bank panel.
 * On the bank panel, a TextWatcher on the mobile field controls the get-code button, and getCode
 * starts a one-second Handler countdown that the error handler and onDestroy can cancel.
 */
package com.callelia.youxuan.mine.validation;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.mine.validation.dto.BankCardDTO;
import com.callelia.youxuan.mine.validation.dto.ContractDTO;
import com.callelia.youxuan.mine.validation.dto.ContractSignDTO;
import com.callelia.youxuan.mine.validation.dto.ContractUserDTO;
import com.callelia.youxuan.mine.validation.dto.SignContractDTO;

import javax.inject.Inject;

/**
 * The view fields are filled by ConsultantValidationActivity$$ViewBinder and cleared by its
 * unbind, so they can be used only between those two calls.
 */
public class ConsultantValidationActivity extends BaseActivity {

    //top
    Button consultant_validation_contract_top_btn;
    TextView consultant_validation_contract_top_tv;
    Button consultant_validation_bank_top_btn;
    TextView consultant_validation_bank_top_tv;
    //center
    //第1步合同视图以及数据
    LinearLayout consultant_validation_contract_content_layout;
    TextView consultant_validation_contract_title_tv;
    TextView consultant_validation_contract_content_tv;
    TextView consultant_validation_contract_user01_name_tv;
    TextView consultant_validation_contract_user01_idcard_tv;
    TextView consultant_validation_contract_user02_name_tv;
    TextView consultant_validation_contract_user02_idcard_tv;
    /**
     * Collects the contract ID and both parties' IDs, names and card numbers from the contract
     * response. signContract can only be reached after this object is filled, because the checkbox
     * listener that wires the confirm button is set up in the same method.
     */
    private SignContractDTO signContractDTO = new SignContractDTO();
    //第1步合同视图以及数据 bottom
    LinearLayout consultant_validation_contract_bottom_layout;
    CheckBox consultant_validation_contract_checkbox;
    Button consultant_validation_contract_confirm_btn;
    //第2步添加银行卡视图以及数据
    LinearLayout consultant_validation_bank_content_layout;
    EditText consultant_validation_bank_card_editext;
    EditText consultant_validation_bank_mobile_editext;
    EditText consultant_validation_bank_code_editext;
    Button consultant_validation_bank_getcode_btn;
    //第2步添加银行卡视图以及数据bottom
    Button consultant_validation_bank_confirm_btn;

    /**
     * Injected in init through the activity component. Every server call in this class goes
     * through it, so the injection must happen before any request.
     */
    @Inject
    MineService mineService;

    /**
     * Starts this screen with the step to show. The key must match the one init reads, and only
     * the values 2 and 3 cause initTopView to act.
     */
    public static void launchActivity(Activity activity, int validationStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("validationStatus", validationStatus);
        ActivityUtils.startActivity(bundle, activity, ConsultantValidationActivity.class);
    }

    /**
     * A bundle without the key also gives 0 from getInt, and 0 matches neither case in
     * initTopView.
     */
    private int validationStatus = 0;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("培训师验证");
    }

    @Override
    public void init(android.os.Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        // This RxBus registration is paired with the unregister call in onDestroy.
        RxBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            validationStatus = bundle.getInt("validationStatus");

            initTopView();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
        // Cancels a pending countdown tick, so the runnable stops reposting itself and does not
        // touch views after the activity is gone.
        mGetCodeHandler.removeCallbacks(mGetCodeRunnable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultant_validation;
    }

    /**
     * Gets clicks only from the two buttons the binder wires. The get-code branch also needs
     * mobileFlag, which stays false until the mobile field has been edited into a valid number, so
     * a tap before any typing does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.consultant_validation_bank_confirm_btn:
               submitBankCount();
                break;
            case R.id.consultant_validation_bank_getcode_btn:
                if(mobileFlag) {
                    getCode();
                }
                break;
        }
    }

    /***
     * 初始化顶部扭按钮样式
     */
    private void initTopView() {

        // Only 2 and 3 change the layout. The contract step also starts its network request, while
        // the bank step needs no data up front.
        switch (validationStatus) {
            case 2: //合同
                initContractView();
                //请求
                getContract();

                break;
            case 3: //银行卡
                initBankCardView();
                break;
        }
    }

    private void initContractView() {

        // This method and initBankCardView swap the red and gray drawables and text colors of the
        // two top markers, which shows the current step.
        consultant_validation_contract_top_btn.setBackground(getResources().getDrawable(R.drawable.btn_red_round_selector));
        consultant_validation_contract_top_tv.setTextColor(Color.parseColor("#fffc4967"));

        consultant_validation_bank_top_btn.setBackground(getResources().getDrawable(R.drawable.btn_gray_round_selector));
        consultant_validation_bank_top_tv.setTextColor(Color.parseColor("#ffd8d8d8"));

        // Shows exactly one step: the contract content and its bottom bar are visible, and the
        // bank content and bank confirm button are hidden.
        consultant_validation_contract_content_layout.setVisibility(View.VISIBLE);
        consultant_validation_contract_bottom_layout.setVisibility(View.VISIBLE);

        consultant_validation_bank_content_layout.setVisibility(View.GONE);
        consultant_validation_bank_confirm_btn.setVisibility(View.GONE);
    }

    private void initBankCardView() {

        // Attaches textWatcher to the mobile and code fields each time the bank panel is shown.
        initEditStatus();

        consultant_validation_contract_top_btn.setBackground(getResources().getDrawable(R.drawable.btn_gray_round_selector));
        consultant_validation_contract_top_tv.setTextColor(Color.parseColor("#ffd8d8d8"));

        consultant_validation_bank_top_btn.setBackground(getResources().getDrawable(R.drawable.btn_red_round_selector));
        consultant_validation_bank_top_tv.setTextColor(Color.parseColor("#fffc4967"));

        consultant_validation_contract_content_layout.setVisibility(View.GONE);
        consultant_validation_contract_bottom_layout.setVisibility(View.GONE);

        consultant_validation_bank_content_layout.setVisibility(View.VISIBLE);
        consultant_validation_bank_confirm_btn.setVisibility(View.VISIBLE);
    }


    /********************************第一步和服务商签订合同********************************/
    /***
     * 获取合同数据
     */
    private void getContract() {

        // A failed request shows the server message. The texts stay empty and signContractDTO is
        // not filled.
        mRxManager.add(mineService.getConsultanContract(applicationEx.getAuthUserId())
                .subscribe(new ResponseSubscriber<ContractSignDTO>() {
                    @Override
                    protected void responseOnNext(ContractSignDTO data) {
                        initContractView(data);
                    }

                    @Override
                    protected void responseOnError(int error, String message) {
                        ToastUtils.showShort(message);
                    }
                }));
    }

    private void initContractView(ContractSignDTO data) {

        // Expects the response to carry the contract and both users. If any of them is null, the
        // getter calls below throw a NullPointerException.
        ContractDTO contract = data.getContract();
        ContractUserDTO userA = data.getUserA();
        ContractUserDTO userB = data.getUserB();

        signContractDTO.setContractId(contract.getId());
        signContractDTO.setUserAId(userA.getUserId());
        signContractDTO.setUserAName(userA.getUserName());
        signContractDTO.setUserANo(userA.getCardNumbers());
        signContractDTO.setUserBId(userB.getUserId());
        signContractDTO.setUserBName(userB.getUserName());
        signContractDTO.setUserBNo(userB.getCardNumbers());

        consultant_validation_contract_title_tv.setText(contract.getTitle());
        consultant_validation_contract_content_tv.setText(Html.fromHtml(contract.getContent()));
        // Party B fills the first name and ID row and party A fills the second, which is the
        // reverse of the A/B order kept in signContractDTO.
        consultant_validation_contract_user01_name_tv.setText("培训师：" + userB.getUserName());
        consultant_validation_contract_user01_idcard_tv.setText("身份证号：" + userB.getCardNumbers());
        consultant_validation_contract_user02_name_tv.setText("服务商：" + userA.getUserName());
        consultant_validation_contract_user02_idcard_tv.setText("身份证号：" + userA.getCardNumbers());

        // The confirm button gets its click listener only here, when the box is ticked. Unticking
        // disables the button, and a disabled button delivers no clicks, so the listener that
        // stays attached cannot fire.
        consultant_validation_contract_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    consultant_validation_contract_confirm_btn.setEnabled(true);
                    consultant_validation_contract_confirm_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            signContract();
                        }
                    });
                } else {
                    consultant_validation_contract_confirm_btn.setEnabled(false);
                }
            }
        });
    }

    private void signContract() {
        // Both callbacks dismiss the progress dialog, so it closes whether the request succeeds or
        // fails.
        showProgressDialog();

        mRxManager.add(mineService.signContract(signContractDTO).subscribe(new ResponseSubscriber<String>() {
            @Override
            public void responseOnError(int error, String message) {
                dismissProgressDialog();

                ToastUtils.showShort(message);
            }

            @Override
            public void responseOnNext(String data) {
                dismissProgressDialog();

                ToastUtils.showShort("合同签署成功");

                // On success the screen moves straight to the bank step, without reloading the
                // activity.
                initBankCardView();
            }
        }));
    }


    /********************************第二步添加银行卡********************************/
    public void submitBankCount() {

        // Checks the card, then the mobile, then the code, and stops at the first failure, marking
        // that field through setEditError. The card number is only checked for emptiness, while
        // the mobile must also pass RegexUtils.isMobileSimple.
        String bankAccount = consultant_validation_bank_card_editext.getText().toString();
        if(StringUtils.isEmpty(bankAccount)) {
            setEditError(consultant_validation_bank_card_editext, "请输入银行卡号码");
            return;
        }

        String mobile = consultant_validation_bank_mobile_editext.getText().toString();
        if(StringUtils.isEmpty(mobile)) {
            setEditError(consultant_validation_bank_mobile_editext, "请输入手机号码");
            return;
        }
        if(!RegexUtils.isMobileSimple(mobile)) {
            setEditError(consultant_validation_bank_mobile_editext, "手机号码格式不正确");
            return;
        }

        String code = consultant_validation_bank_code_editext.getText().toString();
        if(StringUtils.isEmpty(code)) {
            setEditError(consultant_validation_bank_code_editext, "请输入验证码");
            return;
        }

        //数据
        BankCardDTO dto = new BankCardDTO();
        dto.setCardNo(bankAccount);
        dto.setPhone(mobile);
        dto.setCode(code);
        // The user ID comes from applicationEx, not from the form.
        dto.setUserId(applicationEx.getAuthUserId());

        showProgressDialog();

        mRxManager.add(mineService.saveBankCard(dto).subscribe(new ResponseSubscriber<String>() {
            @Override
            public void responseOnError(int error, String message) {
                dismissProgressDialog();

                ToastUtils.showShort(message);
            }

            @Override
            public void responseOnNext(String data) {
                dismissProgressDialog();

                ToastUtils.showShort("收款账号信息保存成功");

                // On success the bank panel is styled and watched again. The fields keep what was
                // typed, since nothing here clears them.
                initBankCardView();
            }
        }));
    }


    /********************************第二步获取验证code********************************/
    private int mGetCodeRefreshTime = 60;
    /**
     * Created along with the activity, so the countdown ticks run on the thread that built it,
     * which is the UI thread, where the button can be updated.
     */
    private Handler mGetCodeHandler = new Handler();
    /**
     * Set on every text change by setButtonEnabled and read by onClick before it calls getCode.
     */
    private boolean mobileFlag = false;
    /**
     * Only afterTextChanged does anything. It checks the mobile field again even when the code
     * field is the one that changed.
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
        consultant_validation_bank_mobile_editext.addTextChangedListener(textWatcher);
        consultant_validation_bank_code_editext.addTextChangedListener(textWatcher);
    }

    private void setButtonEnabled() {
        // A number that isMobileSimple accepts turns the get-code button red and enables both that
        // button and the code field. Deleting one digit of it turns them gray and disables them
        // again.
        mobileFlag = RegexUtils.isMobileSimple(consultant_validation_bank_mobile_editext.getText().toString());

        if(mobileFlag) {
            consultant_validation_bank_getcode_btn.setTextColor(getResources().getColor(R.color.colorPrimary));
            consultant_validation_bank_getcode_btn.setBackgroundResource(R.drawable.button_red_round_stroke);
        } else {
            consultant_validation_bank_getcode_btn.setTextColor(getResources().getColor(R.color.text_annotation));
            consultant_validation_bank_getcode_btn.setBackgroundResource(R.drawable.button_gray_border_round_selector);
        }
        consultant_validation_bank_code_editext.setEnabled(mobileFlag);
        consultant_validation_bank_getcode_btn.setEnabled(mobileFlag);
    }

    /***
     * 获取验证code
     */
    private void getCode() {
        // Checks the mobile number again even though onClick already required mobileFlag. The
        // countdown starts before the request, so the button is disabled while the request is
        // running.
        String mobile = consultant_validation_bank_mobile_editext.getText().toString();
        if(StringUtils.isEmpty(mobile)) {
            setEditError(consultant_validation_bank_mobile_editext, "请输入手机号码");
            return;
        }
        if(!RegexUtils.isMobileSimple(mobile)) {
            setEditError(consultant_validation_bank_mobile_editext, "手机号码格式不正确");
            return;
        }

        //获取code Runnable
        mGetCodeRefreshTime = 60;
        // Posting right away makes the first tick run at once: it lowers the count from 60 to 59
        // and shows 59. Each later tick comes one second after the one before.
        mGetCodeHandler.post(mGetCodeRunnable);

        //请求
        mRxManager.add(mineService.memberValidateCode(mobile)
                .subscribe(new ResponseSubscriber<String>() {
                    // Success needs no action, because the countdown that is already running is
                    // the only feedback.
                    @Override
                    public void responseOnNext(String data) {

                    }

                    @Override
                    public void responseOnError(int error, String message) {
                        if (consultant_validation_bank_getcode_btn != null) {
                            consultant_validation_bank_getcode_btn.setEnabled(true);
                            consultant_validation_bank_getcode_btn.setBackgroundResource(R.drawable.button_red_round_stroke);
                            consultant_validation_bank_getcode_btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                            consultant_validation_bank_getcode_btn.setText("获取验证码");
                        }

                        // On failure the button is restored first and then the countdown is
                        // stopped, so the user can ask for a code again at once.
                        mGetCodeHandler.removeCallbacks(mGetCodeRunnable);

                        // For error code 15 no toast is shown; every other code shows the server
                        // message.
                        if (error == 15) {
                            TextUtils.isEmpty(consultant_validation_bank_mobile_editext.getText().toString());
                        } else {
                            ToastUtils.showShort(message);
                        }
                    }
                }));
    }

    Runnable mGetCodeRunnable = new Runnable() {
        @Override
        public void run() {
            // Traced from 60: the first run shows 59, the run that starts at 1 shows 0 and posts
            // again, and the next run finds 0 and restores the button, about sixty seconds after
            // getCode.
            if (mGetCodeRefreshTime > 0) {
                mGetCodeRefreshTime -= 1;

                // The null check covers a tick that runs after unbind has cleared the field.
                if (consultant_validation_bank_getcode_btn != null) {
                    consultant_validation_bank_getcode_btn.setEnabled(false);
                    consultant_validation_bank_getcode_btn.setBackgroundResource(R.drawable.button_gray_border_round_selector);
                    consultant_validation_bank_getcode_btn.setTextColor(getResources().getColor(R.color.text_annotation));
                    consultant_validation_bank_getcode_btn.setText(mGetCodeRefreshTime + "秒");
                }
                // Reposting itself keeps the countdown going. The else branch and removeCallbacks
                // in the error handler and onDestroy are the only ways it stops.
                mGetCodeHandler.postDelayed(this, 1000l);
            } else {
                if (consultant_validation_bank_getcode_btn != null) {
                    consultant_validation_bank_getcode_btn.setEnabled(true);
                    consultant_validation_bank_getcode_btn.setBackgroundResource(R.drawable.button_red_round_stroke);
                    consultant_validation_bank_getcode_btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                    consultant_validation_bank_getcode_btn.setText("获取验证码");
                }
                // Not posting again already ends the loop; removeCallbacks also drops any other
                // pending post of this runnable.
                mGetCodeHandler.removeCallbacks(this);
            }
        }
    };

}
