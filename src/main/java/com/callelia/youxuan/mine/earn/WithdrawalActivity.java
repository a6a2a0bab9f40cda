/*
 * Shows the user's withdrawal amounts and commission tabs, and offers withdrawal through a WeChat
 * mini program. init injects mineService, reads the current user and calls initData. initData's
 * single getWithdrawMain response fills the amount views, wires the withdraw controls by member
 * status, and builds one tab and one CommissionListFragment page for each TabDTO. The tab strip
 * and the ViewPager each move the other on selection. The controls wired in initView open
 * withdrawrawValidate, which asks for confirmation before launching the mini program.
 */
package com.callelia.youxuan.mine.earn;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.mine.earn.dto.AccountDTO;
import com.callelia.youxuan.mine.earn.fragment.CommissionListFragment;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.utils.QJDialogUtils;
import com.callelia.youxuan.utils.QJQiyuUtils;
import com.callelia.youxuan.widget.TabEntity;
import com.callelia.youxuan.widget.dialog.TipsDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WithdrawalActivity extends BaseActivity {

    TextView withdrawraw_rule_tip_tv;
    TextView withdrawraw_in_tax_amount_tv;
    TextView withdrawraw_deduct_tax_amount_tv;
    TextView withdrawraw_real_amount_tv;
    LinearLayout mine_withdraw_action_layout;
    TextView mine_withdraw_action_tv;
    CommonTabLayout tablayout;
    ViewPager viewpager;

    /**
     * Read in init, then used at click time by the customer service button and in initView to
     * choose the member or non-member wiring.
     */
    private UserModel userModel;

    /**
     * Starts empty and is replaced by the response's tabs, which may be null; MyPagerAdapter reads
     * page titles from it by index.
     */
    List<TabDTO> tabDTOList = new ArrayList<>();
    /**
     * Pages and tab entries are appended in the same loop over tabDTOList, so index i in each list
     * refers to the same tab.
     */
    private ArrayList<Fragment> mTabFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Inject
    MineService mineService;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setBackgroundResource(R.drawable.bg_withdrawal_top);
        mTitleBar.setDividerVisible(false);
        mTitleBar.setTitleMainText("提现");
        mTitleBar.setRightText("联系客服");
        // userModel is read when the button is tapped, not when it is set up here, so customer
        // service gets the value assigned in init.
        mTitleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QJQiyuUtils.showQiYu(userModel, WithdrawalActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);

        // Set before initData, so that initView, which runs on the response, can check isMember.
        userModel = applicationEx.getCurrentUser();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    /**
     * Reached only through the binder's debounced listeners that initView leaves in place.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_withdraw_action_layout:
                break;
            case R.id.withdrawraw_rule_tip_tv:
                break;
        }
    }

    private void initData(){
        mRxManager.add(mineService.getWithdrawMain(applicationEx.getAuthUserId())
                .subscribe(new ResponseSubscriber<AccountDTO>() {
                    @Override
                    protected void responseOnNext(AccountDTO accountDTO) {
                        // Views are filled before the tabs are built, and tabDTOList must be
                        // assigned before initTabLayout reads it.
                        initView(accountDTO);
                        tabDTOList = accountDTO.getTabs();
                        initTabLayout();
                    }

                    // A failed request leaves the amounts unset and builds no tabs.
                    @Override
                    protected void responseOnError(int code, String msg) {

                    }
                }));
    }

    private void initView(AccountDTO accountDTO){
        withdrawraw_in_tax_amount_tv.setText("未税金额：" + accountDTO.getNotTaxAmount() + "元");
        withdrawraw_deduct_tax_amount_tv.setText("代扣税款：" + accountDTO.getTax() + "元");
        withdrawraw_real_amount_tv.setText(accountDTO.getWithdraw() + "");

        // Members get the action layout as the button, labelled 提现说明, and the rule tip is hidden.
        // setOnClickListener here replaces the binder's debounced listener.
        if (userModel.isMember()) {
            withdrawraw_rule_tip_tv.setVisibility(View.GONE);
            mine_withdraw_action_tv.setText("提现说明");
            mine_withdraw_action_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    withdrawrawValidate();
                }
            });
        } else {
            // Non-members see the rule tip, and both it and the action text open the withdraw
            // dialog; the action layout itself keeps the binder's listener.
            withdrawraw_rule_tip_tv.setVisibility(View.VISIBLE);
            withdrawraw_rule_tip_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    withdrawrawValidate();
                }
            });
            mine_withdraw_action_tv.setText("提现");
            mine_withdraw_action_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    withdrawrawValidate();
                }
            });
        }
    }

    private void withdrawrawValidate() {
        // Nothing is withdrawn here: confirming only opens the mini program, and cancelling just
        // closes the dialog.
        final TipsDialog tipsDialog = QJDialogUtils.getTipsDialog(this, "提现说明", "您提现的金额将提现至您的微信账户中，打开微信小程序即可提现",
                "立即提现", "以后再说", false);
        tipsDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then a launch request is built and sent through a
                // WeChat API object created for this activity.
                tipsDialog.dismiss();
                IWXAPI api = WXAPIFactory.createWXAPI(WithdrawalActivity.this, "YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_WX_MINI_PROGRAM_ID";
                req.path = "pages/my/main";
                req.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
                api.sendReq(req);
            }
        });
        tipsDialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipsDialog.dismiss();
            }
        });
        tipsDialog.show();
    }

    private void withdrawraw() {
    }

    private void initTabLayout() {
        // A null tab list leaves both the tab strip and the pager empty.
        if (tabDTOList == null) {
            return;
        }

        for (TabDTO tabDTO : tabDTOList) {
            mTabEntities.add(new TabEntity(tabDTO.getText(), 0, 0));

            // Each page gets its own TabDTO and an empty second argument.
            mTabFragments.add(CommissionListFragment.newInstance(tabDTO, ""));
        }
        tablayout.setTabData(mTabEntities);
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // The two listeners keep the strip and the pager in sync: tapping a tab moves the pager,
        // and swiping the pager moves the tab. Reselecting a tab does nothing.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the first tab.
        viewpager.setCurrentItem(0);
    }

    /**
     * Serves the fragments built in initTabLayout in list order, with the page count and titles
     * taken from the lists that method fills.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabDTOList, which relies on it lining up with mTabFragments.
            return tabDTOList.get(position).getText();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in initTabLayout rather than building a new one.
            return mTabFragments.get(position);
        }
    }

    private void showWithDrawTipDialog() {
    }
}
