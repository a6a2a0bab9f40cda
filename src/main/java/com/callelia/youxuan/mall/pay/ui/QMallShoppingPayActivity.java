/*
 * Drives the mall order confirmation screen. init creates QMallShoppingPayViewPresenter and asks
 * it for the order. updateViewData receives the loaded ShoppingPayOrderInfoVO and fills the
 * address, item, price, delivery, ID-number and Weixin rows; depending on scheme and membership it
 * also preselects coupons and recomputes totals through updateAllCouponsView and updateCoupons.
 * The address and coupon screens report back through onActivityResult, and a new district triggers
 * getCarriage, whose response renders the whole screen again. Nearly all order state lives in
 * public fields of mPresenter that both sides read and write. Payment begins only when
 * onDataUpdate receives a pay event from ClassConcrete.
 */
package com.callelia.youxuan.mall.pay.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.alveren.stcore.hepler.StImageUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.mall.coupon.CouponListActivity;
import com.callelia.youxuan.mall.index.dto.MallActivityInfoDto;
import com.callelia.youxuan.mall.pay.MallShopItemListActivity;
import com.callelia.youxuan.mall.pay.dto.MallShopItemDTO;
import com.callelia.youxuan.mall.pay.presenter.QMallShoppingPayViewPresenter;
import com.callelia.youxuan.mall.pay.view.QMallShoppingPayView;
import com.callelia.youxuan.mall.pay.vo.ShoppingPayOrderInfoVO;
import com.callelia.youxuan.mine.address.AddressListManageActivity;
import com.callelia.youxuan.qmall.remote.QMallService;
import com.callelia.youxuan.qmall.ui.main.pay.QMallPayResultActivity;
import com.callelia.youxuan.qmall.ui.main.pay.contants.QMallContants;
import com.callelia.youxuan.qmall.ui.main.pay.utils.PayUtils;
import com.callelia.youxuan.qmall.ui.main.pay.vo.BuyServicePackageBackVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.PayOrderUserInfoVO;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.utils.QJUIUtils;
import com.callelia.youxuan.utils.observer.ClassConcrete;
import com.callelia.youxuan.utils.observer.ClassObserver;
import com.callelia.youxuan.utils.observer.EventBean;
import com.callelia.youxuan.widget.EmptyLayout;
import com.callelia.youxuan.widget.popup.CyDeliveryDescriptionPopupWindow;
import com.callelia.youxuan.widget.popup.PaySelectPopWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Plays three roles: View.OnClickListener for every bound view, QMallShoppingPayView so the
 * presenter can push order data and messages back, and ClassObserver so pay events posted through
 * ClassConcrete reach onDataUpdate.
 */
public class QMallShoppingPayActivity extends BaseActivity implements View.OnClickListener, QMallShoppingPayView, ClassObserver {

	
    /**
     * These package-private view fields are assigned by QMallShoppingPayActivity$$ViewBinder and
     * nulled again by its unbind, so they are null before binding.
     */
    LinearLayout mUserInfoLayout;

    TextView mUserNameTv;

    TextView mUserPhoneTv;

    TextView mUserAddressTv;

    TextView mFillUserInfoTv;

    //包装的商品项（如果是多个）
    LinearLayout mPackageItemLayout;

    /**
     * Tapping this row opens MallShopItemListActivity with the full item list; createItemLayout
     * makes it visible only for orders with more than one item.
     */
    RelativeLayout mPackageItemAllLayout;

    TextView mShoppingCountTv;

    TextView mCouponsTv;

    TextView mPackageMoneyTv;

    TextView mCheapMoneyTv;

    /**
     * Holds the amount to pay as a bare number with no currency sign, and mCheapMoneyTv likewise,
     * because updateProfit parses both back with Double.valueOf.
     */
    TextView mRealPayMoneyTv;

    LinearLayout mInviteCodeLayout;

    EditText mInviteCodeEdittext;

    LinearLayout mCouponsRootLayout;

    RelativeLayout mCouponsLayout;

    TextView mCouponTitleTv;

    /**
     * Its background shows the profit state: common_btn_open while profit applies,
     * common_btn_locked otherwise.
     */
    ImageButton mUseProfitSwitchButton;

    TextView mTotalProfitMoneyTv;

    TextView mPayCouponsCountTv;

    // 配送费用
    TextView deliveryPriceDescTv;
    ImageView deliveryPriceDescIv;
    TextView deliveryPriceTv;

    //单件 商品项
    RelativeLayout singleShopLayoutLayout;

    ImageView singleShopIv;

    TextView singleShopNameTv;

    TextView singleShopTypeTv;

    TextView singleShopSpecificationsTv;

    TextView singleShopPriceTv;

    TextView singleShopPrivilegePriceTv;

    TextView singleShopCountTv;


    //身份证输入
    RelativeLayout payIdnLayout;
    EditText payIdnEdittext;
    Button payIdnBtn;
    LinearLayout payIdnFinishLayout;
    TextView payIdnFinishTextView;
    ImageButton payIdnEditBtn;

    //微信输入
    RelativeLayout payWXLayout;
    EditText payWXEdittext;
    Button payWXBtn;
    LinearLayout payWXFinishLayout;
    TextView payWXFinishTextView;
    ImageButton payWXEditBtn;

    /**
     * Filled by getActivityComponent().inject(this) in init(Bundle); getCarriage depends on it, so
     * it is null until injection has run.
     */
    @Inject
    QMallService qMallService;
    public EmptyLayout mEmptyLayout;

    /**
     * Shared order state: the loaded order info, chosen address, selected coupons, pay type,
     * Weixin id, ID number and invite code are all presenter fields, written directly from this
     * class.
     */
    private QMallShoppingPayViewPresenter mPresenter;
    /**
     * Its isMember() result chooses between the privilege price and the normal price in each
     * render and in the coupon and profit totals, except updateProfit, which always uses the
     * normal price.
     */
    private UserModel userModel;

    boolean isChooseProfit = false;

    /**
     * Holds the last type-6 coupon seen by updateAllCouponsView; that method never resets it, so a
     * value from an earlier call still counts on later calls.
     */
    private QMallCouponVO signCoupon;

    @Override
    protected int getLayoutId() {
        return R.layout.qm_activity_shopping_pay;
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("订单确认");
    }

