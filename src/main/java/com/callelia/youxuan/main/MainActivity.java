/*
 * Hosts the root MainFragment, which holds the bottom tabs, and runs account checks against server
 * services each time the screen resumes. Per-user flags read and written through applicationEx
 * user config decide which requests and popups still run, so one-time actions stop once they
 * succeed. New intents are turned into tab switches posted on RxBus for MainFragment. A coupon
 * popup is shown when another part of the app posts TAG_EVENT_ONSHOWCOUPONDIALOG. Injection must
 * happen in onCreate, before onResume calls the injected services.
 */
package com.callelia.youxuan.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.alveren.stcore.AppManager;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.main.dto.NewRegisterRemind;
import com.callelia.youxuan.main.dto.NotifyRecordDTO;
import com.callelia.youxuan.main.remote.MainService;
import com.callelia.youxuan.mall.coupon.CouponActivity;
import com.callelia.youxuan.mall.index.NewGiftBagActivity;
import com.callelia.youxuan.mall.index.SignGiftBagActivity;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.mine.personal.dto.MineDTO;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.utils.QJUIUtils;
import com.callelia.youxuan.widget.dialog.CommonImageDialog;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity {
    /**
     * RxBus tag this activity listens on; the Boolean payload is ignored and only triggers
     * showCouponDialog.
     */
    public static final String TAG_EVENT_ONSHOWCOUPONDIALOG = "TAG_EVENT_ONSHOWCOUPONDIALOG";
    @Inject
    MainService mainService;
    @Inject
    MallService mallService;
    @Inject
    MineService mineService;
    MainFragment mainFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet.
     */
    private long exitTime = 0;

    /**
     * tabPos is read back in onNewIntent and mapped to a bottom tab index from 0 to 4.
     */
    public static void launchActivity(Context context, int tabPos) {
        Bundle bundle = new Bundle();
        bundle.putInt("tabPos", tabPos);
        QJUIUtils.jumpNewTaskUI(context, MainActivity.class, bundle);
    }

    public static void launchActivity(Context context) {
        QJUIUtils.jumpNewTaskUI(context, MainActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Registered here and unregistered in onDestroy, so the @RxBusReact method receives events
        // only while the activity exists.
        RxBus.getDefault().register(this);
        // 禁止滑动
        setSwipeBackEnable(false);
        // 注入
        getActivityComponent().inject(this);

        // After a restore the fragment manager has already recreated MainFragment, so loading it
        // again would stack a duplicate; in that case the mainFragment field stays null.
        SupportFragment fragment = findFragment(MainFragment.class);
        if (fragment == null) {
            mainFragment = MainFragment.newInstance();
            // 添加到栈顶
            loadRootFragment(R.id.main_container, mainFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        // The member and gift-bag checks are each guarded by a stored flag, while the old-member
        // popup asks the server on every resume.
        super.onResume();

        // 初始化会员
        initMember();
        isBuyGiftBag();
        // 展示老会员拆红包弹窗
        showOldMemberRedPackDialog();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtils.i("MainActivity onNewIntent", "MainActivity onNewIntent");

        //使用intent方式打开七鱼Api界面
        openQiYuKeFu(intent);

        // Stores the new intent so later getIntent calls see it rather than the one the activity
        // was first started with.
        setIntent(intent);

        if (intent != null) {

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // getInt returns 0 when the key is missing, so extras without tabPos select the
                // first tab; values outside 0 to 4 post nothing.
                int tabPos = bundle.getInt("tabPos");
                if (tabPos == 0) {
                    // 严选
                    RxBus.getDefault().post(0, MainFragment.TAG_EVENT_ONSELECTMINETAB);
                } else if (tabPos == 1) {
                    // 社区
                    RxBus.getDefault().post(1, MainFragment.TAG_EVENT_ONSELECTMINETAB);
                } else if (tabPos == 2) {
                    // 服务
                    RxBus.getDefault().post(2, MainFragment.TAG_EVENT_ONSELECTMINETAB);
                } else if (tabPos == 3) {
                    // 商学院
                    RxBus.getDefault().post(3, MainFragment.TAG_EVENT_ONSELECTMINETAB);
                } else if (tabPos == 4) {
                    // 我的
                    RxBus.getDefault().post(4, MainFragment.TAG_EVENT_ONSELECTMINETAB);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; any other key goes straight to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Example: exitTime starts at 0, so the first press shows the hint and sets exitTime
            // to now; a second press 1500 ms later fails this check and exits, while one 2500 ms
            // later only shows the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
                return true;
            }

            // The activity map entry is removed before the app exit call; afterwards the key still
            // falls through to super.onKeyDown.
            ApplicationEx.mActivityMap.remove("MainActivity");
            AppManager.getAppManager().AppExit(this, true);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 使用Intent打开七鱼客服
     */
    private void openQiYuKeFu(Intent intent) {
        String key = "com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN";
        // The extra is present when the activity is opened from a customer-service notification;
        // the intent is then replaced by an empty one so the extra is not handled twice.
        if (intent.hasExtra(key)) {
            Unicorn.openServiceActivity(MainActivity.this, "App客服咨询",
                    new ConsultSource("http://www.shop.example/", "轻加App", "custom information string"));
            setIntent(new Intent());
        }
    }

    /**
     * 初始化会员
     */
    private void initMember() {
        String isInitMember = applicationEx.getUserConfig("conf_init_member");
        // The flag is written only in responseOnNext, so a failed request is tried again on the
        // next resume.
        if (StringUtils.isEmpty(isInitMember)) {
            final UserModel userModel = applicationEx.getCurrentUser();
            // The current user is fetched again on success rather than reusing userModel, so the
            // invitation code lands on the user held at that moment.
            mRxManager.add(mineService.initMember(userModel.getServerId()).subscribe(new ResponseSubscriber<MineDTO>() {
                @Override
                public void responseOnError(int errorCode, String errorMsg) {
                    LogUtils.i("systemUpgrade", errorMsg);
                }

                @Override
                public void responseOnNext(MineDTO mineDTO) {
                    applicationEx.setUserConfig("conf_init_member", "1");
                    //保存到本地数据库
                    UserModel storedUser = applicationEx.getCurrentUser();
                    storedUser.setInvitationCode(mineDTO.getInvitationCode());
                    applicationEx.getUserDaoHelper().getUserDao().updateUser(storedUser);
                }
            }));
        }
    }

    /**
     * 是否购买过体验礼包
     */
    private void isBuyGiftBag() {
        String isBuy = applicationEx.getUserConfig("conf_isbuy_giftbag");
        // Queries while the flag is unset or "1"; any other stored value stops further queries.
        // Example: if the server answers "0", "0" is stored and later resumes skip the request.
        if (StringUtils.isEmpty(isBuy)) {
            setBuyGiftBagConfig();
        } else if (isBuy.equals("1")) {
            setBuyGiftBagConfig();
        }
    }

    private void setBuyGiftBagConfig() {
        mRxManager.add(mallService.isBuyGiftBag(applicationEx.getAuthUserId(), "1").subscribe(new ResponseSubscriber<JsonObject>() {
            @Override
            public void responseOnError(int errorCode, String errorMsg) {
                LogUtils.i("systemUpgrade", errorMsg);
            }

            @Override
            public void responseOnNext(JsonObject result) {
                String isBuy = result.get("isBuy").getAsString();
                applicationEx.setUserConfig("conf_isbuy_giftbag", isBuy);
            }
        }));
    }

    /**
     * 新会员提醒
     */
    private void newRegisterRemind() {
        String isRemind = applicationEx.getUserConfig("conf_register_remind");
        // The flag is set on any successful response, before the body is checked, so the reminder
        // request is made once even when it returns nothing.
        if (StringUtils.isEmpty(isRemind)) {
            mRxManager.add(mainService.getNewRegisterRemind().subscribe(new ResponseSubscriber<NewRegisterRemind>() {
                @Override
                public void responseOnError(int errorCode, String errorMsg) {
                    LogUtils.i("systemUpgrade", errorMsg);
                }

                @Override
                public void responseOnNext(NewRegisterRemind remind) {
                    applicationEx.setUserConfig("conf_register_remind", "1");

                    if (!ObjectUtils.isEmpty(remind)) {
                        // Both URLs are kept for later: the red-pack one is used right away by
                        // showNewMemberRedPackDialog, the coupon one waits for a
                        // TAG_EVENT_ONSHOWCOUPONDIALOG event.
                        applicationEx.setUserConfig("conf_register_remind_redpack_url", remind.getPopUpWindowUrlMap().getRedPack());
                        applicationEx.setUserConfig("conf_register_remind_coupon_url", remind.getPopUpWindowUrlMap().getCoupon());

                        showNewMemberRedPackDialog();
                    }
                }
            }));
        }
    }

    /**
     * 老会员红包弹窗
     */
    private void showOldMemberRedPackDialog() {
        // No local flag guards this request; whether the popup appears is decided by the server's
        // notify status on each resume.
        mRxManager.add(mainService.getNotifyTip("SIGN_IN_RED_PACKET").subscribe(new ResponseSubscriber<NotifyRecordDTO>() {
            @Override
            public void responseOnError(int errorCode, String errorMsg) {
                LogUtils.i("systemUpgrade", errorMsg);
            }

            @Override
            public void responseOnNext(NotifyRecordDTO dto) {
                // Only the status "NOT_NOTIFY" shows the popup; tapping the image opens
                // SignGiftBagActivity and closes the dialog.
                if (!ObjectUtils.isEmpty(dto) && dto.getNotifyStatus().equals("NOT_NOTIFY")) {
                    final CommonImageDialog commonImageDialog = new CommonImageDialog(MainActivity.this);
                    commonImageDialog.setImageUrl(dto.getPopupImg());
                    commonImageDialog.setCancelable(true);

                    commonImageDialog.setOnImageClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.startActivity(SignGiftBagActivity.class);
                            commonImageDialog.dismiss();
                        }
                    });

                    commonImageDialog.show();
                }
            }
        }));
    }

    /**
     * 新会员赠送红包
     */
    private void showNewMemberRedPackDialog() {
        String isGetRedPack = applicationEx.getUserConfig("conf_register_remind_redpack");
        // The shown flag is set right after show(), not on tap, so the popup appears at most once
        // while the flag stays stored, even if it is never tapped.
        if (StringUtils.isEmpty(isGetRedPack)) {
            String redPackUrl = applicationEx.getUserConfig("conf_register_remind_redpack_url");
            if (!StringUtils.isEmpty(redPackUrl)) {
                final CommonImageDialog commonImageDialog = new CommonImageDialog(this);
                commonImageDialog.setImageUrl(redPackUrl);
                // Not cancelable; the image tap listener below is what dismisses it.
                commonImageDialog.setCancelable(false);

                commonImageDialog.setOnImageClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startActivity(NewGiftBagActivity.class);
                        commonImageDialog.dismiss();
                    }
                });

                commonImageDialog.show();

                applicationEx.setUserConfig("conf_register_remind_redpack", "1");
            }
        }
    }

    /**
     * 收到显示优惠券消息
     */
    @RxBusReact(clazz = Boolean.class, tag = TAG_EVENT_ONSHOWCOUPONDIALOG)
    public void onShowCouponDialogEvent(boolean isShow, String tag) {
        showCouponDialog();
    }

    /**
     * 赠送优惠券
     */
    private void showCouponDialog() {
        String isGetCoupon = applicationEx.getUserConfig("conf_register_remind_coupon");
        // Same once-only pattern as the red-pack popup; nothing is shown until newRegisterRemind
        // has stored a coupon URL.
        if (StringUtils.isEmpty(isGetCoupon)) {
            String couponUrl = applicationEx.getUserConfig("conf_register_remind_coupon_url");
            if (!StringUtils.isEmpty(couponUrl)) {
                final CommonImageDialog commonImageDialog = new CommonImageDialog(this);
                commonImageDialog.setImageUrl(couponUrl);
                commonImageDialog.setCancelable(false);

                commonImageDialog.setOnImageClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startActivity(CouponActivity.class);
                        commonImageDialog.dismiss();
                    }
                });

                commonImageDialog.show();

                applicationEx.setUserConfig("conf_register_remind_coupon", "1");
            }
        }
    }

}
