/*
 * Shows a camp product page whose content depends on an int type passed in the launching Bundle.
 * init reads the type and calls initData, which picks query parameters, loads the camp list from
 * MallService, and on success fills the image column and the savings bottom bar. For types 2 and
 * 3, each returned camp becomes a Sku offered in a CampSkuDialog; type 1 buys the first camp
 * directly. Clicks from the bound views reach onClick, which leads to buying, sharing a WeChat
 * mini program card, or opening customer service.
 */
package com.callelia.youxuan.mall.camp;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.hepler.StImageUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.mall.camp.dto.CampRecruitDTO;
import com.callelia.youxuan.mall.camp.dto.MallCampDTO;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.mall.sku.bean.Sku;
import com.callelia.youxuan.mall.sku.bean.SkuAttribute;
import com.callelia.youxuan.qmall.ui.main.pay.QMallPayActivity;
import com.callelia.youxuan.utils.QJDateUtils;
import com.callelia.youxuan.utils.QJDialogUtils;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.utils.QJQiyuUtils;
import com.callelia.youxuan.widget.dialog.CampSkuDialog;
import com.callelia.youxuan.widget.dialog.TipsDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

public class MallCampDetailActivity extends BaseActivity {

    @Inject
    MallService mallService;

    LinearLayout mall_camp_detail_images_layout;

    LinearLayout mall_camp_detail_bottombar;

    LinearLayout mall_camp_detail_buy;
    TextView mall_camp_detail_buy_save_money;
    LinearLayout mall_camp_detail_share;
    TextView mall_camp_detail_share_make_money;

    /**
     * Query parameters for getMallCamp, chosen from type in initData. Any type other than 1, 2 or
     * 3 leaves all three at 0.
     */
    private int allowhost;
    private int popuptype;
    private int group;

    /**
     * Created on the first buy click and kept, so later clicks reuse the same dialog and the
     * skuList it was given then.
     */
    private CampSkuDialog skuDialog;

    private UserModel userModel;
    /**
     * The first camp of the response. It supplies the images, the bottom-bar prices, the share
     * title and, for type 1, the camp type id to buy.
     */
    private MallCampDTO mMallCampDTO;

    /**
     * Built only for types 2 and 3, one entry per returned camp. selectSku holds the entry chosen
     * in the dialog, and buy reads it for those types.
     */
    private List<Sku> skuList;
    private Sku selectSku;

    /**
     * URL of the first detail image, used as the share thumbnail; shareProduct returns at once
     * while it is empty.
     */
    private String firstProductImage;

    // 营类型 1、2、3，决定查询参数和购买流程
    private int type;