    /**
     * Order matters here. Injection fills qMallService, and userModel must be set before any price
     * rendering calls isMember(). Only then does init() create the presenter and send the request.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        getActivityComponent().inject(this);

        userModel = applicationEx.getCurrentUser();
        init();
    }

    /**
     * Registers as an observer first, so pay events are received while this screen exists;
     * onDestroy removes the registration. The presenter is created before the TextWatchers are
     * attached because each watcher writes into mPresenter fields. The order request goes out
     * last, so that updateViewData finds the presenter, watchers and views ready.
     */
    private void init() {
        ClassConcrete.getInstance().addObserver(this);
        mPresenter = new QMallShoppingPayViewPresenter(this, this, applicationEx);

        // Starts in the same state that updateProfitMoneyText sets when no profit can be applied:
        // isUseProfit 1 and the locked switch image.
        mPresenter.isUseProfit = 1;
        mUseProfitSwitchButton.setBackgroundResource(R.mipmap.common_btn_locked);

        // These watchers also fire when updateViewData calls setText on the fields. Loaded values
        // therefore reach mPresenter.identity and mPresenter.weixin through them as well.
        payIdnEdittext.addTextChangedListener(idnWatcher);
        payWXEdittext.addTextChangedListener(wxWatcher);

        mInviteCodeEdittext.addTextChangedListener(inviteCodeWatcher);

        //请求数据
        mPresenter.getPayOrderInfo();
    }


    /**
     * Puts the request items and body under "items" and "body". The list is cast to Serializable,
     * so callers must pass a Serializable List such as ArrayList, or the cast throws
     * ClassCastException.
     */
    public static void launchActivity(Context context, List<Map<String, Object>> items, String body) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("items", (Serializable) items);
        bundle.putString("body", body);

