package com.callelia.youxuan.mine.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.personal.dto.BankCardBizDTO;
import com.callelia.youxuan.mine.remote.MineService;

import java.util.List;

/**
 * 我的银行卡: lists the cards the user has bound and opens BindBankcardActivity to bind another.
 * The list is fetched again when a binding comes back with RESULT_OK.
 */
public class BankcardListActivity extends BaseActivity {

    LinearLayout bankcard_list_layout;
    LinearLayout bankcard_list_empty_layout;
    Button bankcard_list_add_btn;

    /**
     * The activity component injects nothing into this screen, so the service comes from the
     * application component in init.
     */
    MineService mineService;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("我的银行卡");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bankcard_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        mineService = applicationComponent().mineService();

        initData();
    }

    /**
     * Bound to the add button by the view binder.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bankcard_list_add_btn:
                BindBankcardActivity.launchActivity(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BindBankcardActivity.REQUEST_CODE_BIND_BANKCARD && resultCode == RESULT_OK) {
            initData();
        }
    }

    /**
     * 查询绑定的银行卡
     */
    private void initData() {
        showProgressDialog();
        mRxManager.add(mineService.getBankCard(applicationEx.getAuthUserId())
                .subscribe(new ResponseSubscriber<List<BankCardBizDTO>>() {
                    @Override
                    protected void responseOnNext(List<BankCardBizDTO> bankCards) {
                        dismissProgressDialog();
                        initView(bankCards);
                    }

                    @Override
                    protected void responseOnError(int code, String msg) {
                        dismissProgressDialog();
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }));
    }

    /**
     * A null or empty list shows the empty hint instead of the rows.
     */
    private void initView(List<BankCardBizDTO> bankCards) {
        // Clears earlier rows so a refresh after binding does not duplicate the cards.
        bankcard_list_layout.removeAllViews();
        if (ObjectUtils.isEmpty(bankCards)) {
            bankcard_list_layout.setVisibility(View.GONE);
            bankcard_list_empty_layout.setVisibility(View.VISIBLE);
            return;
        }

        bankcard_list_layout.setVisibility(View.VISIBLE);
        bankcard_list_empty_layout.setVisibility(View.GONE);
        for (BankCardBizDTO bankCard : bankCards) {
            View itemView = getLayoutInflater().inflate(R.layout.inflate_bankcard_list_item, bankcard_list_layout, false);
            TextView bankcard_item_cardno_tv = (TextView) itemView.findViewById(R.id.bankcard_item_cardno_tv);
            TextView bankcard_item_phone_tv = (TextView) itemView.findViewById(R.id.bankcard_item_phone_tv);

            bankcard_item_cardno_tv.setText(getShowCardNo(bankCard.getCardNo()));
            bankcard_item_phone_tv.setText("预留手机号：" + (StringUtils.isEmpty(bankCard.getPhone()) ? "" : bankCard.getPhone()));
            bankcard_list_layout.addView(itemView);
        }
    }

    /**
     * Shows only the last four digits, e.g. "6222020200001234" reads "**** **** **** 1234".
     */
    private String getShowCardNo(String cardNo) {
        if (StringUtils.isEmpty(cardNo)) {
            return "";
        }
        if (cardNo.length() <= 4) {
            return cardNo;
        }
        return "**** **** **** " + cardNo.substring(cardNo.length() - 4);
    }
}
