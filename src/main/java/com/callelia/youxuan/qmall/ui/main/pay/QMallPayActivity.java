/*
 * Runs the order confirmation screen for a service package. It shows the buyer's contact details,
 * the package with its items and price, coupon or invite-code discounts, an optional WeChat ID,
 * and delivery-date and receiving-time choices. init registers the activity as a ClassObserver and
 * asks the presenter for order info, and updateViewData fills the screen from the loaded
 * PayOrderInfoVO. The presenter's public fields (payOrderInfoVO, userInfoVO, selectCity,
 * couponsVOList, weixin, invateCode, payType, isUseProfit) are the state shared between the two.
 * Address and coupon results arrive in onActivityResult, while the chosen payment method arrives
 * as an EventBean in onDataUpdate, which sets payType and starts buyServicePackage.
 */
package com.callelia.youxuan.qmall.ui.main.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.mall.coupon.CouponListActivity;
import com.callelia.youxuan.mine.address.AddressListManageActivity;
import com.callelia.youxuan.qmall.ui.main.pay.contants.QMallContants;
import com.callelia.youxuan.qmall.ui.main.pay.presenter.QMallPayViewPresenter;
import com.callelia.youxuan.qmall.ui.main.pay.utils.PayUtils;
import com.callelia.youxuan.qmall.ui.main.pay.view.QMallPayView;
import com.callelia.youxuan.qmall.ui.main.pay.vo.BuyServicePackageBackVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.PayOrderInfoVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.PayOrderUserInfoVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.ServicePackageItemVO;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.utils.QJUIUtils;
import com.callelia.youxuan.utils.observer.ClassConcrete;
import com.callelia.youxuan.utils.observer.ClassObserver;
import com.callelia.youxuan.utils.observer.EventBean;
import com.callelia.youxuan.widget.EmptyLayout;
import com.callelia.youxuan.widget.dialog.SelectStringDataDialog;
import com.callelia.youxuan.widget.popup.CyDeliveryDescriptionPopupWindow;
import com.callelia.youxuan.widget.popup.PaySelectPopWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QMallPayActivity extends BaseActivity implements View.OnClickListener, QMallPayView, ClassObserver {

    LinearLayout mUserInfoLayout;

    TextView mUserNameTv;

    TextView mUserPhoneTv;

    TextView mUserAddressTv;

    TextView mFillUserInfoTv;

    LinearLayout mPackageItemLayout;

    TextView mPackageNameTv;

    ImageView mPackageImageView;

    TextView mPackagePriceTv;

    TextView mPackagePrivilegePriceTv;

    RelativeLayout mPackageItemAllLayout;

    TextView mSkuSpeceTv;

    LinearLayout mCyLayout;

    RelativeLayout mDeliveryLayout;

    TextView mDeliveryTv;

    RelativeLayout mReceivingLayout;

    TextView mReceivingTv;

    TextView mCyTipsTv;

    TextView mCouponsTv;

    TextView mPackageMoneyTv;

    TextView mCheapMoneyTv;

    TextView mRealPayMoneyTv;

    LinearLayout mInviteCodeLayout;

    EditText mInviteCodeEdittext;

    RelativeLayout mCouponsLayout;

    TextView mCouponTitleTv;

    ImageButton mUseProfitSwitchButton;

    //共计返现多少
    TextView mTotalProfitMoneyTv;

    TextView mPayCouponsCountTv;

    CheckBox mCheckBox;

    LinearLayout mAgreementLayout;

    TextView mAgreementTv;

    RelativeLayout payWXLayout;

    EditText payWXEdittext;

    Button payWXBtn;

    LinearLayout payWXFinishLayout;

    TextView payWXFinishTextView;

    ImageButton payWXEditBtn;

    TextView invalidTextView;

    /**
     * Profit-switch state. It is flipped by the listener installed in updateProfitView and starts
     * false.
     */
    boolean isChooseProfit = false;

    /**
     * Created in init. Every handler below dereferences it, so none of them may run before init.
     */
    private QMallPayViewPresenter mPresenter;

    /**
     * 配送日期、收货时段选择弹出框
     */
    private SelectStringDataDialog selectStringDataDialog;

    /**
     * Set by showSelectStringDataDialog before it opens the dialog, so it always tells which of
     * the two lists is on screen.
     */
    private int cyDateType = 0;//1:厂药送货日期，2：厂药收货时间
    public EmptyLayout mEmptyLayout;

    /**
     * 当前用户
     */
    private UserModel userModel;

    /**
     * 签到优惠券
     */
    private QMallCouponVO signCoupon;

    @Override
    protected int getLayoutId() {
        return R.layout.qm_activity_pay;
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        // The base title bar is set up first, then its main text is replaced with the
        // order-confirmation title.
        mTitleBar.setTitleMainText("订单确认");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        init();
    }

    //初始化
    private void init() {
        // Registered here and removed in onDestroy. The registration is what allows onDataUpdate
        // to be called with payment-method events.
        ClassConcrete.getInstance().addObserver(this);//添加观察者
        mPresenter = new QMallPayViewPresenter(this, this, applicationEx);
        // The agreement starts checked. isUseProfit starts at 1, the same value updateProfit sets
        // when profit is off, which matches the locked switch image.
        mCheckBox.setChecked(true);
        mPresenter.isUseProfit = 1;
        mUseProfitSwitchButton.setBackgroundResource(R.mipmap.common_btn_locked);
        // The two watchers keep presenter.weixin and presenter.invateCode equal to the trimmed
        // field text from now on.
        payWXEdittext.addTextChangedListener(watcher);
        mInviteCodeEdittext.addTextChangedListener(inviteCodeWatcher);
        userModel = applicationEx.getCurrentUser();
        // Called last, because updateViewData relies on userModel and on the watchers registered
        // above.
        mPresenter.getPayOrderInfo();//获取信息
    }

    //返回信息，进行赋值显示
    @Override
    public void updateViewData(PayOrderInfoVO payOrderInfoVO) {
        if (StringUtils.isEmpty(payOrderInfoVO.getAddress()) || StringUtils.isEmpty(payOrderInfoVO.getUserName()) || StringUtils.isEmpty(payOrderInfoVO.getUserTel())) {
            mFillUserInfoTv.setVisibility(View.VISIBLE);
            mUserInfoLayout.setVisibility(View.GONE);
        } else {
            mFillUserInfoTv.setVisibility(View.GONE);
            mUserInfoLayout.setVisibility(View.VISIBLE);
            mPresenter.userInfoVO = new PayOrderUserInfoVO();
            mPresenter.userInfoVO.setUserAddress(payOrderInfoVO.getAddress());
            mPresenter.userInfoVO.setUserName(payOrderInfoVO.getUserName());
            mPresenter.userInfoVO.setUserQq(payOrderInfoVO.getUserQq());
            mPresenter.userInfoVO.setDistrict(payOrderInfoVO.getDistrict());
            mPresenter.userInfoVO.setUserPhone(payOrderInfoVO.getUserTel());
        }

        if (mPresenter.isMe) {
            mAgreementTv.setText("我已阅读并同意《轻蜜-体重管理师用户协议》");
        } else {
            mAgreementTv.setText("我已阅读并同意《轻加严选用户协议》");
        }

        // realPrice always takes the list price, even for members. Double.valueOf throws if the
        // price string is not numeric.
        mPresenter.realPrice = Double.valueOf(payOrderInfoVO.getPrice());//赋值真实金额

        mUserNameTv.setText("姓名：" + payOrderInfoVO.getUserName());
        mUserPhoneTv.setText("电话：" + payOrderInfoVO.getUserTel());

        // The agreement row is hidden for camp types 1 and 3. The checked state set in init is not
        // changed by this.
        if (payOrderInfoVO.getCampType() == 1 || payOrderInfoVO.getCampType() == 3) {
            mAgreementLayout.setVisibility(View.GONE);
        }

        if (payOrderInfoVO.getIsChat() == 0) {
            payWXLayout.setVisibility(View.VISIBLE);
            // This value is overwritten immediately: setText fires the watcher added in init,
            // which stores the trimmed field text. A null ID therefore becomes an empty string
            // before editWeixin reads its length.
            mPresenter.weixin = payOrderInfoVO.getUserQq();
            String userQq = payOrderInfoVO.getUserQq() == null ? "" : payOrderInfoVO.getUserQq();
            payWXEdittext.setText(userQq);
            payWXFinishTextView.setText(userQq);
            if (StringUtils.isEmpty(mPresenter.weixin)) {
                //没有微信号时直接进入编辑状态
                editWeixin(true);
            }
        } else {
            payWXLayout.setVisibility(View.GONE);
        }

        // Commas in the district become spaces. For example, "A,B,C" with address "X" is shown as
        // "地址：A B C X".
        if (!StringUtils.isEmpty(payOrderInfoVO.getDistrict()) && payOrderInfoVO.getDistrict().contains(",")) {
            String s = payOrderInfoVO.getDistrict().replace(",", " ");
            mUserAddressTv.setText("地址：" + s + " " + payOrderInfoVO.getAddress());

            String[] split = s.split(",");
        } else {
            mUserAddressTv.setText("地址：" + payOrderInfoVO.getAddress());
        }
        // selectCity is the second comma-separated part of the district, for example "A,B,C" gives
        // "B". It is only set when userInfoVO was built above, and it drives the receiving-time
        // lists.
        if (mPresenter.userInfoVO != null && !StringUtils.isEmpty(mPresenter.userInfoVO.getDistrict()) && mPresenter.userInfoVO.getDistrict().contains(",")) {
            String[] split = mPresenter.userInfoVO.getDistrict().split(",");
            mPresenter.selectCity = split[1];
        }

        mPackageNameTv.setText(payOrderInfoVO.getCampTypeName());

        //---是否会员
        if (userModel.isMember()) {
            //会员显示会员优惠价格
            mPackagePriceTv.setVisibility(View.GONE);
            mPackagePrivilegePriceTv.setVisibility(View.VISIBLE);
            mPackagePrivilegePriceTv.setText("￥" + payOrderInfoVO.getPrivilegePrice());
        } else {
            mPackagePriceTv.setVisibility(View.VISIBLE);
            mPackagePrivilegePriceTv.setVisibility(View.GONE);
            mPackagePriceTv.setText("￥" + payOrderInfoVO.getPrice());
        }

        // Each spec is followed by a space, so ["500g","Red"] becomes "500g Red ". When there are
        // no specs, the text view keeps its layout text.
        if (payOrderInfoVO.getSkuSpecList() != null && payOrderInfoVO.getSkuSpecList().size() != 0) {
            String skuSpec = "";
            for (int i = 0; i < payOrderInfoVO.getSkuSpecList().size(); i++) {
                skuSpec += payOrderInfoVO.getSkuSpecList().get(i) + " ";
            }
            mSkuSpeceTv.setText(skuSpec);
        }

        StImageUtils.loadDefault(QMallPayActivity.this, payOrderInfoVO.getCampTypePic(), mPackageImageView);

        createItemLayout(mPackageItemLayout, payOrderInfoVO.getServiceItemDto());
        // The discount starts at 0. updateProfit later parses mCheapMoneyTv and mRealPayMoneyTv as
        // numbers, so these two must hold bare numbers; only mPackageMoneyTv carries the ￥ sign.
        mCheapMoneyTv.setText("0");
        if (userModel.isMember()) {
            mPackageMoneyTv.setText("￥" + QJDoubleUtils.round(Double.valueOf(payOrderInfoVO.getPrivilegePrice()), 2));
            mRealPayMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(payOrderInfoVO.getPrivilegePrice()), 2));
        } else {
            mPackageMoneyTv.setText("￥" + QJDoubleUtils.round(Double.valueOf(payOrderInfoVO.getPrice()), 2));
            mRealPayMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(payOrderInfoVO.getPrice()), 2));
        }

        mPresenter.privilegeScheme = payOrderInfoVO.getPrivilegeScheme();

        mInviteCodeEdittext.setHintTextColor(getResources().getColor(R.color.text_prompt));
        // Under the invite-code scheme, members still get coupons and the invite-code row is
        // hidden. Non-members lose the coupon row, while the invite-code row keeps its layout
        // visibility.
        if (mPresenter.privilegeScheme == 0) { // 0：优惠券，1：邀请码
            mInviteCodeLayout.setVisibility(View.GONE);
            mCouponsLayout.setVisibility(View.VISIBLE);
            updateAllCouponsView(payOrderInfoVO.getCanUseCoupons());
        } else {
            if (userModel.isMember()) {
                //会员显示优惠券，隐藏邀请码
                mInviteCodeLayout.setVisibility(View.GONE);
                mCouponsLayout.setVisibility(View.VISIBLE);
                updateAllCouponsView(payOrderInfoVO.getCanUseCoupons());
            } else {
                //非会员隐藏优惠券
                mCouponsLayout.setVisibility(View.GONE);
            }
        }
    }

    //处理包内信息
    private void createItemLayout(LinearLayout parentLayout, List<ServicePackageItemVO> itemVOList) {
        parentLayout.removeAllViews();
        if (itemVOList != null && itemVOList.size() != 0) {
            mPackageItemAllLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int count = 0;
            for (ServicePackageItemVO vo : itemVOList) {
                // count is incremented for every item, so the loop still walks the full list but
                // only the first three items get a cell.
                if (++count <= 3) {
                    // Inflated without a parent, so the cell's size comes entirely from the params
                    // passed to addView.
                    View inflate = LayoutInflater.from(this).inflate(R.layout.qm_view_package_item, null);
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.package_item_img);
                    TextView textView = (TextView) inflate.findViewById(R.id.package_item_name);

                    if (!StringUtils.isEmpty(vo.getItemPic())) {
                        imageView.setVisibility(View.VISIBLE);
                        StImageUtils.loadDefault(QMallPayActivity.this, vo.getItemPic(), imageView);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }

                    // Renders the name followed by a pink " x count". For example, item "Tea" with
                    // count 2 shows "Tea x 2", with " x 2" colored.
                    textView.setText(Html.fromHtml(vo.getItemName() + "<font color='#FE5A7D'> x " + vo.getCount() + "</font>"));
                    // All cells share one params object with the same width: a third of the screen
                    // minus 15dp. For example, a 1080px screen at density 3 gives 360 − 45 =
                    // 315px.
                    params.width = ScreenUtils.getScreenWidth() / 3 - SizeUtils.dp2px(15);
                    parentLayout.addView(inflate, params);
                }
            }
        } else {
            mPackageItemAllLayout.setVisibility(View.GONE);
        }
    }

    //微信支付返回后仍未收到结果时，跳转到支付失败页
    @Override
    public void onResume() {
        super.onResume();
        //订单号，支付类型
        if (!StringUtils.isEmpty(mPresenter.orderNo) && !StringUtils.isEmpty(mPresenter.payType) && ApplicationEx.coach_order_no != null && mPresenter.payType.equals("W")) {
            BuyServicePackageBackVO vo = new BuyServicePackageBackVO();
            vo.setOrderNum(ApplicationEx.coach_order_no);
            vo.setPayType("weixin");
            vo.setPayResult("fail");
            QMallPayResultActivity.launchActivity(this, vo);

            ApplicationEx.coach_order_no = null;
            ApplicationEx.isWeixinPaying = false;
        }
        // Each return to the foreground records this instance in the shared activity map under
        // QMallContants.mQMallPayActivityStr and adds it to mBeautyOnLineList.
        ApplicationEx.mActivityMap.put(QMallContants.mQMallPayActivityStr, QMallPayActivity.this);
        applicationEx.mBeautyOnLineList.add(QMallPayActivity.this);
    }

    //点击事件处理
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_user_info_layout://已填写了个人信息
            case R.id.fill_userinfo_tv://编辑信息
                // payOrderInfoVO is null until the order info has been loaded, so branches that
                // read it refuse the tap with a toast until then.
                if (mPresenter.payOrderInfoVO == null) {
                    ToastUtils.showShort("信息暂未加载成功，请稍等...");
                    return;
                }
                AddressListManageActivity.launchActivity(QMallPayActivity.this, mPresenter.payOrderInfoVO.getCitysAreaMap());//收货地址列表
                break;

            case R.id.package_item_all_layout:
                if (mPresenter.payOrderInfoVO == null) {
                    ToastUtils.showShort("信息暂未加载成功，请稍等...");
                    return;
                }
                Bundle bundle = new Bundle();
                // Passes the complete item list, not just the three items previewed inline.
                bundle.putSerializable("ServicePackageItemVOList", (Serializable) mPresenter.payOrderInfoVO.getServiceItemDto());
                QJUIUtils.jumpUI(QMallPayActivity.this, QMallPackageInventoryListActivity.class, false, false, bundle);//套餐清单
                break;

            case R.id.pay_coupons_layout://优惠券的界面跳转
                if (mPresenter.payOrderInfoVO == null) {
                    ToastUtils.showShort("信息暂未加载成功，请稍等...");
                    return;
                }

                // Choosing coupons requires both a built userInfoVO and a district.
                if (mPresenter.userInfoVO == null) {
                    ToastUtils.showShort("请先完善您的个人信息");
                    return;
                }
                if (StringUtils.isEmpty(mPresenter.userInfoVO.getDistrict())) {
                    ToastUtils.showShort("请先选择您的城市");
                    return;
                }

                // Sends the available coupons and the current selection. Both casts require the
                // lists to be ArrayList instances.
                CouponListActivity.launchActivity(QMallPayActivity.this, (ArrayList<QMallCouponVO>) mPresenter.payOrderInfoVO.getCanUseCoupons(), (ArrayList<QMallCouponVO>) mPresenter.couponsVOList);
                break;

            case R.id.pay_cy_delivery_date_layout:
                showSelectStringDataDialog(1);
                break;
            case R.id.pay_cy_delivery_date_desc:
                // The delivery description needs a city taken from the district, and it shows a
                // popup only when the order carries description entries.
                if (StringUtils.isEmpty(mPresenter.selectCity)) {
                    ToastUtils.showShort("请选择您的当前所在城市");
                } else {
                    if (mPresenter.payOrderInfoVO.getReceivingDesc() != null && mPresenter.payOrderInfoVO.getReceivingDesc().size() != 0) {
                        CyDeliveryDescriptionPopupWindow cyDeliveryDescriptionPopupWindow = new CyDeliveryDescriptionPopupWindow(QMallPayActivity.this, mPresenter.payOrderInfoVO.getReceivingDesc(), "配送介绍");
                        cyDeliveryDescriptionPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                    } else {
                        ToastUtils.showShort("暂无配送信息");
                    }
                }
                break;
            case R.id.pay_cy_receiving_time_layout:
                showSelectStringDataDialog(2);
                break;
            case R.id.pay_sure_button://确定购买
                // The presenter decides whether buying is allowed. A false result ends the tap
                // here, and any messaging is left to the presenter.
                if (!mPresenter.isCanBuy()) {
                    return;
                }

                // isWeixinPaying blocks a second purchase while a WeChat payment is outstanding;
                // onResume clears it.
                if (ApplicationEx.isWeixinPaying) {
                    ToastUtils.showShort("正在支付中...请等候");
                } else {
                    boolean isMe = mPresenter.isMe;

                    //请求订单，以及开启支付方式1：支付宝，2：微信
                    if (mPresenter.payType.equals("Z")) {//支付宝购买
                        PaySelectPopWindow.showPayPopWindow(QMallPayActivity.this, v, 1);
                    } else if (mPresenter.payType.equals("W")) {//微信购买
                        PaySelectPopWindow.showPayPopWindow(QMallPayActivity.this, v, 2);
                    }
                }
                break;
            case R.id.pay_weixin_button:
                editWeixin(false);//完成微信号编辑
                break;
            case R.id.pay_weixin_edit_button:
                editWeixin(true);//编辑微信号
                break;

            case R.id.agreement_accept_layout:
                Bundle bundle2 = new Bundle();
                // The agreement screen gets agreementType 2 when isMe is set and 0 otherwise,
                // which matches the two agreement texts set in updateViewData.
                if (mPresenter.isMe) {
                    bundle2.putInt("agreementType", 2);
                } else {
                    bundle2.putInt("agreementType", 0);
                }
                QJUIUtils.jumpUI(QMallPayActivity.this, QMallAgreementActivity.class, false, false, bundle2);
                break;
        }
    }

    //去其他界面返回的数据处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 11://优惠券
                // 更新优惠券
                if (resultCode == RESULT_OK) {
                    // Replaces the coupon selection wholesale with what the coupon screen
                    // returned, then recomputes the totals from it.
                    mPresenter.couponsVOList = (ArrayList<QMallCouponVO>) data.getSerializableExtra("couponsVO");
                    updateCoupons();
                }
                break;
            case 12://收货人地址信息
                if (resultCode == RESULT_OK) {
                    //当收到地址数据返回时，按所选城市重新设置收货时间
                    PayOrderUserInfoVO userInfoVO = (PayOrderUserInfoVO) data.getSerializableExtra("userInfoVO");
                    mPresenter.userInfoVO = userInfoVO;
                    mUserNameTv.setText(String.format("姓名：%s", userInfoVO.getUserName()));
                    mUserPhoneTv.setText(String.format("电话：%s", userInfoVO.getUserPhone()));

                    if (!StringUtils.isEmpty(userInfoVO.getDistrict()) && userInfoVO.getDistrict().contains(",")) {
                        String s = userInfoVO.getDistrict().replace(",", " ");
                        mUserAddressTv.setText(String.format("地址：%s %s", s, userInfoVO.getUserAddress()));
                    } else {
                        mUserAddressTv.setText(String.format("地址：%s", userInfoVO.getUserAddress()));
                    }

                    // selectCity changes only when the new district contains a comma. Otherwise
                    // the previous city stays and is used for the receiving-time lookup below.
                    if (mPresenter.userInfoVO != null && !StringUtils.isEmpty(userInfoVO.getDistrict()) && userInfoVO.getDistrict().contains(",")) {
                        String[] split = userInfoVO.getDistrict().split(",");
                        mPresenter.selectCity = split[1];
                    }

                    // The first receiving time for the city is preselected, both in the presenter
                    // and on screen.
                    List<String> resultTimes = mPresenter.payOrderInfoVO.getReceivingTimeByCityMap().get(mPresenter.selectCity);

                    if (resultTimes == null || resultTimes.size() == 0) {//如果没有开通城市，就默认收货时间为空
                        mPresenter.receivingTime = null;
                        mReceivingTv.setText(null);
                    } else {
                        mPresenter.receivingTime = resultTimes.get(0);
                        mReceivingTv.setText(resultTimes.get(0));
                    }

                    // Only camp type 3 shows or hides the "invalid address" hint, based on whether
                    // the presenter reports the city as served.
                    if (mPresenter.payOrderInfoVO.getCampType() == 3) {
                        if (!mPresenter.isCyOpenCity()) {//未开通城市时显示提示
                            invalidTextView.setVisibility(View.VISIBLE);
                        } else {
                            invalidTextView.setVisibility(View.GONE);
                        }
                    }

                    // A returned address always switches the screen to the filled contact-info
                    // state.
                    mFillUserInfoTv.setVisibility(View.GONE);
                    mUserInfoLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    //优惠券处理
    @Override
    public void updateAllCouponsView(List<QMallCouponVO> canUseCoupons) {
        // The selection is cleared first, so repeated calls do not pile up coupons.
        mPresenter.couponsVOList.clear();
        mCouponsLayout.setVisibility(View.VISIBLE);
        mCouponTitleTv.setText("优惠券");

        List<QMallCouponVO> resultList = new ArrayList<>();
        // Copied so that removing signCoupon below does not change the caller's list.
        resultList.addAll(canUseCoupons);

        if (!ObjectUtils.isEmpty(resultList)) {
            // The badge shows how many coupons are available, not how many are selected.
            mPayCouponsCountTv.setText("" + resultList.size());

            for (QMallCouponVO vo : resultList) {
                if (vo.getType() == 6) {
                    //优先选择签到优惠券
                    signCoupon = vo;
                    mPresenter.couponsVOList.add(vo);
                }
            }

            if (signCoupon != null) {
                //有签到优惠券且还有其他优惠券时，再加入一张其他优惠券
                if (resultList.size() > 1) {
                    resultList.remove(signCoupon);
                    QMallCouponVO couponVO = resultList.get(0);
                    mPresenter.couponsVOList.add(couponVO);
                }
            } else {
                //如果没有签到优惠券，继续进行添加其他优惠券
                QMallCouponVO couponVO = resultList.get(0);
                mPresenter.couponsVOList.add(couponVO);
            }
            updateCoupons();
        } else {
            mCouponTitleTv.setText("优惠券");
            mPayCouponsCountTv.setText(null);
            // With no coupons, the count text is cleared and replaced by the no-coupon icon.
            mPayCouponsCountTv.setBackgroundResource(R.mipmap.qm_no_coupon_icon);
        }
    }

    //分红处理
    private void updateProfitView() {
        // The switch is enabled only when the order has profit above 0, and then it starts
        // switched on. Taps flip isChooseProfit and the image only; presenter.isUseProfit and the
        // totals are changed only by updateProfit.
        if (mPresenter.payOrderInfoVO.getProfitNum() > 0) {
            mUseProfitSwitchButton.setEnabled(true);
            mUseProfitSwitchButton.setBackgroundResource(R.mipmap.common_btn_open);
            isChooseProfit = true;

            mUseProfitSwitchButton.setOnClickListener(view -> {
                if (isChooseProfit) {
                    mUseProfitSwitchButton.setBackgroundResource(R.mipmap.common_btn_locked);
                    isChooseProfit = false;
                } else {
                    mUseProfitSwitchButton.setBackgroundResource(R.mipmap.common_btn_open);
                    isChooseProfit = true;
                }
            });
        } else {
            mUseProfitSwitchButton.setEnabled(false);
        }
    }

    //更新分红
    private void updateProfit(boolean isOpen) {
        // Note the inverted flag: 0 means profit is applied. The profit is added to the discount
        // shown on screen, capped at the list price. Example: price 100, shown discount 20, profit
        // 30 gives discount 50 and pay reduced by 30. With profit 90 instead, the discount becomes
        // 100 and pay becomes 0.
        if (isOpen) {
            mPresenter.isUseProfit = 0;

            double cheapMoney;
            double realPay;
            Integer deciamlPlace = 2;//小数位
            if (Double.valueOf(mPresenter.payOrderInfoVO.getPrice()) >= Double.valueOf(mCheapMoneyTv.getText().toString()) + mPresenter.payOrderInfoVO.getProfitNum()) {
                cheapMoney = Double.valueOf(mCheapMoneyTv.getText().toString()) + mPresenter.payOrderInfoVO.getProfitNum();
                realPay = Double.valueOf(mRealPayMoneyTv.getText().toString()) - mPresenter.payOrderInfoVO.getProfitNum();
            } else {
                cheapMoney = Double.valueOf(mPresenter.payOrderInfoVO.getPrice());
                realPay = 0;
            }
            //四舍五入
            mCheapMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(cheapMoney), deciamlPlace));//计算优惠金额
            mRealPayMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(realPay), deciamlPlace));//计算实付额
        } else {
            // Turning profit off rebuilds the discount from the selected coupons against the list
            // price alone. Each saving is rounded to 2 places before summing.
            mPresenter.isUseProfit = 1;

            Integer deciamlPlace = 2;
            double value = 0;
            for (int i = 0; i < mPresenter.couponsVOList.size(); i++) {
                QMallCouponVO qPackaCouponVO = mPresenter.couponsVOList.get(i);
                double payPrice = mPresenter.getPayPrice(Double.valueOf(mPresenter.payOrderInfoVO.getPrice()), qPackaCouponVO.getCondition(), qPackaCouponVO.getValue(), qPackaCouponVO.getUseType());
                double sub = Double.valueOf(mPresenter.payOrderInfoVO.getPrice()) - payPrice;
                value += QJDoubleUtils.round(sub, deciamlPlace);
            }
            mCheapMoneyTv.setText("" + value);
            mRealPayMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(Double.valueOf(mPresenter.payOrderInfoVO.getPrice()) - value), deciamlPlace));
        }
    }

    //优惠券处理
    public void updateCoupons() {

        Integer deciamlPlace = 2;//小数位
        double value = 0;
        double price;
        if (userModel.isMember()) {
            price = Double.valueOf(mPresenter.payOrderInfoVO.getPrivilegePrice());
        } else {
            price = Double.valueOf(mPresenter.payOrderInfoVO.getPrice() );
        }

        for (int i = 0; i < mPresenter.couponsVOList.size(); i++) {
            QMallCouponVO qPackaCouponVO = mPresenter.couponsVOList.get(i);
            double payPrice = mPresenter.getPayPrice(price, qPackaCouponVO.getCondition(), qPackaCouponVO.getValue(), qPackaCouponVO.getUseType());
            double sub = QJDoubleUtils.sub(price, payPrice);
            value += sub;
        }
        mCheapMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(value), deciamlPlace));//计算优惠金额
        mCouponsTv.setText("-" + QJDoubleUtils.round(Double.valueOf(value), deciamlPlace) + "元");//计算优惠金额

        mRealPayMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(price - value), deciamlPlace));
    }

    //更新分红金额文字
    private void updateProfitMoneyText() {
        double price = Double.valueOf(mPresenter.payOrderInfoVO.getPrice());
        double couponPrice = 0;

        for (int i = 0; i < mPresenter.couponsVOList.size(); i++) {
            QMallCouponVO qPackaCouponVO = mPresenter.couponsVOList.get(i);
            double value = mPresenter.getPayPrice(price, qPackaCouponVO.getCondition(), qPackaCouponVO.getValue(), qPackaCouponVO.getUseType());
            double sub = price - value;
            couponPrice += QJDoubleUtils.round(sub, 2);
        }

        double profitNum;
        price = price - couponPrice;
        if (mPresenter.payOrderInfoVO.getProfitNum() > QJDoubleUtils.round(Double.valueOf(price), 2)) {
            profitNum = QJDoubleUtils.round(Double.valueOf(price), 2);
        } else {
            profitNum = mPresenter.payOrderInfoVO.getProfitNum();
        }
        mTotalProfitMoneyTv.setText("共有" + QJDoubleUtils.round(Double.valueOf(mPresenter.payOrderInfoVO.getProfitNum()), 2) + "元分红，本次可抵" + QJDoubleUtils.round(Double.valueOf(profitNum), 2) + "元");
    }

    //计算优惠券减少多少
    private void updateCouponsView(QMallCouponVO item, boolean isRemove) {
        double price = Double.valueOf(mPresenter.payOrderInfoVO.getPrice());//计算价格
        double payPrice = mPresenter.getPayPrice(price, item.getCondition(), item.getValue(), item.getUseType());
        payPrice = QJDoubleUtils.round(price - payPrice, 2);
        if (!isRemove) {//是否移除
            if (payPrice != 0) {
                mCouponsTv.setText("-" + payPrice + "元");
            } else {
                mCouponsTv.setText(null);
            }
        } else {
            mCouponsTv.setText(null);
        }
    }

    //编辑微信
    public void editWeixin(boolean isShow) {
        // Edit state: the confirm button is enabled only when the trimmed text is non-empty. The
        // field is focused and the keyboard is raised.
        if (isShow) {
            if (!StringUtils.isEmpty(payWXEdittext.getText().toString().trim())) {
                payWXBtn.setEnabled(true);
                payWXBtn.setBackgroundResource(R.drawable.pink_bottom_btn_select);
            } else {
                payWXBtn.setEnabled(false);
                payWXBtn.setBackgroundResource(R.color.divider_gray);
            }

            payWXEdittext.setVisibility(View.VISIBLE);
            payWXFinishLayout.setVisibility(View.GONE);
            payWXBtn.setVisibility(View.VISIBLE);
            payWXEditBtn.setVisibility(View.GONE);
            payWXEdittext.setFocusable(true);//获得焦点
            payWXEdittext.setFocusableInTouchMode(true);//获得焦点
            payWXEdittext.requestFocus();//获得焦点
            // This index is valid because the watcher keeps weixin equal to the trimmed field
            // text, which is never longer than the field itself.
            payWXEdittext.setSelection(mPresenter.weixin.length());
            QJUIUtils.showInput(this);
        } else {
            // Finishing requires a non-empty trimmed ID with no Chinese characters and at most 20
            // characters; a 21-character ID is rejected. Only a valid ID switches the block to the
            // finished state and is stored.
            String s = payWXEdittext.getText().toString().trim();
            if (StringUtils.isEmpty(s)) {
                ToastUtils.showShort("为保证服务人员准确联系，请输入收货人微信号");
                return;
            } else if (QJUIUtils.isContainChinese(s)) {
                ToastUtils.showShort("微信号不能包含中文，请重新输入");
                return;
            } else if (s.trim().length() > 20) {
                ToastUtils.showShort("微信号过长，请重新输入");
                return;
            }

            payWXEdittext.setVisibility(View.GONE);
            payWXFinishLayout.setVisibility(View.VISIBLE);
            payWXBtn.setVisibility(View.GONE);
            payWXEditBtn.setVisibility(View.VISIBLE);
            mPresenter.weixin = payWXEdittext.getText().toString().trim();
            payWXFinishTextView.setText(mPresenter.weixin);
            QJUIUtils.hideInput(this, payWXEdittext);
        }
    }

    //显示配送日期、收货时段选择框
    private void showSelectStringDataDialog(int type) {
        // Type 1 lists the order's delivery dates. Type 2 lists the receiving times for
        // selectCity. The text currently shown on the row is passed as the preselected entry.
        cyDateType = type;
        String[] arr = null;
        String firstData = "";
        String title = "";
        if (cyDateType == 1) {
            if (mPresenter.payOrderInfoVO.getDeliveryDate() != null) {
                firstData = mDeliveryTv.getText().toString();
                arr = new String[mPresenter.payOrderInfoVO.getDeliveryDate().size()];
                for (int i = 0; i < mPresenter.payOrderInfoVO.getDeliveryDate().size(); i++) {
                    arr[i] = mPresenter.payOrderInfoVO.getDeliveryDate().get(i);
                }
            }

            title = "选择配送日期";
        } else if (cyDateType == 2) {
            if (!StringUtils.isEmpty(mPresenter.selectCity)) {
                List<String> times = mPresenter.payOrderInfoVO.getReceivingTimeByCityMap().get(mPresenter.selectCity);
                if (times != null) {
                    firstData = mReceivingTv.getText().toString();
                    arr = new String[times.size()];
                    for (int i = 0; i < times.size(); i++) {
                        arr[i] = times.get(i);
                    }
                }
            }

            title = "选择每日收货时段";
        }

        // A missing or empty list shows a toast instead of the dialog: one message when no city is
        // chosen, another when the city has no service.
        if ((arr == null || arr.length == 0)) {
            if(StringUtils.isEmpty(mPresenter.selectCity)){
                ToastUtils.showShort("请先选择您的所在城市！");
            }else {
                ToastUtils.showShort("您所在的地区尚未开通配送服务");
            }
            return;
        }

        selectStringDataDialog = new SelectStringDataDialog(this, title, arr, firstData, this);
        selectStringDataDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The slot is cleared only when the activity stored in it is finishing.
        if (ApplicationEx.mActivityMap.get(QMallContants.mQMallPayActivityStr) != null) {
            // Leaves the slot alone when it holds an activity that is still running, so this
            // destroy does not clear that entry.
            if (ApplicationEx.mActivityMap.get(QMallContants.mQMallPayActivityStr).isFinishing()) {
                ApplicationEx.mActivityMap.put(QMallContants.mQMallPayActivityStr, null);
            }
        }

        //清空
        ApplicationEx.successText = null;
        // The shared success text and redirect are cleared whenever this screen is destroyed.
        ApplicationEx.successRedirectUri = null;
        // Pairs with addObserver in init, so no further events reach this destroyed instance.
        ClassConcrete.getInstance().removeObserver(this);

    }

    //微信号编辑框TextWatch
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button state checks the untrimmed text, so whitespace-only input enables
            // confirm; editWeixin(false) then rejects it as empty.
            mPresenter.weixin = s.toString().trim();
            if (!StringUtils.isEmpty(s.toString())) {
                payWXBtn.setEnabled(true);
                payWXBtn.setBackgroundResource(R.drawable.pink_bottom_btn_select);
            } else {
                payWXBtn.setEnabled(false);
                payWXBtn.setBackgroundResource(R.color.divider_gray);
            }
        }
    };

    //邀请码Watch
    private TextWatcher inviteCodeWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the trimmed code is stored in the presenter.
            mPresenter.invateCode = s.toString().trim();
        }
    };

    //接口
    @Override
    public void showToast(String str) {
        ToastUtils.showShort(str);
    }

    @Override
    public void showProgressDialog(String msg) {
        super.showProgressDialog();
    }

    @Override
    public void disProgressDialog() {
        dismissProgressDialog();
    }

    @Override
    public boolean isAgreementCheck() {
        // Reports the agreement box's live checked state.
        return mCheckBox.isChecked();
    }

    @Override
    public void postDataUpdate(Object object) {
    }

    @Override
    public boolean onDataUpdate(Object object) {
        // payType is set before buyServicePackage, so it is in place when the purchase starts, and
        // "W" also arms the WeChat check in onResume. For event 265 without WeChat installed,
        // nothing happens and payType is left unchanged. Other event types are ignored, and false
        // is returned in every case.
        int key = ((EventBean) object).getType();
        switch (key) {
            case 264://支付宝支付
                mPresenter.payType = "Z";
                mPresenter.buyServicePackage();
                break;
            case 265:// 微信支付
                if (PayUtils.isWeixinInstalled(QMallPayActivity.this)) {
                    mPresenter.payType = "W";
                    mPresenter.buyServicePackage();
                }
                break;
        }
        return false;
    }

    //启动活动的方式
    public static void launchActivity(Context context, String campTypeId, String campRecruitId, String body, boolean isMe, int itemType) {
        // Packs the product id, recruit id, body text, isMe flag and itemType under fixed string
        // keys and opens this screen with that bundle.
        Bundle bundle = new Bundle();
        bundle.putString("camptypeid", campTypeId);//产品ID
        bundle.putString("camprecruitid", campRecruitId);
        bundle.putString("body", body);
        bundle.putBoolean("isMe", isMe);
        bundle.putInt("itemType", itemType);
        QJUIUtils.jumpUI(context, QMallPayActivity.class, bundle);
    }

}