        QJUIUtils.jumpUI(context, QMallShoppingPayActivity.class, bundle);
    }

    /**
     * 普通订单请求页面
     *
     * @param context               Activity上下文
     * @param items                 请求的接口参数 items数据
     * @param body                  请求的接口参数 body数据
     * @param mallActivityInfoDto   mall活动信息
     */
    public static void launchActivity(Context context, List<Map<String, Object>> items,String body,MallActivityInfoDto mallActivityInfoDto) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("items", (Serializable) items);
        bundle.putParcelable("mallActivityInfoDto",mallActivityInfoDto);
        bundle.putString("body", body);
        QJUIUtils.jumpUI(context, QMallShoppingPayActivity.class, bundle);
    }


    /**
     * 提交订单Fragment跳转到提交订单界面
     *
     * @param context               发起跳转的Fragment
     * @param items                 请求的接口参数 items数据
     * @param body                  请求的接口参数 body数据
     * @param isFromCart     判断用户是购物车提交订单请求还是普通提交订单的请求
     * @param requestCode            请求码
     */
    public static void launchActivityForResultFragment(BaseFragment context, List<Map<String, Object>> items,String body,boolean isFromCart,int requestCode) {

        // Started through the fragment, so Android delivers any result to the fragment's
        // onActivityResult with requestCode. "isFromCart" travels in the extras beside items and
        // body.
        Intent intent = new Intent(context.getActivity(),QMallShoppingPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("items", (Serializable) items);
        bundle.putString("body", body);
        bundle.putBoolean("isFromCart", isFromCart);
        intent.putExtras(bundle);
        context.startActivityForResult(intent,requestCode);

    }

    //订单数据变化 更新界面
    @Override
    public void updateViewData(ShoppingPayOrderInfoVO payOrderInfoVO) {

        //显示用户信息（默认）
        if (!StringUtils.isEmpty(payOrderInfoVO.getAddress()) &&
                !StringUtils.isEmpty(payOrderInfoVO.getUserName()) &&
                !StringUtils.isEmpty(payOrderInfoVO.getUserTel())) {
            //已经填写用户信息
            mFillUserInfoTv.setVisibility(View.GONE);
            // The address block is shown, and mPresenter.userInfoVO rebuilt, only when address,
            // name and phone are all non-empty. Otherwise the fill prompt appears, and any earlier
            // userInfoVO is left as it was.
            mUserInfoLayout.setVisibility(View.VISIBLE);

            mPresenter.userInfoVO = new PayOrderUserInfoVO();

            mPresenter.userInfoVO.setUserAddress(payOrderInfoVO.getAddress());
            mPresenter.userInfoVO.setUserName(payOrderInfoVO.getUserName());
            mPresenter.userInfoVO.setUserQq(payOrderInfoVO.getUserQq());
            mPresenter.userInfoVO.setDistrict(payOrderInfoVO.getDistrict());
            mPresenter.userInfoVO.setUserPhone(payOrderInfoVO.getUserTel());

        } else {
            //没有填写用户信息
            mFillUserInfoTv.setVisibility(View.VISIBLE);
            mUserInfoLayout.setVisibility(View.GONE);
        }

        //获取全部实际及活动价格信息
        mPresenter.realPrice = Double.valueOf(payOrderInfoVO.getPrice());
        // realPrice always takes the normal price, even for members, whose shown totals use the
        // privilege price.
        mPresenter.deliveryPrice = payOrderInfoVO.getDeliveryPrice();

        mUserNameTv.setText("姓名：" + payOrderInfoVO.getUserName());
        mUserPhoneTv.setText("电话：" + payOrderInfoVO.getUserTel());


        // A comma-separated district is shown space-separated before the street address. For
        // example, district "P,C,D" with address "No.1" displays as "地址：P C D No.1".
        if(!StringUtils.isEmpty(payOrderInfoVO.getDistrict()) && payOrderInfoVO.getDistrict().contains(",")){
            String userAddress = payOrderInfoVO.getDistrict().replace(",", " ");
            mUserAddressTv.setText("地址：" + userAddress + " " + payOrderInfoVO.getAddress());
        }else {
            mUserAddressTv.setText("地址：" + payOrderInfoVO.getAddress());
        }
        // selectCity takes the second district part, "C" for "P,C,D". This reads
        // mPresenter.userInfoVO, which may still hold a value from an earlier render or from
        // onActivityResult when the block above did not rebuild it.
        if (null != mPresenter.userInfoVO && !StringUtils.isEmpty(mPresenter.userInfoVO.getDistrict()) && mPresenter.userInfoVO.getDistrict().contains(",")) {
            String[] split = mPresenter.userInfoVO.getDistrict().split(",");
            mPresenter.selectCity = split[1];
        }

        //显示微信
        if (payOrderInfoVO.getIsChat() == 0) {
            payWXLayout.setVisibility(View.VISIBLE);
            // A null id becomes "" so that editWeixin's setSelection(weixin.length()) has a string
            // to measure. The setText below also fires wxWatcher, which stores the trimmed field
            // text back into mPresenter.weixin.
            mPresenter.weixin = payOrderInfoVO.getUserQq() == null ? "" : payOrderInfoVO.getUserQq();
            payWXEdittext.setText(mPresenter.weixin);
            payWXFinishTextView.setText(mPresenter.weixin);

            //如果为空则编辑
            if (StringUtils.isEmpty(mPresenter.weixin)) {
                // With no id on file, the row opens straight in edit mode, focused with the
                // keyboard shown.
                editWeixin(true);
            }
        } else {
            payWXLayout.setVisibility(View.GONE);
        }

        //商品列表(单个 多个显示不同)
        createItemLayout(mPackageItemLayout, payOrderInfoVO.getShopItemListVO());

        // Resets the savings to "0" on each render; updateCoupons writes the coupon savings again
        // if coupons are preselected below.
        mCheapMoneyTv.setText("0");

        // The total is the chosen price plus delivery, rounded to two places. For example,
        // privilege price "88.8" with delivery 10 shows 98.8. Coupons are not applied here;
        // updateCoupons overwrites this value when it runs.
        if (userModel.isMember()) {
            //如果是vip的话 则显示会员价
            mPackageMoneyTv.setText("￥" + QJDoubleUtils.round(Double.valueOf(payOrderInfoVO.getPrivilegePrice()), Integer.valueOf(2)));
            mRealPayMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(Double.valueOf(payOrderInfoVO.getPrivilegePrice()) + payOrderInfoVO.getDeliveryPrice()), Integer.valueOf(2)));
        } else {
            //非vip 则显示普通价格
            mPackageMoneyTv.setText("￥" + QJDoubleUtils.round(Double.valueOf(payOrderInfoVO.getPrice()), Integer.valueOf(2)));
            mRealPayMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(Double.valueOf(payOrderInfoVO.getPrice()) + payOrderInfoVO.getDeliveryPrice()), Integer.valueOf(2)));
        }

        deliveryPriceTv.setText("￥" + payOrderInfoVO.getDeliveryPrice());
        deliveryPriceDescTv.setText("" + payOrderInfoVO.getDeliveryPriceDesc());

        // The info icon appears only when receiving descriptions exist; onClick repeats the same
        // check before it opens the popup.
        if (payOrderInfoVO.getReceivingDesc() == null || payOrderInfoVO.getReceivingDesc().size() == 0) {
            deliveryPriceDescIv.setVisibility(View.GONE);
        } else {
            deliveryPriceDescIv.setVisibility(View.VISIBLE);
        }

        //显示身份证
        if (payOrderInfoVO.getOutSeaType() == 1) {
            payIdnLayout.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(payOrderInfoVO.getIdentity())) {
                //不为空则显示身份证号码
                payIdnEdittext.setText(payOrderInfoVO.getIdentity());
                mPresenter.identity = payOrderInfoVO.getIdentity();
                // setText on the line above fires idnWatcher first. The mask keeps characters 0-3
                // and 14-17 of an 18-character number and puts ten asterisks in place of the ten
                // between. substring(14, 18) needs the value to be at least 18 characters long.
                payIdnFinishTextView.setText(mPresenter.identity.substring(0, 4) + "**********" + mPresenter.identity.substring(14, 18));
                payIdnEdittext.setVisibility(View.GONE);
                payIdnFinishLayout.setVisibility(View.VISIBLE);
                payIdnEditBtn.setVisibility(View.VISIBLE);
                payIdnBtn.setVisibility(View.GONE);

            } else {
                //为空则展示输入框 按钮禁用状态
                if (payIdnEdittext.getText().toString().trim().length() < 18) {
                    // The button stays disabled until the trimmed field reaches 18 characters; the
                    // format itself is checked only on confirm, in editIdn(false).
                    payIdnBtn.setEnabled(false);
                    payIdnBtn.setBackgroundResource(R.color.divider_gray);
                } else {
                    payIdnBtn.setEnabled(true);
                    payIdnBtn.setBackgroundResource(R.drawable.pink_bottom_btn_select);
                }

                payIdnEdittext.setVisibility(View.VISIBLE);
                payIdnFinishLayout.setVisibility(View.GONE);
                payIdnEditBtn.setVisibility(View.GONE);
                payIdnBtn.setVisibility(View.VISIBLE);

            }
        } else {
            payIdnLayout.setVisibility(View.GONE);
        }
        // Coupon and invite-code rows depend on privilegeScheme and membership. Scheme 0 hides the
        // invite code and shows coupons, except when activity info with activityType "1" is
        // present. Any other scheme shows coupons only to members and hides them otherwise. With
        // activity info of another type, the coupon row is neither shown, hidden nor recalculated
        // here.
        mPresenter.privilegeScheme = payOrderInfoVO.getPrivilegeScheme();
        mInviteCodeEdittext.setHintTextColor(getResources().getColor(R.color.text_prompt));
        if(mPresenter.privilegeScheme==0){
            mInviteCodeLayout.setVisibility(View.GONE);
            if (ObjectUtils.isEmpty(mPresenter.mallActivityInfoDto)){//没有活动信息，即用户直接提交订单
                mCouponsRootLayout.setVisibility(View.VISIBLE);
                //显示优惠券相关
                updateAllCouponsView(payOrderInfoVO.getCanUseCoupons());
            }else {//用户通过活动提交订单
                if (mPresenter.mallActivityInfoDto.getActivityType().equals("1")){
                    //隐藏优惠券相关
                    mCouponsRootLayout.setVisibility(View.GONE);
                }
            }

        }else {
            if (userModel.isMember()){
                mInviteCodeLayout.setVisibility(View.GONE);
                //显示优惠券相关
                mCouponsRootLayout.setVisibility(View.VISIBLE);
                updateAllCouponsView(payOrderInfoVO.getCanUseCoupons());
            }else {
                //隐藏优惠券相关
                mCouponsRootLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 功能描述 : 接口返回商品列表顺序展示
     *
     * @param parentView 多件商品的容器
     * @param shopListVO 返回的商品列表
     */
    private void createItemLayout(LinearLayout parentView, List<MallShopItemDTO> shopListVO) {

        // Cleared first because this method runs again on every re-render after a delivery-price
        // refresh; without the clear, thumbnails would pile up.
        parentView.removeAllViews();
        int count = 0;//商品数量

        // A null or empty list only hides the multi-item row; the single-item row keeps its
        // previous visibility.
        if (shopListVO != null && shopListVO.size() != 0) {
            int shopCount = shopListVO.size();
            if (shopCount == 1) {
                //单项
                singleShopLayoutLayout.setVisibility(View.VISIBLE);
                final MallShopItemDTO shopItemDTO = shopListVO.get(0);
                //加载图片
                StImageUtils.loadDefault(this,  shopItemDTO.getIconUrl(), singleShopIv);

                //itemType为1时显示商品类型标签
                if (shopItemDTO.getItemType() == 1) {
                    // hasActivityItem is set only for a single-item order. Item type 1 shows the
                    // type label and counts as non-activity. Any other type hides the label and
                    // marks the order as holding an activity item, which makes onActivityResult
                    // skip the coupon request.
                    mPresenter.hasActivityItem = false;
                    singleShopTypeTv.setVisibility(View.VISIBLE);
                } else {
                    mPresenter.hasActivityItem = true;
                    singleShopTypeTv.setVisibility(View.GONE);
                }
                singleShopNameTv.setText("" + shopItemDTO.getItemName());
                singleShopCountTv.setText("x" + shopItemDTO.getCount());
                if (userModel.isMember()) {
                    //如果是vip的话 则显示会员价
                    singleShopPriceTv.setVisibility(View.GONE);
                    singleShopPrivilegePriceTv.setVisibility(View.VISIBLE);
                    singleShopPrivilegePriceTv.setText("￥" + shopItemDTO.getPrivilegePrice());
                } else {
                    //非vip 则显示普通价格
                    singleShopPriceTv.setVisibility(View.VISIBLE);
                    singleShopPrivilegePriceTv.setVisibility(View.GONE);

                    singleShopPriceTv.setText("￥" + shopItemDTO.getPrice());
                }

                // Attributes are joined with commas and the trailing comma is dropped. For
                // example, ["Red", "L"] builds "Red,L," and shows "Red,L".
                if (!ObjectUtils.isEmpty(shopItemDTO.getAttributes())) {
                    String s = "";
                    for (int i = 0; i < shopItemDTO.getAttributes().size(); i++) {
                        s = s + shopItemDTO.getAttributes().get(i) + ",";
                    }
                    singleShopSpecificationsTv.setText("" + s.substring(0, s.length() - 1));
                } else {
                    singleShopSpecificationsTv.setText("");
                }


            } else {
                singleShopLayoutLayout.setVisibility(View.GONE);
                mPackageItemAllLayout.setVisibility(View.VISIBLE);

                int child = 0;

                // All thumbnails share one LayoutParams instance, and each pass sets the same
                // width on it.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                for (MallShopItemDTO shopItemDTO : shopListVO) {
                    child++;
                    // At most three thumbnails are added, but the loop continues over every item
                    // so that count covers the whole order.
                    if (child <= 3) {
                        View itemView = LayoutInflater.from(this).inflate(R.layout.qm_view_shopping_item, null);
                        ImageView icon = (ImageView) itemView.findViewById(R.id.package_item_img);
                        if (!StringUtils.isEmpty(shopItemDTO.getIconUrl())) {
                            StImageUtils.loadDefault(this, shopItemDTO.getIconUrl(), icon);
                        }

                        // The width is a third of the screen less 45dp. For example, a 1080px
                        // screen at density 3 gives 360 - 135 = 225px.
                        layoutParams.width = ScreenUtils.getScreenWidth() / 3 - SizeUtils.dp2px(45);

                        parentView.addView(itemView, layoutParams);
                    }

                    // Sums quantities, not entries. Five items with count 2 each show three
                    // thumbnails and "共10件".
                    count += shopItemDTO.getCount();
                }

                mShoppingCountTv.setText("共" + count + "件");
            }

        } else {
            mPackageItemAllLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Publishes this instance under QMallContants.mQMallPayActivityStr; onDestroy clears the
        // entry only when the stored activity is finishing.
        ApplicationEx.mActivityMap.put(QMallContants.mQMallPayActivityStr, this);

        // Applies when the screen is shown again with an order number and pay type set while
        // ApplicationEx.coach_order_no is still non-null. In that case pay type "W" counts as a
        // failed payment: the result screen opens with "fail". The global order number and paying
        // flag are then cleared, so this fires once.
        if (!StringUtils.isEmpty(mPresenter.orderNo) && !StringUtils.isEmpty(mPresenter.payType) && ApplicationEx.coach_order_no != null) {
            //微信支付 回来 失败界面
            if (mPresenter.payType.equals("W")) {
                //页面跳转
                BuyServicePackageBackVO buyServicePackageBackVO = new BuyServicePackageBackVO();
                buyServicePackageBackVO.setOrderNum(ApplicationEx.coach_order_no);
                buyServicePackageBackVO.setPayResult("fail");
                buyServicePackageBackVO.setType(ApplicationEx.campType);
                buyServicePackageBackVO.setPayType("weixin");
                QMallPayResultActivity.launchActivity(this, buyServicePackageBackVO);
                ApplicationEx.coach_order_no = null;
                ApplicationEx.isWeixinPaying = false;
            }
        }
        // Runs on every resume, so the list receives this activity once per resume.
        applicationEx.mBeautyOnLineList.add(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the address block and the fill prompt open the address list; onActivityResult
            // reads a returned address under request code 12.
            case R.id.pay_user_info_layout:
            case R.id.fill_userinfo_tv://修改收货信息
                // A null mPresenter.payOrderInfoVO means the order request has not completed yet;
                // the item-list and coupon actions use the same guard.
                if (null == mPresenter.payOrderInfoVO) {
                    ToastUtils.showShort("信息暂未加载成功，请稍等...");
                    return;
                }

                AddressListManageActivity.launchActivity(this,  null);
                break;
            case R.id.package_item_all_layout:
                //包装商品列表
                if (null == mPresenter.payOrderInfoVO) {
                    ToastUtils.showShort("信息暂未加载成功，请稍等...");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("ShopItemListVO", (Serializable) mPresenter.payOrderInfoVO.getShopItemListVO());
                QJUIUtils.jumpUI(this, MallShopItemListActivity.class, false, false, bundle);
                break;
            case R.id.pay_coupons_layout://选择优惠券
                if (null == mPresenter.payOrderInfoVO) {
                    ToastUtils.showShort("信息暂未加载成功，请稍等...");
                    return;
                }

                // Coupons need a delivery district first, so a missing userInfoVO or an empty
                // district stops here with a prompt.
                if (null == mPresenter.userInfoVO) {
                    ToastUtils.showShort("请先完善您的收货地址");
                    return;
                }

                if (StringUtils.isEmpty(mPresenter.userInfoVO.getDistrict())) {
                    ToastUtils.showShort("请先完善您的收货地址");
                    return;
                }

                // Passes both the available coupons and the current selection; onActivityResult
                // reads the new selection under request code 11.
                CouponListActivity.launchActivity(this, (ArrayList) mPresenter.payOrderInfoVO.getCanUseCoupons(), (ArrayList)mPresenter.couponsVOList);
                break;
            case R.id.pay_idn_button:
                //身份证确认
                editIdn(false);
                break;
            case R.id.pay_idn_edit_button:
                //身份证编辑
                editIdn(true);
                break;
            case R.id.pay_sure_button:
                // isCanBuy is the presenter's gate on required input, and isWeixinPaying blocks a
                // second order while a payment is in progress.
                if (!mPresenter.isCanBuy()) return;

                if (ApplicationEx.isWeixinPaying) {
                    ToastUtils.showShort("正在支付中...请等候");
                    return;
                }

                // Pay type "Z" opens the selection popup with mode 1 and "W" with mode 2; any
                // other value opens nothing. In this class, buyServicePackage is called only from
                // onDataUpdate.
                if (mPresenter.payType.equals("Z")) {
                    //支付宝支付
                    PaySelectPopWindow.showPayPopWindow(this, view, 1);
                } else if (mPresenter.payType.equals("W")) {
                    //微信支付
                    PaySelectPopWindow.showPayPopWindow(this, view, 2);
                }
                break;
            case R.id.pay_weixin_button:
                //微信确认
                editWeixin(false);
                break;
            case R.id.pay_weixin_edit_button:
                //微信编辑
                editWeixin(true);
                break;
            case R.id.deliveryPriceDesc_iv:
                if (mPresenter.payOrderInfoVO.getReceivingDesc() != null && mPresenter.payOrderInfoVO.getReceivingDesc().size() != 0) {
                    CyDeliveryDescriptionPopupWindow cyDeliveryDescriptionPopupWindow = new CyDeliveryDescriptionPopupWindow(this, mPresenter.payOrderInfoVO.getReceivingDesc(), "运费说明");
                    cyDeliveryDescriptionPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case 12://填写收货地址回调
                if(resultCode==Activity.RESULT_OK){
                    // Replaces the chosen address with the one returned under "userInfoVO" and
                    // copies the name into the order info.
                    mPresenter.userInfoVO = (PayOrderUserInfoVO) data.getSerializableExtra("userInfoVO");

                    //更新地址信息
                    mUserNameTv.setText("姓名：" + mPresenter.userInfoVO.getUserName());
                    mUserPhoneTv.setText("电话：" + mPresenter.userInfoVO.getUserPhone());
                    mPresenter.payOrderInfoVO.setUserName(mPresenter.userInfoVO.getUserName());
                    // Only a comma-separated district copies district, address and phone into the
                    // order info and calls getCarriage, whose response re-renders the screen.
                    // Otherwise only the address text changes.
                    if(!StringUtils.isEmpty(mPresenter.userInfoVO.getDistrict())&&mPresenter.userInfoVO.getDistrict().contains(",")){
                        mPresenter.payOrderInfoVO.setDistrict(mPresenter.userInfoVO.getDistrict());
                        mPresenter.payOrderInfoVO.setAddress(mPresenter.userInfoVO.getUserAddress());
                        mPresenter.payOrderInfoVO.setUserTel(mPresenter.userInfoVO.getUserPhone());
                        getCarriage(mPresenter.userInfoVO.getDistrict());
                        String userAddress = mPresenter.userInfoVO.getDistrict().replace(",", " ");
                        mUserAddressTv.setText("地址：" + userAddress + " " + mPresenter.userInfoVO.getUserAddress());
                    }

                    else {
                        mUserAddressTv.setText("地址：" + mPresenter.userInfoVO.getUserAddress());
                    }

                    if (null != mPresenter.userInfoVO && !StringUtils.isEmpty(mPresenter.userInfoVO.getDistrict()) && mPresenter.userInfoVO.getDistrict().contains(",")) {
                        String[] split = mPresenter.userInfoVO.getDistrict().split(",");
                        mPresenter.selectCity = split[1];
                    }
                    // A returned address always switches from the fill prompt to the filled block,
                    // even when updateViewData had shown the prompt.
                    mFillUserInfoTv.setVisibility(View.GONE);
                    mUserInfoLayout.setVisibility(View.VISIBLE);

                    //非活动商品 才能显示优惠券
                    if (!mPresenter.hasActivityItem && null != mPresenter.userInfoVO && !StringUtils.isEmpty(mPresenter.userInfoVO.getUserPhone())) {
                        //请求mseven优惠券
                        mPresenter.getMsevenCouons(mPresenter.userInfoVO.getUserPhone());
                    }
                }

                break;
            case 11://选择优惠券回调
                if(resultCode==Activity.RESULT_OK){
                    // Replaces the whole selection with the list the coupon screen returned and
                    // recomputes totals; the coupon count label keeps its old text.
                    mPresenter.couponsVOList = (ArrayList) data.getSerializableExtra("couponsVO");
                    updateCoupons();

                }
                break;
        }
    }

    private void getCarriage(String city) {
        // Requests the delivery price for the district string with the current body, user id and
        // items, and adds the subscription to mRxManager.
        this.mRxManager.add(this.qMallService.getCarriage(city,mPresenter.body,this.applicationEx.getAuthUserId(),mPresenter.items)
                .subscribe(new ResponseSubscriber<JsonObject>() {
                    @Override
                    protected void responseOnNext(JsonObject data) {

                        // The response's "totalPrice" becomes the order's delivery price, and
                        // updateViewData re-renders everything. Wherever that render reaches
                        // updateAllCouponsView, the coupon selection is reset to the defaults.
                        double totalPrice = data.get("totalPrice").getAsDouble();
                        mPresenter.payOrderInfoVO.setDeliveryPrice(totalPrice);
                        updateViewData(mPresenter.payOrderInfoVO);

                    }

                    @Override
                    protected void responseOnError(int errorCode, String message) {

                    }
                }));
    }
    @Override
    public void updateAllCouponsView(List<QMallCouponVO> couponsVOList) {
        // Starts the selection empty on each call, so any earlier manual choice is dropped.
        mPresenter.couponsVOList.clear();
        mCouponsLayout.setVisibility(View.VISIBLE);
        mCouponTitleTv.setText("优惠券");
        // Works on a copy, so the removeAll below leaves the caller's list untouched.
        List<QMallCouponVO> tempList = new ArrayList<>();
        tempList.addAll(couponsVOList);
        //优惠券存在
        if (!ObjectUtils.isEmpty(tempList)) {
            mPayCouponsCountTv.setText(""+tempList.size());
            //如果有签到礼包(类型6)
            for (QMallCouponVO qMallCouponVO : tempList) {//遍历出该优惠券
                // Every type-6 coupon is preselected, and signCoupon keeps the last one found.
                if (qMallCouponVO.getType() == 6) {
                    signCoupon= qMallCouponVO;
                    mPresenter.couponsVOList.add(qMallCouponVO);
                }
            }
            if (null!=signCoupon){//如果有签到礼包
                // With a type-6 coupon present, all type-6 coupons are taken out of the copy and
                // the first remaining coupon is added too. For example, [A(type 6), B, C] selects
                // [A, B], and [A(type 6)] alone selects only [A].
                tempList.removeAll(mPresenter.couponsVOList);//把这个签到礼包券从参与比较的数据中剔除
                if (!tempList.isEmpty()){
                    QMallCouponVO couponVO = tempList.get(0);
                    //自动选择
                    mPresenter.couponsVOList.add(couponVO);
                }
            }else {//如果没有签到礼包
                // Without a type-6 coupon, only the first coupon is selected; for example, [B, C]
                // selects [B].
                QMallCouponVO couponVO = tempList.get(0);
                mPresenter.couponsVOList.add(couponVO);
            }
            //显示默认省钱及计算优惠券
            updateCoupons();
        }else {
            mCouponTitleTv.setText("优惠券");
            // With no coupons, the count text is cleared and the no-coupon icon becomes its
            // background.
            mPayCouponsCountTv.setText(null);
            mPayCouponsCountTv.setBackgroundResource(R.mipmap.qm_no_coupon_icon);
        }
    }

    private void updateProfitView() {
        //判断分红
        if (mPresenter.payOrderInfoVO.getProfitNum() > 0) {
            mUseProfitSwitchButton.setEnabled(true);
            mUseProfitSwitchButton.setBackgroundResource(R.mipmap.common_btn_open);
            isChooseProfit = true;

            // The tap handler flips only the image and isChooseProfit; it neither recomputes
            // totals nor changes mPresenter.isUseProfit.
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

    /**
     * 更新优惠券
     */
    public void updateCoupons() {
        // Each coupon is priced against the same full total and the savings are summed, not
        // applied one after another. For example, price 100 plus delivery 10 gives 110. If
        // getPayPrice returns 90 for one coupon and 105 for another, the savings are 20 + 5 = 25
        // and the amount to pay is 85.
        double totalMoney = 0;
        double cheapnewMoneyTv = 0;
        //每次刷新界面，数值还原默认值
        if (userModel.isMember()) {
            totalMoney = Double.valueOf(mPresenter.payOrderInfoVO.getPrivilegePrice())+mPresenter.payOrderInfoVO.getDeliveryPrice();
        } else {
            totalMoney = Double.valueOf(mPresenter.payOrderInfoVO.getPrice())+mPresenter.payOrderInfoVO.getDeliveryPrice();
        }
        for (int i = 0; i < mPresenter.couponsVOList.size(); i++) {
            QMallCouponVO couponsVO = mPresenter.couponsVOList.get(i);
            double price = mPresenter.getPayPrice(totalMoney, couponsVO.getCondition(), couponsVO.getValue(), couponsVO.getUseType());//金额
            cheapnewMoneyTv = cheapnewMoneyTv+QJDoubleUtils.sub(totalMoney, price);//累计省的钱
        }
        mCheapMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(cheapnewMoneyTv), Integer.valueOf(2)));
        mCouponsTv.setText("-" + QJDoubleUtils.round(Double.valueOf(cheapnewMoneyTv), Integer.valueOf(2)) + "元");
        mRealPayMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(totalMoney - cheapnewMoneyTv), Integer.valueOf(2)));
    }

    /**
     * 选择分红,直接影响分红金额
     * 比较  总额 及 分红
     * 分红选择后，实际支付金额应为 总额 - 分红，省钱数额 + 分红
     */
    private void updateProfitMoneyText() {
        // couponPrice sums every coupon's saving, but realPay ends as the pay price for the last
        // coupon only. With no coupons, realPay stays 0 and is reset below to the full total.
        double couponPrice=0;
        double totalMoney=0;
        double realPay=0;

        if (userModel.isMember()) {
            totalMoney = Double.valueOf(mPresenter.payOrderInfoVO.getPrivilegePrice())+mPresenter.payOrderInfoVO.getDeliveryPrice();
        } else {
            totalMoney = Double.valueOf(mPresenter.payOrderInfoVO.getPrice())+mPresenter.payOrderInfoVO.getDeliveryPrice();
        }

        //总省钱数(包括运费)
        for (int i = 0; i < mPresenter.couponsVOList.size(); i++) {
            QMallCouponVO couponsVO = mPresenter.couponsVOList.get(i);
            realPay = mPresenter.getPayPrice(totalMoney, couponsVO.getCondition(), couponsVO.getValue(), couponsVO.getUseType());//实际支付价格
            couponPrice = couponPrice + mPresenter.parseTwoDecimal(totalMoney - realPay);//优惠券价格
        }
        if (realPay<=0){
            realPay = totalMoney;//如果没有使用优惠券，实际支付金额为原价
        }
        //使用分红
        double countMoneyTv = mPresenter.payOrderInfoVO.getProfitNum();
        // Usable profit is capped at what remains after coupons. For example, a total of 110 with
        // coupon savings of 20 leaves 90; a profit of 30 stays 30, while a profit of 100 would be
        // capped at 90.
        double profitNewNum =totalMoney - couponPrice;
        if (countMoneyTv > mPresenter.parseTwoDecimal(profitNewNum)) {
            countMoneyTv = mPresenter.parseTwoDecimal(profitNewNum);
        } else {
            countMoneyTv = mPresenter.payOrderInfoVO.getProfitNum();
        }

        if (countMoneyTv > 0) {
            // The payment is kept at 1 or more: a realPay below 1 becomes 1, and couponPrice is
            // recomputed as the total minus 1.
            if (realPay<1){
                realPay = 1;
                couponPrice = totalMoney - realPay;
            }
            mPresenter.isUseProfit = 0;//使用分红
            mUseProfitSwitchButton.setBackgroundResource(R.mipmap.common_btn_open);
            mUseProfitSwitchButton.setEnabled(true);

            mCheapMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(couponPrice), Integer.valueOf(2)));
            mRealPayMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(realPay), Integer.valueOf(2)));
            // The shown credit starts as usable profit minus 1. With usable 30 and profit 30, i is
            // 29: the first test (29 >= 30) fails, the second matches 30 - 1, and i returns to 30.
            // With usable capped at 20 and profit 30, i is 19, both tests fail, and 19 is shown.
            double i = countMoneyTv - 1;//分红可抵金额

            //如果分红大于最大限度，则减数
            if (i >= QJDoubleUtils.round(mPresenter.payOrderInfoVO.getProfitNum(),2)) {
                double sub = QJDoubleUtils.round(mPresenter.payOrderInfoVO.getProfitNum(),2);
                i = i - sub;
            }
            if (i == QJDoubleUtils.round(Double.valueOf(mPresenter.payOrderInfoVO.getProfitNum()), Integer.valueOf(2)).doubleValue() - 1) {
                i = i+1;
            }
            mTotalProfitMoneyTv.setText("共有" + QJDoubleUtils.round(Double.valueOf(mPresenter.payOrderInfoVO.getProfitNum()), Integer.valueOf(2)) + "元分红，本次可抵" + i + "元");
        } else {
            mPresenter.isUseProfit = 1;//使用优惠金，不使用分红
            mUseProfitSwitchButton.setBackgroundResource(R.mipmap.common_btn_locked);
            mUseProfitSwitchButton.setEnabled(false);
            mTotalProfitMoneyTv.setText("共有" + QJDoubleUtils.round(Double.valueOf(mPresenter.payOrderInfoVO.getProfitNum()), Integer.valueOf(2)) + "元分红，本次可抵" + QJDoubleUtils.round(Double.valueOf(countMoneyTv), Integer.valueOf(2)) + "元");
        }
    }
    /**
     * Works from the texts already on screen. With profit on, it parses mCheapMoneyTv and
     * mRealPayMoneyTv back into numbers, so both must hold plain numbers. Both branches use the
     * normal price even for members.
     */
    private void updateProfit(boolean isUseProfit) {
        if (isUseProfit) {
            mPresenter.isUseProfit = 0;
            double allMoney = Double.valueOf(mPresenter.payOrderInfoVO.getPrice())+mPresenter.payOrderInfoVO.getDeliveryPrice();
            //当全部金额是优惠金额+分红的时候
            if (allMoney >= Double.valueOf(mCheapMoneyTv.getText().toString()) + mPresenter.payOrderInfoVO.getProfitNum()) {
                double cheaped = Double.valueOf(mCheapMoneyTv.getText().toString()) + mPresenter.payOrderInfoVO.getProfitNum();
                double payMoney = Double.valueOf(mRealPayMoneyTv.getText().toString()) - mPresenter.payOrderInfoVO.getProfitNum();

                if (payMoney < 1) {
                    cheaped -= (1 - payMoney);
                    payMoney = 1;
                }

                mCheapMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(cheaped), Integer.valueOf(2)));
                mRealPayMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(payMoney), Integer.valueOf(2)));
            } else {
                // When the saving plus profit exceeds the total, everything but 1 counts as saving
                // and the payment is 1.
                double cheapMoney = Double.valueOf(mPresenter.payOrderInfoVO.getPrice())+mPresenter.payOrderInfoVO.getDeliveryPrice() - 1;
                mCheapMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(cheapMoney), Integer.valueOf(2)));
                mRealPayMoneyTv.setText("" + QJDoubleUtils.round(Double.valueOf(1.0), Integer.valueOf(2)));
            }

        } else {
            // With profit off, savings are rebuilt from the coupons alone, each against the full
            // normal-price total, and written without the rounding helper.
            mPresenter.isUseProfit = 1;
            double cheapMoney = 0;
            for (int i = 0; i < mPresenter.couponsVOList.size(); i++) {
                QMallCouponVO couponsVO = mPresenter.couponsVOList.get(i);
                double price = mPresenter.getPayPrice(Double.valueOf(mPresenter.payOrderInfoVO.getPrice())+mPresenter.payOrderInfoVO.getDeliveryPrice(), couponsVO.getCondition(), couponsVO.getValue(), couponsVO.getUseType());
                cheapMoney = cheapMoney + mPresenter.parseTwoDecimal(Double.valueOf(mPresenter.payOrderInfoVO.getPrice())+mPresenter.payOrderInfoVO.getDeliveryPrice() - price);
            }

            mCheapMoneyTv.setText("" + cheapMoney);
            mRealPayMoneyTv.setText("" + mPresenter.parseTwoDecimal(Double.valueOf(mPresenter.payOrderInfoVO.getPrice())+mPresenter.payOrderInfoVO.getDeliveryPrice() - cheapMoney));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from ClassConcrete, so pay events no longer reach this screen after it is
        // destroyed.
        ClassConcrete.getInstance().removeObserver(this);
        // Clears the global paying flag, so the isWeixinPaying check in onClick no longer blocks a
        // later pay screen.
        ApplicationEx.isWeixinPaying = false;//微信支付状态恢复

        // Clears the shared entry only when the stored activity is finishing, leaving an entry
        // that belongs to another live instance in place.
        if (null != ApplicationEx.mActivityMap.get(QMallContants.mQMallPayActivityStr) && ApplicationEx.mActivityMap.get(QMallContants.mQMallPayActivityStr).isFinishing()) {
            ApplicationEx.mActivityMap.put(QMallContants.mQMallPayActivityStr, null);
        }
    }

    //编辑微信信息
    public void editWeixin(boolean isEdit) {
        if (isEdit) {
            // Editing mode enables confirm only when the trimmed text is non-empty, the same rule
            // wxWatcher applies while typing.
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
            //弹出键盘
            payWXEdittext.setFocusable(true);
            payWXEdittext.setFocusableInTouchMode(true);
            payWXEdittext.requestFocus();
            // Puts the cursor at the length of mPresenter.weixin, which wxWatcher keeps equal to
            // the trimmed field text.
            payWXEdittext.setSelection(mPresenter.weixin.length());
            QJUIUtils.showInput(this);
        } else {
            // Confirm checks that the id is non-empty, has no Chinese characters and has at most
            // 20 characters; on failure a toast appears and the row stays editable.
            String weixin = payWXEdittext.getText().toString().trim();
            if (StringUtils.isEmpty(weixin)) {
                ToastUtils.showShort("为保证服务人员准确联系，请输入收货人微信号");
                return;
            }
            if (QJUIUtils.isContainChinese(weixin)) {
                ToastUtils.showShort("微信号不能包含中文，请重新输入");
                return;
            }
            if (weixin.trim().length() > 20) {
                ToastUtils.showShort("微信号过长，请重新输入");
                return;
            }

            payWXEdittext.setVisibility(View.GONE);
            payWXFinishLayout.setVisibility(View.VISIBLE);
            payWXBtn.setVisibility(View.GONE);
            payWXEditBtn.setVisibility(View.VISIBLE);
            mPresenter.weixin = payWXEdittext.getText().toString().trim();
            payWXFinishTextView.setText(mPresenter.weixin);

            //隐藏键盘
            QJUIUtils.hideInput(this, payWXEdittext);
        }
    }

    //编辑身份证信息
    public void editIdn(boolean isEdit) {
        if (isEdit) {
            // Reopening the input enables confirm only when the trimmed text has 18 or more
            // characters.
            if (payIdnEdittext.getText().toString().trim().length() < 18) {
                payIdnBtn.setEnabled(false);
                payIdnBtn.setBackgroundResource(R.color.divider_gray);
            } else {
                payIdnBtn.setEnabled(true);
                payIdnBtn.setBackgroundResource(R.drawable.pink_bottom_btn_select);
            }

            payIdnEdittext.setVisibility(View.VISIBLE);
            payIdnFinishLayout.setVisibility(View.GONE);
            payIdnEditBtn.setVisibility(View.GONE);
            payIdnBtn.setVisibility(View.VISIBLE);

            payIdnEdittext.setFocusable(true);
            payIdnEdittext.setFocusableInTouchMode(true);
            payIdnEdittext.requestFocus();
            // Cursor placement relies on mPresenter.identity, which idnWatcher keeps equal to the
            // trimmed field text.
            payIdnEdittext.setSelection(mPresenter.identity.length());
            QJUIUtils.showInput(this);

        } else {
            // The text must pass RegexUtils.isIDCard18 before it is stored and shown masked, the
            // same way as in updateViewData.
            if (!RegexUtils.isIDCard18(payIdnEdittext.getText().toString().trim())) {
                ToastUtils.showShort("请输入正确的身份证号");
                return;
            }

            payIdnEdittext.setVisibility(View.GONE);
            payIdnFinishLayout.setVisibility(View.VISIBLE);
            payIdnEditBtn.setVisibility(View.VISIBLE);
            payIdnBtn.setVisibility(View.GONE);

            mPresenter.identity = payIdnEdittext.getText().toString().trim();
            payIdnFinishTextView.setText(mPresenter.identity.substring(0, 4) + "**********" + mPresenter.identity.substring(14, 18));
            //隐藏键盘
            QJUIUtils.hideInput(this, payIdnEdittext);
        }
    }

    private TextWatcher idnWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Stores the trimmed text on every change, so mPresenter.identity follows the field
            // even before confirm; the 18-character length is the only check made here.
            mPresenter.identity = editable.toString().trim();
            if (editable.toString().trim().length() < 18) {
                payIdnBtn.setEnabled(false);
                payIdnBtn.setBackgroundResource(R.color.divider_gray);
            } else {
                payIdnBtn.setEnabled(true);
                payIdnBtn.setBackgroundResource(R.drawable.pink_bottom_btn_select);
            }
        }
    };

    private TextWatcher wxWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            mPresenter.weixin = editable.toString().trim();
            // The enabled test looks at the untrimmed text while the stored value is trimmed.
            // Input of only spaces therefore enables the button, and editWeixin(false) then
            // rejects it as empty.
            if (!StringUtils.isEmpty(editable.toString())) {
                payWXBtn.setEnabled(true);
                payWXBtn.setBackgroundResource(R.drawable.pink_bottom_btn_select);
            } else {
                payWXBtn.setEnabled(false);
                payWXBtn.setBackgroundResource(R.color.divider_gray);
            }
        }
    };

    private TextWatcher inviteCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Stores the invite code trimmed on every change; nothing in this class validates it.
            mPresenter.invateCode = editable.toString().trim();
        }
    };

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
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
    public void postDataUpdate(Object object) {

    }

    @Override
    public boolean onDataUpdate(Object object) {
        // Every event posted through ClassConcrete arrives here while registered, and the object
        // is cast to EventBean without a type check.
        EventBean eventBean = (EventBean) object;
        // Type 264 sets payType "Z" before buyServicePackage. Type 265 sets "W" only when
        // PayUtils.isWeixinInstalled passes; otherwise nothing happens. The pay type set here is
        // what onClick and onResume later compare.
        if (eventBean.getType() == 264) {   //支付宝支付回调
            //信息参数记录
            mPresenter.payType = "Z";
            mPresenter.buyServicePackage();
        } else if (eventBean.getType() == 265) {   //微信支付回调
            if (PayUtils.isWeixinInstalled(this)) {
                //信息参数记录
                mPresenter.payType = "W";
                mPresenter.buyServicePackage();
            }
        }

        // Returns false for every event.
        return false;
    }

}
