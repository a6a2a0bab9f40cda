/*
 * Shows the user's personal center: fetches a summary for the signed-in user, writes it into the
 * bound views and the stored user record, and opens other screens on taps. init injects the
 * service, registers for bus events and calls initData. A successful fetch stores mMineDTO, starts
 * the store request and renders. mMineDTO is the shared state that onSupportVisible, onClick and
 * both dialogs read, and it stays null until the first success. Each time the fragment becomes
 * visible, non-MORTAL users are prompted to complete WeChat info, and CONSULTANT or EXPERT users
 * without bank cards to add bank details.
 */
package com.callelia.youxuan.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.hepler.StImageUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.mall.coupon.CouponActivity;
import com.callelia.youxuan.member.dto.BannerDTO;
import com.callelia.youxuan.mine.address.AddressListManageActivity;
import com.callelia.youxuan.mine.bankcard.BankcardListActivity;
import com.callelia.youxuan.mine.cshcenter.CshCenterMainActivity;
import com.callelia.youxuan.mine.earn.EarnDayRecordActivity;
import com.callelia.youxuan.mine.earn.EarnMonthRecordActivity;
import com.callelia.youxuan.mine.earn.GrowthRecordActivity;
import com.callelia.youxuan.mine.earn.WithdrawalActivity;
import com.callelia.youxuan.mine.group.GroupConsultantActivity;
import com.callelia.youxuan.mine.group.GroupExpertActivity;
import com.callelia.youxuan.mine.group.GroupMemberActivity;
import com.callelia.youxuan.mine.personal.PersonalInfoActivity;
import com.callelia.youxuan.mine.personal.dto.MineDTO;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.mine.setting.SettingActivity;
import com.callelia.youxuan.mine.store.MyStoreCenterActivity;
import com.callelia.youxuan.mine.store.NearStoreCenterActivity;
import com.callelia.youxuan.mine.store.dto.ServantHomeDTO;
import com.callelia.youxuan.mine.teacher.TeacherMainActivity;
import com.callelia.youxuan.mine.teacher.dto.TeacherWeChatDTO;
import com.callelia.youxuan.qmall.ui.my.order.MyOrderListActivity;
import com.callelia.youxuan.utils.QJDialogUtils;
import com.callelia.youxuan.utils.QJShareUtils;
import com.callelia.youxuan.utils.QJUtils;
import com.callelia.youxuan.widget.dialog.CommonTipsDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 个人中心
 */

public class MineFragment extends BaseFragment {

    /**
     * Injected in init; it is null until then, and initData depends on it.
     */
    @Inject
    MineService mineService;

    /**
     * Filled by the view binder, like the other view fields here, and used as the view offset for
     * the translucent status bar.
     */
    ScrollView mine_user_rootlayout;
    ImageView mine_user_avatar_iv;
    TextView mine_user_nickname_tv;
    TextView mine_user_usercode_tv;
    LinearLayout mine_user_member_type_layout;
    TextView mine_user_menmber_tv;
    LinearLayout mine_member_code_layout;
    TextView mine_member_code_iv;

    //平凡用户
    LinearLayout mine_earn_mortal_layout;
    /**
     * Current and target growth values, shown only in the MORTAL block.
     */
    TextView mine_grwoth_current_tv;
    TextView mine_grwoth_target_tv;
    TextView mine_mortal_success_earn_tv;

    //会员用户
    LinearLayout mine_earn_member_layout;
    /**
     * Withdrawable amount for member levels; it gets the same value as
     * mine_mortal_success_earn_tv.
     */
    TextView mine_earn_member_withdraw_tv;
    TextView mine_earn_member_month_tv;
    TextView mine_earn_member_day_tv;
    TextView mine_earn_member_group_tv;
    Banner mine_invite_friends_banner;

    /**
     * The current user from the application. initView updates it from the response and persists
     * it.
     */
    private UserModel userModel;