    public static void launchActivity(int type){
        Bundle bundle = new Bundle();
        // Stored under the key "type" that init reads back from the intent extras.
        bundle.putInt("type",type);
        ActivityUtils.startActivity(bundle, MallCampDetailActivity.class);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("商品详情");
        mTitleBar.setDividerVisible(false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        // Paired with unregister in onDestroy so the bus stops delivering to a destroyed page.
        RxBus.getDefault().register(this);
        userModel = applicationEx.getCurrentUser();

        Bundle bundle = getIntent().getExtras();
        // Without extras initData never runs and the page keeps its layout as inflated.
        if (bundle != null){
            type = bundle.getInt("type");
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    private void initData() {
        // Example: type 2 queries with allowhost 2, popuptype 0 and group 1.
        if(type==1) {
            allowhost = 2;
            popuptype = 5;
            group = 0;
        }else if(type==2) {
            allowhost = 2;
            popuptype = 0;
            group = 1;
        }else if(type==3) {
            allowhost = 2;
            popuptype = 0;
            group = 0;
        }

        mRxManager.add(mallService.getMallCamp(allowhost,popuptype,group).subscribe(new ResponseSubscriber<List<MallCampDTO>>() {
            @Override
            protected void responseOnNext(List<MallCampDTO> t) {
                // An empty or null list leaves every view as laid out.
                if (!ObjectUtils.isEmpty(t)){
                    mMallCampDTO = t.get(0);
                    // Each camp becomes a Sku with count 1 and a type attribute holding its name.
                    // Only the first recruit is read, giving the recruit id and an opening-date
                    // attribute formatted as yyyy-MM-dd. A camp without recruits gets no recruit
                    // id and only the name attribute.
                    if(type==2 || type==3){
                        skuList = new ArrayList<>();
                        for (MallCampDTO mallCampDTO : t) {
                            Sku sku = new Sku();
                            sku.setCampTypeId(mallCampDTO.getCampTypeId());
                            sku.setPrice(mallCampDTO.getPrice());
                            sku.setPrivilegePrice(mallCampDTO.getPrivilegePrice());
                            sku.setSourcePrice(mallCampDTO.getOriginalPrice());
                            sku.setItemName(mallCampDTO.getName());
                            sku.setIconUrl(mallCampDTO.getBackPic());
                            sku.setCount(1);

                            List<SkuAttribute> attributes = new ArrayList<>();

                            SkuAttribute skuAttribute = new SkuAttribute();
                            skuAttribute.setKey("悦瘦营类型");
                            skuAttribute.setValue(mallCampDTO.getName());
                            attributes.add(skuAttribute);

                            List<CampRecruitDTO> recruits = mallCampDTO.getCampRecruits();
                            if(!ObjectUtils.isEmpty(recruits)){
                                CampRecruitDTO campRecruitDTO = recruits.get(0);
                                sku.setCampRecruitId(campRecruitDTO.getCampRecruitId());

                                SkuAttribute skuAttribute1 = new SkuAttribute();
                                skuAttribute1.setKey("开营时间");
                                skuAttribute1.setValue(QJDateUtils.convertStr2Str(campRecruitDTO.getOpencamptime(),"yyyy-MM-dd"));
                                attributes.add(skuAttribute1);
                            }

                            sku.setAttributes(attributes);

                            skuList.add(sku);
                        }
                    }
                    // Both run only after mMallCampDTO has been set from the response.
                    initDetailImages();

                    initBottomBar();
                }
            }

            @Override
            protected void responseOnError(int code, String msg) {

            }
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_camp_detail;
    }

    /**
     * Single handler for the three views wired in the view binder, dispatched by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mall_kefu_iv:
                QJQiyuUtils.showQiYu(userModel, MallCampDetailActivity.this);
                break;
            case R.id.mall_camp_detail_buy:
                if(type==1){
                }
                // Type 1 also goes through showSkuDialog, which sends it straight to buy.
                showSkuDialog();
                break;
            case R.id.mall_camp_detail_share:
                shareProductFilter();
                break;
        }
    }

    private void initDetailImages() {
        if(mMallCampDTO==null) return;

        // Each image URL gets its own inflated row, appended in list order. Removing the old views
        // first keeps a repeated load from duplicating rows. Without images the column is hidden
        // and firstProductImage stays unset, which disables sharing.
        List<String> images = mMallCampDTO.getServiceDescList();

        if(images != null && images.size() > 0) {
            firstProductImage = images.get(0);
            mall_camp_detail_images_layout.removeAllViews();
            mall_camp_detail_images_layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < images.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.inflate_product_images_view, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.mall_product_detail_images_iv);
                StImageUtils.loadCommonImage(MallCampDetailActivity.this, images.get(i), 0, imageView);
                mall_camp_detail_images_layout.addView(view);
            }
        }else{
            mall_camp_detail_images_layout.setVisibility(View.GONE);
        }
    }

    private void initBottomBar() {
        if(mMallCampDTO==null) return;
        mall_camp_detail_bottombar.setVisibility(View.VISIBLE);

        // The saving shown is capped at 20% of the price. With price 100 and privilege price 70
        // the discount is 30%, so 20.0 is shown; with privilege price 90 it is 10%, so the full
        // 10.0 difference is shown.
        double discount = mMallCampDTO.getPrice()-mMallCampDTO.getPrivilegePrice();
        double percentage = QJDoubleUtils.mul(QJDoubleUtils.div(discount,mMallCampDTO.getPrice()),100);
        double saveMoney = 0;
        if(percentage>=20){
            saveMoney = QJDoubleUtils.round(QJDoubleUtils.mul(mMallCampDTO.getPrice(),0.2),2);
        }else{
            saveMoney = QJDoubleUtils.round(mMallCampDTO.getPrice()-mMallCampDTO.getPrivilegePrice(),2);
        }

        // The same amount appears as the member saving on buy and as the earning on share.
        // Concatenating the double prints at least one decimal, as in 20.0.
        mall_camp_detail_buy_save_money.setText("会员立省"+saveMoney+"元");
        mall_camp_detail_share_make_money.setText("立赚"+saveMoney+"元");
    }

    private void showSkuDialog(){
        // The dialog callback stores the chosen sku before calling buy, because buy reads
        // selectSku for these types.
        if(type == 2 || type == 3) {
            if (skuDialog == null) {
                skuDialog = new CampSkuDialog(MallCampDetailActivity.this);
                skuDialog.setData(skuList, new CampSkuDialog.Callback() {
                    @Override
                    public void onAdded(Sku sku, int count) {
                        selectSku = sku;
                        buy();
                    }
                });
            }
            skuDialog.show();
        }else{
            buy();
        }
    }

    private void buy(){
        // Type 1 pays for the first camp's type with an empty recruit id; other types pay for the
        // chosen sku's camp type and recruit.
        if(type==1){
            QMallPayActivity.launchActivity(this,mMallCampDTO.getCampTypeId(),"",null,true,0);
        }else{
            QMallPayActivity.launchActivity(this,selectSku.getCampTypeId(),selectSku.getCampRecruitId(),null,false,0);
        }

    }

    private void shareProductFilter() {
        // Non-members get a membership tip while the config value is empty or "1"; any other value
        // skips straight to sharing.
        if (!userModel.isMember()) {
            String level = applicationEx.getUserConfig("config_product_buy_show_member");
            if (StringUtils.isEmpty(level) || level.equals("1")) {
                final TipsDialog tipsDialog = getMemberTipDialog(true);
                tipsDialog.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipsDialog.dismiss();
                        // Ticking the box before pressing the negative button writes "0", which
                        // skips the tip next time. Leaving it unticked writes "1", which keeps it.
                        // Both buttons still go on to share.
                        if (tipsDialog.getCheckBoxValue()) {
                            applicationEx.setUserConfig("config_product_buy_show_member", "0");
                        } else {
                            applicationEx.setUserConfig("config_product_buy_show_member", "1");
                        }
                        shareProduct();
                    }
                });
                tipsDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipsDialog.dismiss();
                        shareProduct();
                    }
                });
                tipsDialog.show();
            } else {
                shareProduct();
            }
        } else {
            shareProduct();
        }
    }

    private void shareProduct(){
        if(StringUtils.isEmpty(firstProductImage)) return;

        try {
            // Glide's submit().get() blocks until the bitmap loads, so it runs on a new thread. If
            // loading fails or is interrupted, the bitmap stays null and nothing is shared.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    try {
                        bitmap = Glide.with(MallCampDetailActivity.this)
                                .asBitmap()
                                .load(firstProductImage)
                                .submit().get();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }

                    if(bitmap != null) {
                        // 兼容低版本的网页链接
                        UMMin umMin = new UMMin("http://m.shop.example");
                        // 缩略图
                        umMin.setThumb(new UMImage(MallCampDetailActivity.this, bitmap));
                        // 小程序标题
                        umMin.setTitle(mMallCampDTO.getName());
                        // 小程序页面路径
                        String campPath = "pages/index/pages/slim-services/main?type=" + type;
                        // When present, the user's invitation code is appended to the mini program
                        // path as shareUserId.
                        String invitationCode = userModel.getInvitationCode();
                        if(!StringUtils.isEmpty(invitationCode)) {
                            campPath = campPath + "&shareUserId=" + invitationCode;
                        }

                        umMin.setPath(campPath);
                        // 小程序原始id,在微信平台查询
                        umMin.setUserName("YOUR_MINI_PROGRAM_ID");

                        new ShareAction(MallCampDetailActivity.this).withMedia(umMin)
                                .setPlatform(SHARE_MEDIA.WEIXIN).share();
                    }
                }
            });

            thread.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private TipsDialog getMemberTipDialog(boolean isCancelable) {
        // isCancelable is passed through unchanged; the texts ask the user to join as a privileged
        // member.
        return QJDialogUtils.getTipsDialog(MallCampDetailActivity.this,
                "加入特权会员即可享受优惠",
                "您还不是特权会员，不能享受特权价 立刻加入，可以自购省钱还可分享赚钱",
                "立即加入", "以后再说", isCancelable);
    }

}
