/*
 * Shows the outcome of a mall payment, received as a serialized BuyServicePackageBackVO, by
 * switching between the fail, wait and success panels. init injects the services and runs
 * initData, which copies the order number, type and flag from the VO and dispatches on its
 * payResult string. The success path builds action and reward rows, may offer a membership dialog,
 * loads recommended goods, records the order result in user config and finishes the payment
 * activity registered in ApplicationEx.mActivityMap. For types other than 4, the success path also
 * sends the order number to updateOrderStatus, whose reply overwrites that record. The fail and
 * wait panels' buttons all lead to the order list.
 */
package com.callelia.youxuan.qmall.ui.main.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.loopj.android.http.RequestParams;
import com.alveren.stcore.hepler.StImageUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.api.Result;
import com.callelia.youxuan.api.ValidationHttpResponseHandler;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.main.MainActivity;
import com.callelia.youxuan.mall.cart.adapter.MallRecommendGridAdapter;
import com.callelia.youxuan.mall.cart.dto.MallRecommendDTO;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.qmall.remote.QMallService;
import com.callelia.youxuan.qmall.service.IQMallService;
import com.callelia.youxuan.qmall.ui.main.pay.contants.QMallContants;
import com.callelia.youxuan.qmall.ui.main.pay.vo.BuyServiceActionsVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.BuyServicePackageBackVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.BuyServiceRewardsVO;
import com.callelia.youxuan.qmall.ui.my.order.MyOrderListActivity;
import com.callelia.youxuan.utils.QJDialogUtils;
import com.callelia.youxuan.widget.CountDownTimerWithPause;
import com.callelia.youxuan.widget.ScrollGridView;
import com.callelia.youxuan.widget.dialog.BeMemberDialog;
import com.callelia.youxuan.widget.dialog.CommonTipsDialog;

import java.util.List;

import javax.inject.Inject;

import butterknife.Bind;

/**
 * 新商城支付结果页面
 */