    /**
     * Latest successful summary; a failed request leaves the previous value in place.
     */
    private MineDTO mMineDTO;
    /**
     * Created lazily on first use and then reused, so repeated visibility shows one dialog instead
     * of building new ones.
     */
    private CommonTipsDialog completeWechatDialog;
    private CommonTipsDialog completeBankInfoDialog;
    /**
     * Gets its click listener in initStoreData, not from the view binder.
     */
    LinearLayout mine_store_layout;
    TextView mine_store_tv;
    TextView mine_coupon_tv;

    /**
     * Takes no arguments; all data is fetched once init runs.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id the view binder looks up, or binding fails.
        return R.layout.fragment_mine;
    }

    /**
     * Order matters: injection must come before initData uses mineService, and userModel must be
     * set before the response reaches initView.
     */
    @Override
    public void init() {
        getActivityComponent().inject(this);
        // Registering lets onTabSelectedEvent receive tab events; onDestroyView undoes it.
        RxBus.getDefault().register(this);
        // Makes the status bar translucent with alpha 0 and offsets the root scroll view below it.
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, mine_user_rootlayout);
        userModel = applicationEx.getCurrentUser();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so a tab event can no longer trigger initData
        // against released views.
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        // Before the first response mMineDTO is empty, so no prompt appears. Example: CONSULTANT
        // with WeChat id and picture but no bank cards gets the bank dialog. Any non-MORTAL level
        // missing either WeChat field gets the WeChat dialog instead, and the bank check is then
        // skipped.
        super.onSupportVisible();

        if (ObjectUtils.isEmpty(mMineDTO) || mMineDTO.getLevelCode().equals("MORTAL"))
            return;