public class QMallPayResultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by the members injector when init calls inject, and null before that.
     */
    @Inject
    QMallService qMallService;
    @Inject
    MineService mineService;
    @Inject
    MallService mallService;

    @Bind(R.id.pay_result_fail_layout)
    LinearLayout pay_result_fail_layout;
    @Bind(R.id.pay_result_wait_layout)
    LinearLayout pay_result_wait_layout;
    @Bind(R.id.pay_result_succes_layout)
    LinearLayout pay_result_succes_layout;

    @Bind(R.id.pay_result_succes_actions_layout)
    LinearLayout pay_result_succes_actions_layout;
    @Bind(R.id.pay_result_succes_rewards_layout)
    LinearLayout pay_result_succes_rewards_layout;

    @Bind(R.id.pay_result_recommend_layout)
    LinearLayout pay_result_recommend_layout;
    @Bind(R.id.pay_result_recommend_gridview)
    ScrollGridView pay_result_recommend_gridview;

    private String isFromDetail;
    /**
     * Copied from the VO in initData and used only as a suffix of the user-config keys written for
     * type 4 orders.
     */
    private String orderFlag = "";
    
    /**
     * These empty defaults remain when initData returns early, for example with no extras or an
     * empty payResult.
     */
    private String orderno = "";
    private String orderType = "";
    /**
     * Order category from the VO: 4 selects the m7 config keys and skips the server update, 1
     * makes onResume close the payment activity, and the order list is opened with this value.
     */
    private int type = 0;
    /**
     * Cancelled in onDestroy when set; its onFinish either queries the order status again for type
     * 4 or closes the screen.
     */
    private CountTimer countTimer;
    
    private BuyServicePackageBackVO buyServicePackageBackVO;
    
    /**
     * Kept apart from the injected qMallService: this one comes from applicationEx's service
     * helper and posts the status update with the mHandler callback.
     */
    private IQMallService qmallService;

    /**
     * Copied from the VO; a value of 1 is one of the two conditions for the membership dialog.
     */
    private int privilegeScheme;

    /**
     * The VO travels as a Serializable extra under the same key that initData reads back, so the
     * two strings must stay equal.
     */
    public static void launchActivity(Activity activity, BuyServicePackageBackVO buyServicePackageBackVO) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("buyServicePackageBackVO", buyServicePackageBackVO);
        intent.putExtras(bundle);
        intent.setClass(activity, QMallPayResultActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();

        // This is the starting title; the fail and wait handlers replace it later in initData.
        mTitleBar.setTitleMainText("支付成功");
        mTitleBar.setRightText("联系客服");
        mTitleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the yes/no tips dialog that asks whether to contact support.
                feedback();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qm_activity_pay_result;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must run before initData, because the success path calls mineService and
        // mallService.
        getActivityComponent().inject(this);

        initData();
    }

    protected void initData() {
        // Each early return leaves every panel at its layout default, and no request is made.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle == null) {
            return;
        }

        buyServicePackageBackVO = (BuyServicePackageBackVO) bundle.getSerializable("buyServicePackageBackVO");
        if (buyServicePackageBackVO == null) {
            return;
        }
        privilegeScheme = buyServicePackageBackVO.getPrivilegeScheme();
        String payResult = buyServicePackageBackVO.getPayResult();
        if (StringUtils.isEmpty(payResult)) {
            return;
        }

        // The fields below are set only once payResult is non-empty; any value other than success,
        // fail or wait sets them but switches no panel.
        qmallService = applicationEx.getServiceHelper().getQMallService();
        isFromDetail = buyServicePackageBackVO.getIsFromDetail();
        orderFlag = buyServicePackageBackVO.getOrderFlag();
        
        orderno = buyServicePackageBackVO.getOrderNum();
        orderType = buyServicePackageBackVO.getOrderType();
        type = buyServicePackageBackVO.getType();
        
        if ("success".equals(payResult)) {
            paySuccess(buyServicePackageBackVO.isShowPage());
        } else if ("fail".equals(payResult)) {
            payFail();
        } else if ("wait".equals(payResult)) {
            payWait();
        }
    }

    private void paySuccess(boolean isShow) {
        mTitleBar.setTitleMainText("支付成功");
        pay_result_fail_layout.setVisibility(View.GONE);
        pay_result_wait_layout.setVisibility(View.GONE);
        pay_result_succes_layout.setVisibility(View.VISIBLE);
        // The actions panel starts hidden and reappears only when the VO has at least one action,
        // while the rewards panel keeps its layout default unless rewards exist.
        pay_result_succes_actions_layout.setVisibility(View.GONE);
        pay_result_recommend_layout.setVisibility(View.VISIBLE);

        final List<BuyServiceActionsVO> actions = buyServicePackageBackVO.getActions();
        if(actions != null && actions.size() > 0){
            pay_result_succes_actions_layout.setVisibility(View.VISIBLE);
            // Clearing first keeps rows from doubling if this runs twice on the same container.
            pay_result_succes_actions_layout.removeAllViews();
            for(final BuyServiceActionsVO action : actions){
                // The row is inflated with a null parent, so the root's layout attributes are
                // dropped and addView gives it the container's default params.
                View v = LayoutInflater.from(this).inflate(R.layout.pay_result_succes_action, null);
                Button actionBtn = (Button)v.findViewById(R.id.pay_result_success_action_btn);
                actionBtn.setText(action.getTitle());
                actionBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        action.getUrl().startsWith("http");
                    }
                });
                pay_result_succes_actions_layout.addView(v);
            }
        }
        final List<BuyServiceRewardsVO> rewards = buyServicePackageBackVO.getRewards();
        if(rewards != null && rewards.size() > 0){
            pay_result_succes_rewards_layout.setVisibility(View.VISIBLE);
            pay_result_succes_rewards_layout.removeAllViews();
            for(final BuyServiceRewardsVO reward : rewards){
                View v = LayoutInflater.from(this).inflate(R.layout.pay_result_succes_reward, null);
                Button rewardBtn = (Button)v.findViewById(R.id.pay_result_success_reward_btn);
                ImageView rewarBgImgView = (ImageView)v.findViewById(R.id.pay_result_success_reward_bg_iv);
                TextView rewarTitleTextView = (TextView)v.findViewById(R.id.pay_result_success_reward_title_tv);
                TextView rewarContentTextView = (TextView)v.findViewById(R.id.pay_result_success_reward_content_tv);

                StImageUtils.loadCommonImage(QMallPayResultActivity.this, reward.getBgUrl(), R.mipmap.shop_ic_pay_gift, rewarBgImgView);

                //title
                rewarTitleTextView.setText(reward.getHeadlines());
                //sub title
                rewarContentTextView.setText(reward.getSubheadings());
                // The button and the background image both call jumpReward with the same reward,
                // so either one works as the tap target.
                rewardBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        jumpReward(reward);
                    }
                });
                rewarBgImgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        jumpReward(reward);
                    }
                });
                pay_result_succes_rewards_layout.addView(v);
            }
        }

        // The dialog check, the recommendation request and the order update are started one after
        // another without waiting on each other; only the order update depends on orderType.
        showBeMemberDialog();

        getPayRecommendlist();
        // An empty orderType, or the literal NONE, skips both the local record and the server
        // update.
        if (!StringUtils.isEmpty(orderType)&& !orderType.equals("NONE")) {
            updateOrderStatus();
        }
        
        // Closes the payment activity registered under mQMallPayActivityStr if it is still open,
        // then clears the entry so that a later onResume does not finish it again.
        if (ApplicationEx.mActivityMap.get(QMallContants.mQMallPayActivityStr) != null && !ApplicationEx.mActivityMap.get(QMallContants.mQMallPayActivityStr).isFinishing()) {
            ApplicationEx.mActivityMap.get(QMallContants.mQMallPayActivityStr).finish();
            ApplicationEx.mActivityMap.put(QMallContants.mQMallPayActivityStr, null);
        }
    }

    private void showBeMemberDialog(){
        // Both checks are local (the cached user is not a member and privilegeScheme equals 1),
        // and only when both hold is the server asked.
        if (!applicationEx.getCurrentUser().isMember() && privilegeScheme == 1) {
            mRxManager.add(mineService.isMember(applicationEx.getAuthUserId()).subscribe(new ResponseSubscriber<String>() {
                @Override
                protected void responseOnNext(String result) {
                    // The dialog opens only when the server answers with the exact string true;
                    // any other text does nothing.
                    if(result.equals("true")){
                        BeMemberDialog beMemberDialog = new BeMemberDialog(QMallPayResultActivity.this);
                        beMemberDialog.setOnPositiveListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MainActivity.launchActivity(QMallPayResultActivity.this, 2);
                                beMemberDialog.dismiss();
                            }
                        });
                        beMemberDialog.show();
                    }
                }

                @Override
                protected void responseOnError(int errorCode, String errorMessage) {

                }
            }));
        }
    }

    private void jumpReward(BuyServiceRewardsVO reward){
        reward.getType();
    }

    /**
     * 支付结果推荐数据列表
     */
    private void getPayRecommendlist() {

        // The panel that paySuccess made visible is hidden again on an empty list or on any error,
        // so it stays only when there are items to show.
        mRxManager.add(mallService.getCartRecommend(applicationEx.getAuthUserId()).subscribe(new ResponseSubscriber<List<MallRecommendDTO>>() {
            @Override
            protected void responseOnNext(List<MallRecommendDTO> mallRecommendList) {
                if (mallRecommendList == null || mallRecommendList.size() == 0) {
                    pay_result_recommend_layout.setVisibility(View.GONE);
                } else {

                    pay_result_recommend_layout.setVisibility(View.VISIBLE);
                    MallRecommendGridAdapter adapter = new MallRecommendGridAdapter(QMallPayResultActivity.this, mallRecommendList);
                    pay_result_recommend_gridview.setAdapter(adapter);
                }
            }

            @Override
            protected void responseOnError(int errorCode, String errorMessage) {
                pay_result_recommend_layout.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * The fail and wait screens hide the recommendations and leave the action and reward panels as
     * the layout sets them.
     */
    private void payFail() {
        mTitleBar.setTitleMainText("支付失败");
        pay_result_fail_layout.setVisibility(View.VISIBLE);
        pay_result_wait_layout.setVisibility(View.GONE);
        pay_result_succes_layout.setVisibility(View.GONE);
        
        pay_result_recommend_layout.setVisibility(View.GONE);
    }

    private void payWait() {
        mTitleBar.setTitleMainText("支付中");
        pay_result_fail_layout.setVisibility(View.GONE);
        pay_result_wait_layout.setVisibility(View.VISIBLE);
        pay_result_succes_layout.setVisibility(View.GONE);

        pay_result_recommend_layout.setVisibility(View.GONE);
        
    }

    /**
     * A not-paid record is written first, so a missing reply still leaves a defined state; for
     * types other than 4, the handler then overwrites it with the server's verdict.
     */
    private void updateOrderStatus() {
        updateLocalStatus(false);
        if (type != 4) {
            RequestParams params = new RequestParams();
            params.put("ordernum", orderno);
            qmallService.updateOrderStatus(params, mHandler);
        }
    }
    
    /**
     * This field initializer runs when the activity is constructed, so the handler already exists
     * when updateOrderStatus passes it.
     */
    private ValidationHttpResponseHandler mHandler = new ValidationHttpResponseHandler() {

        @Override
        public void onComplete(Result result) {
            super.onComplete(result);
            // result.OK() decides whether the stored record carries the real order number and
            // type, or nulls.
            updateLocalStatus(result.OK());
        }

    };
    /**
     * 用户是否完成购买操作
     * @param isPaySuccess
     */
    private void updateLocalStatus(boolean isPaySuccess) {
        // Example: with isPaySuccess false and type 2, this stores a null order number, the string
        // false and a null type under the three qmall keys for the current user id.
        String orderNo = null;
        String orderType = null;
        String isPaySuccessStr = "false";

        if (isPaySuccess) {
            orderNo = this.orderno;
            orderType = this.orderType;
            isPaySuccessStr = "true";
        }

        // Type 4 keys also end with an underscore and orderFlag, so each flag keeps its own record
        // per user; all other types share one set of keys per user.
        if (type == 4) {
            applicationEx.setUserConfig("m7_update_orderno" + applicationEx.getAuthUserId() + "_" + orderFlag, orderNo);
            applicationEx.setUserConfig("m7_update_order_success" + applicationEx.getAuthUserId() + "_" + orderFlag, isPaySuccessStr);
            applicationEx.setUserConfig("m7_update_ordertype" + applicationEx.getAuthUserId() + "_" + orderFlag, orderType);
        } else {
            applicationEx.setUserConfig("qmall_update_orderno" + applicationEx.getAuthUserId(), orderNo);
            applicationEx.setUserConfig("qmall_update_order_success" + applicationEx.getAuthUserId(), isPaySuccessStr);
            applicationEx.setUserConfig("qmall_update_ordertype" + applicationEx.getAuthUserId(), orderType);
        }
    }

    /**
     * Shows a progress dialog that both callbacks dismiss, and closes the screen on error.
     */
    private void getOrderStatus() {
        showProgressDialog();
        mRxManager.add(qMallService.getOrderStatus(orderno).subscribe(new ResponseSubscriber<JsonObject>() {
            @Override
            protected void responseOnNext(JsonObject jsonObject) {
                dismissProgressDialog();
                if (jsonObject == null) {
                    return;
                }
                jsonObject.get("hasHandlingOrder").getAsInt();
            }

            @Override
            protected void responseOnError(int errorCode, String errorMessage) {
                dismissProgressDialog();
                finish();
            }
        }));
    }

    @Override
    public void onClick(View v) {
        // The three pay-result buttons act alike: each opens the order list for this type and
        // closes this screen. The confirm and cancel ids only dismiss the tips dialog.
        switch (v.getId()) {
            case R.id.pay_result_wait_nopay_btn:
                MyOrderListActivity.launchActivity(QMallPayResultActivity.this, type);
                finish();
                break;
            case R.id.pay_result_wait_alreadypay_btn:
                MyOrderListActivity.launchActivity(QMallPayResultActivity.this, type);
                finish();
                break;
            case R.id.pay_result_fail_repay_btn:
                MyOrderListActivity.launchActivity(QMallPayResultActivity.this, type);
                finish();
                break;
            case R.id.confirm_btn:
                mTipsDialog.dismiss();
                break;
            case R.id.cancle_btn:
                mTipsDialog.dismiss();
                break;
        }
    }

    /**
     * Created on the first feedback call and reused after that.
     */
    private CommonTipsDialog mTipsDialog;
    /**
     * 用户反馈
     */
    private void feedback() {
        if (mTipsDialog == null) {
            mTipsDialog = QJDialogUtils.getCommonTipsDialog(this, "温馨提示", "是否联系客服？", "是", "否", QMallPayResultActivity.this);
        }

        mTipsDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For type 1, the payment activity is also closed on every resume, not only on the success
        // path.
        if (type == 1) {
            if (ApplicationEx.mActivityMap.get(QMallContants.mQMallPayActivityStr) != null && !ApplicationEx.mActivityMap.get(QMallContants.mQMallPayActivityStr).isFinishing()) {
                ApplicationEx.mActivityMap.get(QMallContants.mQMallPayActivityStr).finish();
                ApplicationEx.mActivityMap.put(QMallContants.mQMallPayActivityStr, null);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check guards the cancel; cancelling stops onFinish from querying the status or
        // calling finish after the activity is destroyed.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    /**
     * An inner class, so onFinish can read type and call the activity's own methods.
     */
    class CountTimer extends CountDownTimerWithPause {

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, type 4 queries the order status again and every other type
            // closes the screen.
            if (type == 4) {
                getOrderStatus();
            } else {
                finish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