        TeacherWeChatDTO myWeChat = mMineDTO.getMyWeChat();
        if (ObjectUtils.isEmpty(myWeChat)) {
            showCompleteWechatDialog();
        } else {
            if (StringUtils.isEmpty(myWeChat.getWeChatPic()) || StringUtils.isEmpty(myWeChat.getWeChat())) {
                showCompleteWechatDialog();
            } else {
                // Only these two levels are asked for bank cards; MEMBER stops after the WeChat
                // check.
                if (mMineDTO.getLevelCode().equals("CONSULTANT") || mMineDTO.getLevelCode().equals("EXPERT")) {
                    if (ObjectUtils.isEmpty(mMineDTO.getBankCardBizDTOS())) {
                        showCompleteBankInfoDialog();
                    }
                }
            }
        }
    }

    /**
     * 切换选中的tab的事件通知
     *
     * @param selectedIndex
     * @param tag
     */
    @RxBusReact(clazz = Integer.class, tag = "TAG_EVENT_ONMAINTABRESELECTED")
    public void onTabSelectedEvent(int selectedIndex, String tag) {
        // Only index 4 refetches; every other index is ignored.
        if(selectedIndex != 4)
            return;

        initData();
    }

    private void initData() {
        // Requests the summary for the authenticated user id. The subscription is handed to
        // mRxManager.
        mRxManager.add(mineService.getMineMain(applicationEx.getAuthUserId()).subscribe(new ResponseSubscriber<MineDTO>() {
            @Override
            protected void responseOnNext(MineDTO responseData) {
                // Stored before the calls below because initView reads mMineDTO.
                mMineDTO = responseData;

                // Runs after every successful summary, so a tab reselect also refreshes the store
                // slogan.
                initStoreData();

                initView();
            }

            // Errors are ignored, leaving mMineDTO and the views as they were.
            @Override
            protected void responseOnError(int errorCode, String msg) {

            }
        }));
    }

    private void initStoreData() {
        // Sets the store slogan and decides where the store layout leads.
        mRxManager.add(mineService.getStoreMain().subscribe(new ResponseSubscriber<ServantHomeDTO>() {
            @Override
            protected void responseOnNext(ServantHomeDTO servantHomeDTO) {
                if (servantHomeDTO != null) {
                    String slogan = servantHomeDTO.getSlogan();
                    mine_store_tv.setText(slogan);
                    // Replaced on each success; it captures this response, so the latest servant
                    // level picks the screen.
                    mine_store_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Constant-first equals handles a null level; any value other than
                            // ORDINARY, null included, opens MyStoreCenterActivity.
                            if ("ORDINARY".equals(servantHomeDTO.getServantLevel())) {
                                ActivityUtils.startActivity(getActivity(), NearStoreCenterActivity.class);
                            } else {
                                ActivityUtils.startActivity(getActivity(), MyStoreCenterActivity.class);
                            }
                        }
                    });
                }
            }

            @Override
            protected void responseOnError(int errorCode, String msg) {

            }
        }));
    }

    private void initView() {
        if (mMineDTO != null) {
            // Avatar and nickname come from the stored user, not from the response.
            StImageUtils.loadRoundUserAvatar(getActivity(), "", userModel.getAvatarUrl(), mine_user_avatar_iv);
            mine_user_nickname_tv.setText(userModel.getNickName());

            // Five response fields are copied into userModel and written through the user DAO.
            // onClick later reads memberCode from it.
            userModel.setAvatar(mMineDTO.getImage());
            userModel.setMemberName(mMineDTO.getLevelName());
            userModel.setMemberCode(mMineDTO.getLevelCode());
            userModel.setRealName(mMineDTO.getRealName());
            userModel.setInvitationCode(mMineDTO.getInvitationCode());
            applicationEx.getUserDaoHelper().getUserDao().updateUser(userModel);

            String levelCode = mMineDTO.getLevelCode();
            String levelName = mMineDTO.getLevelName();
            mine_user_menmber_tv.setText(levelName);
            // The ID shown is the user's server code from the stored model.
            mine_user_usercode_tv.setText("ID:" + userModel.getServerCode());


            // Level picks the badge background and which earnings block is shown. MORTAL shows the
            // growth block and hides the member block and invitation code; the other three levels
            // do the reverse. An unlisted level leaves visibility as it was.
            if ("MORTAL".equals(levelCode)) {
                mine_user_member_type_layout.setBackground(getResources().getDrawable(R.drawable.bg_member_non));
                mine_earn_mortal_layout.setVisibility(View.VISIBLE);
                mine_earn_member_layout.setVisibility(View.GONE);
                mine_member_code_layout.setVisibility(View.GONE);
                BigDecimal currentGrowthValue = mMineDTO.getCurrentGrowthValue();
                BigDecimal targetGrowthValue = mMineDTO.getTargetGrowthValue();
                // Example: current 120 and target 500 display as "120" and "/500"; a null value
                // displays as "null".
                mine_grwoth_current_tv.setText("" + currentGrowthValue);
                mine_grwoth_target_tv.setText("/" + targetGrowthValue);
                // compareTo also treats 0.00 as zero. The rename happens after updateUser, so it
                // changes only the in-memory model until the next persist.
                if (currentGrowthValue != null && currentGrowthValue.compareTo(BigDecimal.ZERO) == 0) {
                    userModel.setMemberName("用户");
                }
            } else if ("MEMBER".equals(levelCode)) {
                mine_user_member_type_layout.setBackground(getResources().getDrawable(R.drawable.bg_member_normal));
                mine_earn_mortal_layout.setVisibility(View.GONE);
                mine_earn_member_layout.setVisibility(View.VISIBLE);
                mine_member_code_layout.setVisibility(View.VISIBLE);
            } else if ("CONSULTANT".equals(levelCode)) {
                mine_user_member_type_layout.setBackground(getResources().getDrawable(R.drawable.bg_member_consultant));
                mine_earn_mortal_layout.setVisibility(View.GONE);
                mine_earn_member_layout.setVisibility(View.VISIBLE);
                mine_member_code_layout.setVisibility(View.VISIBLE);
            } else if ("EXPERT".equals(levelCode)) {
                mine_user_member_type_layout.setBackground(getResources().getDrawable(R.drawable.bg_member_experts));
                mine_earn_mortal_layout.setVisibility(View.GONE);
                mine_earn_member_layout.setVisibility(View.VISIBLE);
                mine_member_code_layout.setVisibility(View.VISIBLE);
            }

            // Set for every level, even though the code layout is hidden for MORTAL.
            mine_member_code_iv.setText(mMineDTO.getInvitationCode());

            // Both withdraw views get the same amount, so whichever block is visible shows it.
            mine_mortal_success_earn_tv.setText("" + mMineDTO.getWithdrawalAmount());
            mine_earn_member_withdraw_tv.setText("" + mMineDTO.getWithdrawalAmount());
            mine_earn_member_month_tv.setText("" + mMineDTO.getAmountInMonth());
            mine_earn_member_day_tv.setText("" + mMineDTO.getAmountInDay());
            mine_earn_member_group_tv.setText("" + mMineDTO.getMemberNums());
            // Example: 3 coupons display as "优惠券3张".
            mine_coupon_tv.setText("优惠券" + mMineDTO.getCouponNumbers() + "张");


            List<BannerDTO> centerBanners = mMineDTO.getCenterBanners();
            // A null or empty list hides the banner.
            if (ObjectUtils.isEmpty(centerBanners) || centerBanners.size() <= 0) {
                mine_invite_friends_banner.setVisibility(View.GONE);

            } else {
                mine_invite_friends_banner.setVisibility(View.VISIBLE);

                // Only the picture URLs are kept; every banner opens the same mini program page
                // whatever its position.
                List<String> bannerPicList = new ArrayList<>();
                for (BannerDTO bannerDTO : centerBanners) {
                    bannerPicList.add(bannerDTO.getPic());
                }

                // Each path is turned into a string and loaded with placeholder 0.
                mine_invite_friends_banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        StImageUtils.loadCommonImage(context, path.toString(), 0, imageView);
                    }
                });
                mine_invite_friends_banner.setImages(bannerPicList);
                // The click position is ignored.
                mine_invite_friends_banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        QJShareUtils.openYanXiaoChengXu(getActivity(), "pages/vip/pages/share-reward/main");
                    }
                });
                mine_invite_friends_banner.isAutoPlay(true);
                //banner设置方法全部调用完毕时最后调用
                mine_invite_friends_banner.start();
            }
        }
    }

    public void onClick(View view) {
        // Dispatches on view id. Ids without a case do nothing.
        switch (view.getId()) {
            case R.id.mine_coupon_layout:
                ActivityUtils.startActivity(getActivity(),CouponActivity.class);
                break;
            case R.id.mine_yueqing_layout:
                // Builds the WeChat API object with the app id and asks WeChat to open the release
                // build of the mini program at the given page.
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER");

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
                req.path = "pages/light-index/main";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);

                break;

            case R.id.mine_user_avatar_iv: //我的-个人信息
                // mMineDTO is passed as it is, so it is null if no summary has arrived yet.
                PersonalInfoActivity.launchActivity(getActivity(), mMineDTO);
                break;

            case R.id.mine_member_code_layout:
                // Copying waits for data, since the code comes from the summary.
                if (mMineDTO != null) {
                    QJUtils.copyToClipboard(getActivity(), mMineDTO.getInvitationCode());
                    ToastUtils.showShort("已复制邀请码到黏贴版");
                }
                break;

            case R.id.mine_growth_value_layout://我的成长值(普通用户)
                ActivityUtils.startActivity(getActivity(), GrowthRecordActivity.class);
                break;

            case R.id.mine_grwoth_tip_tv:
                if (!ObjectUtils.isEmpty(mMineDTO) && !StringUtils.isEmpty(mMineDTO.getGrowthNote())) {
                    String growthNote = mMineDTO.getGrowthNote();
                    // Turns literal backslash-n pairs into real line breaks; for example "a\nb" as
                    // typed text becomes two lines.
                    growthNote = growthNote.replace("\\n", "\n");
                    QJDialogUtils.showDescDialog(getActivity(), "成长值说明", growthNote);
                }
                break;

            case R.id.mine_earn_member_month_card://当月收益(会员)
                ActivityUtils.startActivity(getActivity(), EarnMonthRecordActivity.class);
                break;

            // Both withdraw cards, one per earnings block, open the same screen.
            case R.id.mine_mortal_withdraw_layout://可提现收益(普通用户)
            case R.id.mine_earn_member_withdraw_card://可提现收益(会员)
                ActivityUtils.startActivity(getActivity(), WithdrawalActivity.class);
                break;

            case R.id.mine_earn_member_day_card://当日收益
                ActivityUtils.startActivity(getActivity(), EarnDayRecordActivity.class);
                break;

            case R.id.mine_earn_member_group_card://团队成员
                // Picks the team screen by the memberCode that initView copied from the level
                // code; MORTAL or any unlisted code opens nothing.
                if ("MEMBER".equals(userModel.getMemberCode())) {     //普通会员
                    ActivityUtils.startActivity(getActivity(), GroupMemberActivity.class);
                } else if ("CONSULTANT".equals(userModel.getMemberCode())) {    //咨询师
                    ActivityUtils.startActivity(getActivity(), GroupConsultantActivity.class);
                } else if ("EXPERT".equals(userModel.getMemberCode())) {    //专家
                    ActivityUtils.startActivity(getActivity(), GroupExpertActivity.class);
                }
                break;

            case R.id.mine_order_layout://我的-我的订单
                MyOrderListActivity.launchActivity(view.getContext(), 1);
                break;

            case R.id.mine_ship_address_layout://收货地址
                AddressListManageActivity.launchActivity(getActivity(), 1);
                break;

            case R.id.mine_bank_card_layout://银行卡
                ActivityUtils.startActivity(getActivity(), BankcardListActivity.class);
                break;

            case R.id.mine_profile_layout://个人信息
                PersonalInfoActivity.launchActivity(getActivity(), mMineDTO);
                break;

            case R.id.mine_setting_layout://设置
                ActivityUtils.startActivity(getActivity(), SettingActivity.class);
                break;

            case R.id.mine_teacher_layout://我的老师加我微信，获取更多优惠
                // The teacher screen is opened only once a summary exists.
                if (!ObjectUtils.isEmpty(mMineDTO)) {
                    TeacherMainActivity.launchActivity(getActivity(), mMineDTO, 0);
                }
                break;

            case R.id.mine_customer_service_layout://我的客服
                CshCenterMainActivity.launchActivity(getActivity());
                break;
        }
    }

    /**
     * Built on first call and reused afterwards. The listener reads mMineDTO at click time, so it
     * passes the latest summary.
     */
    private void showCompleteWechatDialog() {
        if (completeWechatDialog == null) {
            completeWechatDialog = QJDialogUtils.getCommonTipsDialog(getActivity(),
                    "请完善微信信息",
                    "为了更好的服务您名下的会员\n请去完善您的微信信息",
                    "去完善",
                    "");
            completeWechatDialog.setOnPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeacherMainActivity.launchActivity(getActivity(), mMineDTO, 2);
                    // Dismissed after launching so the prompt is closed when the user returns.
                    completeWechatDialog.dismiss();
                }
            });
        }

        completeWechatDialog.show();
    }

    /**
     * Same lazy pattern as the WeChat dialog; the positive button opens a mini program page
     * instead of an activity.
     */
    private void showCompleteBankInfoDialog() {
        if (completeBankInfoDialog == null) {
            completeBankInfoDialog = QJDialogUtils.getCommonTipsDialog(getActivity(),
                    "请完善个人信息",
                    "您已经是金牌店长，请补充完整信息\n以便您的收益及时到账",
                    "去完善",
                    "");
            completeBankInfoDialog.setOnPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QJShareUtils.openYanXiaoChengXu(getActivity(), "pages/my/main");
                    completeBankInfoDialog.dismiss();
                }
            });
        }

        completeBankInfoDialog.show();
    }

}
