/*
 * Shows one product's detail screen. init reads productId, activityId and itemType from the launch
 * extras, then sends three requests (comments, cart list and product detail) whose responses fill
 * the header, price, flash-sale, attribute, tab and bottom-bar views. The first SKU of the detail
 * becomes selectSku, which the price, flash-sale and purchase code reads; the SKU dialog replaces
 * it when the user confirms a choice. onClick records where the dialog was opened in
 * skuDialogOpenFrom, so the dialog's callback knows whether to redraw, add to cart or go to
 * checkout. The cart badge shows shoppingCartNum, which is reloaded from the server on an RxBus
 * event and raised locally after each successful add, once the fly-to-cart animation ends.
 */
package com.callelia.youxuan.mall.cart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.hepler.StImageUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.main.MainActivity;
import com.callelia.youxuan.mall.cart.dto.ActivityDescDTO;
import com.callelia.youxuan.mall.cart.dto.MallCartDTO;
import com.callelia.youxuan.mall.cart.dto.MallCartListDTO;
import com.callelia.youxuan.mall.cart.dto.MallProductDetailDTO;
import com.callelia.youxuan.mall.cart.dto.ProductCommentDTO;
import com.callelia.youxuan.mall.cart.dto.ProductCommentListDTO;
import com.callelia.youxuan.mall.cart.dto.ProductDTO;
import com.callelia.youxuan.mall.cart.dto.ProductExplainDTO;
import com.callelia.youxuan.mall.cart.fragment.MallProductDetailCommentFragment;
import com.callelia.youxuan.mall.cart.fragment.MallProductDetailDescFragment;
import com.callelia.youxuan.mall.cart.fragment.MallProductDetailServiceFragment;
import com.callelia.youxuan.mall.index.dto.MallActivityInfoDto;
import com.callelia.youxuan.mall.pay.ui.QMallShoppingPayActivity;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.mall.sku.bean.Sku;
import com.callelia.youxuan.mall.sku.bean.SkuAttribute;
import com.callelia.youxuan.mall.sku.widget.AddToCartAnimation;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.utils.QJDialogUtils;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.utils.QJQiyuUtils;
import com.callelia.youxuan.utils.QJShareUtils;
import com.callelia.youxuan.webview.WebViewActivity;
import com.callelia.youxuan.widget.TabEntity;
import com.callelia.youxuan.widget.dialog.ProductSkuDialog;
import com.callelia.youxuan.widget.dialog.TipsDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 商品详情
 */
public class MallProductDetailActivity extends BaseActivity {

    /**
     * Both labels show the rounded commission set in initHead. initBottomBar hides the share label
     * when privilegeScheme is not 0.
     */
    TextView mall_product_detail_buy_save_money;
    TextView mall_product_detail_share_make_money;
    /**
     * Filled by getActivityComponent().inject(this) in init, which runs before any of the request
     * methods uses it.
     */
    @Inject
    MallService mallService;

    /**
     * Stays null until initData's response arrives. initCommentList checks it to decide whether
     * the tab list can be built yet.
     */
    private MallProductDetailDTO mMallProductDetailDTO;

    /**
     * The product part of the detail response. When it is null, initHead returns early and
     * initBottomBar hides the bottom bar.
     */
    private ProductDTO mProductDTO;

    /**
     * Result of the comment request. A non-empty list adds a review tab in initProductTab; a
     * failed request leaves it null.
     */
    private List<ProductCommentDTO> productCommentDTOS;
    /**
     * Kept so that initProductTabLayout can remove the previous listener when the tabs are
     * rebuilt. The tabs can be built twice, once per response.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * banner 头部
     */
    Banner mall_product_detail_banner;
    TextView mall_product_detail_name_tv;
    TextView mall_product_detail_desc_tv;
    TextView mall_product_detail_show_price_tv;
    TextView mall_product_detail_source_price_tv;
    TextView mall_product_detail_memberprice_tv;
    TextView mall_product_detail_member_source_price_tv;
    TextView mall_product_detail_freight_tv;
    TextView mall_product_detail_salesum_tv;
    LinearLayout mall_product_detail_measurement_layout;
    LinearLayout mall_product_detail_explain_layout;
    RelativeLayout mall_product_detail_kill_layout;
    TextView mall_product_detail_kill_price01_tv;
    TextView mall_product_detail_kill_price02_tv;
    TextView mall_product_detail_kill_progress_text1;
    TextView mall_product_detail_kill_progress_text2;
    TextView mall_product_detail_kill_progress_text3;
    Button mall_product_detail_kill_progress_none_btn;
    Button mall_product_detail_kill_progress_bottom_btn;
    Button mall_product_detail_kill_progress_top_btn;
    TextView mall_product_detail_kill_type_tv;
    CountdownView mall_product_detail_kill_countdown;
    LinearLayout mall_product_detail_activities_layout;
    LinearLayout mall_product_detail_attribute_layout;
    TextView mall_product_detail_attribute_name;
    LinearLayout mall_product_detail_attribute_value_layout;
    CommonTabLayout tabLayout;
    ViewPager viewPager;

    LinearLayout mall_product_detail_bottombar;

    /**
     * 正常购买
     */
    LinearLayout mall_product_detail_joincart;
    LinearLayout mall_product_detail_buy;
    LinearLayout mall_product_detail_share;

    ImageView mall_product_detail_joincart_anim;

    /**
     * 非正常购买
     */
    RelativeLayout mall_product_detail_status_layout;
    TextView mall_product_detail_status;

    ImageView mall_cart_iv;

    /**
     * Sum of the counts of the cart items from the last cart load. Each successful addToCart
     * raises it by the quantity added.
     */
    private int shoppingCartNum = 0;
    /**
     * Set to 0 for the spec row, 1 for join cart and 2 for buy, just before showSkuDialog. The
     * dialog callback reads it when the user confirms.
     */
    private int skuDialogOpenFrom;

    private List<TabDTO> tabDTOList = new ArrayList<>();
    /**
     * mTabEntities and mTabFragments are parallel lists: index i in both is the same tab.
     * MyPagerAdapter reads titles and pages from them by position.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mTabFragments = new ArrayList<>();

    /**
     * productId, activityId and itemType come from the launch extras. Each launchActivity overload
     * sets only some of them, so the others stay null, or -1 for itemType.
     */
    private String productId;
    private String activityId;
    private MallActivityInfoDto mallActivityInfoDto;
    /**
     * Created once, on the first showSkuDialog call, and reused afterwards. Its data and callback
     * are therefore those given at that first opening.
     */
    private ProductSkuDialog dialog;

    /**
     * The SKU that prices, the flash-sale block, the spec text and checkout read. It starts as the
     * first SKU of the detail, or a blank Sku when there are none.
     */
    private Sku selectSku;
    /**
     * The cart items from the last server load. addToCart scans this list for entries with the
     * same item id.
     */
    private List<MallCartDTO> shoppingCartList;
    private ViewGroup mAnimationMaskLayout;
    /**
     * itemType is -1 when the extras do not carry it. buy adds it to an entry only when it is
     * greater than 0, but addToCart always sends it.
     */
    private int itemType;
    private Badge mCartBadge;
    private UserModel userModel;
    /**
     * First banner URL. It sizes the banner, and it is the thumbnail for sharing; shareProduct
     * does nothing while this is empty.
     */
    private String firstProductImage;

    /**
     * This overload passes an activity id and no itemType, so init reads itemType as -1.
     */
    public static void launchActivity(String productId, String activityId) {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        bundle.putString("activityId", activityId);

        ActivityUtils.startActivity(bundle, MallProductDetailActivity.class);
    }

    /**
     * This overload passes no activityId, so getProductDetail receives null for it.
     */
    public static void launchActivity(String productId, int itemType) {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        bundle.putInt("itemType", itemType);

        ActivityUtils.startActivity(bundle, MallProductDetailActivity.class);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("商品详情");
        mTitleBar.setDividerVisible(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_product_detail;
    }

    /**
     * The order of steps matters here. Injection must come before the requests use mallService,
     * and RxBus registration lets updateShoppingCartCount receive events until onDestroy
     * unregisters.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        userModel = applicationEx.getCurrentUser();
        if (bundle != null) {
            productId = bundle.getString("productId");
            activityId = bundle.getString("activityId");
            // -1 is the default when the key is missing. Only positive itemType values are added
            // to checkout entries.
            itemType = bundle.getInt("itemType", -1);
        }
        // The comment list and the detail load at the same time. The review tab is added by
        // whichever of the two responses is handled last. A failed comment load
        // leaves the tab out.
        initCommentList();
        // The badge is created before the cart request is sent, because that request's response
        // sets the number on mCartBadge.
        initCartBadge();
        initCartlist();
        initData();
    }

    /**
     * Every debounced click from the binder arrives here and is routed by view id. The cart icon
     * is not routed here: it has its own listener from initCartBadge.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mall_kefu_iv:
                /**
                 * 启动客服
                 */
                QJQiyuUtils.showQiYu(applicationEx.getCurrentUser(), this);
                break;
            case R.id.mall_product_detail_attributevalue_layout:
                // The spec row opens the dialog only for a real SKU. selectSku is null before the
                // detail loads, and a blank Sku from an empty list has no item id.
                if (selectSku == null || StringUtils.isEmpty(selectSku.getItemId())) {
                    return;
                }
                // The mode is stored before showing because the reused dialog reads
                // skuDialogOpenFrom only when the user confirms.
                skuDialogOpenFrom = 0;
                showSkuDialog();
                break;
            case R.id.mall_product_detail_joincart:
                skuDialogOpenFrom = 1;
                showSkuDialog();
                break;
            case R.id.mall_product_detail_buy:
                skuDialogOpenFrom = 2;
                showSkuDialog();
                break;
            case R.id.mall_product_detail_measurement_layout:
                // initHead shows this row only when the test-content URL is non-empty, so a click
                // always opens a URL that has a value.
                WebViewActivity.launchActivity(this, mMallProductDetailDTO.getProductTestContentUrl());
                break;
            case R.id.mall_product_detail_share:
                shareProductFilter();
                break;
            default:
                break;
        }
    }

    /**
     * Requests the first page (0) of comments with the filter "ALL". Errors are ignored, so
     * productCommentDTOS stays null and the review tab is not added.
     */
    private void initCommentList() {
        mRxManager.add(mallService.getProductCommentList("ALL", productId, 0)
                .subscribe(new ResponseSubscriber<ProductCommentListDTO>() {
                    @Override
                    protected void responseOnNext(ProductCommentListDTO t) {
                        productCommentDTOS = t.getResult();
                        // Tabs are rebuilt here only when the detail has already arrived, since
                        // initProductTab reads it. When the comments are empty, the tabs built by
                        // initData are already right.
                        if (mMallProductDetailDTO != null && !ObjectUtils.isEmpty(productCommentDTOS)) {
                            initProductTab();
                        }
                    }

                    @Override
                    protected void responseOnError(int code, String message) {
                    }
                }));
    }

    private void initData() {
        mRxManager.add(mallService.getProductDetail(applicationEx.getAuthUserId(), productId, activityId)
                .subscribe(new ResponseSubscriber<MallProductDetailDTO>() {
                    @Override
                    protected void responseOnNext(MallProductDetailDTO t) {
                        // A null response is stored too, but then none of the views are touched.
                        mMallProductDetailDTO = t;
                        if (t != null) {
                            mProductDTO = mMallProductDetailDTO.getProductDto();
                            List<Sku> skus = t.getAttributeDto();
                            // A blank Sku keeps selectSku non-null for initHead and the checks
                            // that follow. Its empty item id keeps the spec dialog closed.
                            selectSku = ObjectUtils.isEmpty(skus) ? new Sku() : skus.get(0);

                            // Set before initBottomBar, which hides join cart when this activity's
                            // type is "1".
                            mallActivityInfoDto = t.getOrientationActivityInfoDto();

                            // The bottom bar and header are filled first; initKillLayout and
                            // initAttribute then draw from selectSku. initProductTab runs after
                            // them, and if comments have already arrived it includes the review
                            // tab.
                            initBottomBar();
                            initHead();

                            List<ActivityDescDTO> activities = t.getActivityDescDtos();
                            initActivityDesc(activities);

                            initKillLayout();
                            initAttribute();
                            initProductTab();
                            // The group-buy tip runs on every detail load, so it appears whenever
                            // the product has a spell group id.
                            initPinTuanTip();
                        }
                    }

                    @Override
                    protected void responseOnError(int code, String message) {
                    }
                }));
    }

    /**
     * Both lists are cleared first so a second call rebuilds the tabs rather than adding to them.
     * For example, privilegeScheme 0 with comments gives two tabs, details and reviews, while a
     * non-zero scheme with comments gives three.
     */
    private void initProductTab() {
        mTabEntities.clear();
        mTabFragments.clear();
        if (mMallProductDetailDTO.getPrivilegeScheme() == 0) {
            TabEntity tab0 = new TabEntity("详情", 0, 0);
            mTabEntities.add(tab0);
            mTabFragments.add(MallProductDetailDescFragment.newInstance(mProductDTO));
        } else {
            TabEntity tab0 = new TabEntity("营养餐详情", 0, 0);
            mTabEntities.add(tab0);
            TabEntity tab1 = new TabEntity("特权服务详情", 0, 0);
            mTabEntities.add(tab1);

            mTabFragments.add(MallProductDetailDescFragment.newInstance(mProductDTO));
            mTabFragments.add(MallProductDetailServiceFragment.newInstance(mProductDTO));
        }

        if (!ObjectUtils.isEmpty(productCommentDTOS)) {
            TabEntity tab2 = new TabEntity("评价", 0, 0);
            mTabEntities.add(tab2);
            // The review page is created from the product id only, and loads its own data.
            mTabFragments.add(MallProductDetailCommentFragment.newInstance(mProductDTO.getProductId()));
        }

        initProductTabLayout();
    }

    /**
     * The adapter reads the live tab lists, so it must be replaced whenever they change.
     * initProductTabLayout does that by setting a new adapter on each build.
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
            return mTabEntities.get(position).getTabTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return mTabFragments.get(position);
        }
    }

    /**
     * Links the tab strip and the pager both ways. Selecting a tab moves the pager, and swiping
     * the pager selects the tab.
     */
    private void initProductTabLayout() {
        // The tab strip takes its titles from mTabEntities, while the pager takes its pages from
        // mTabFragments through the new adapter. The two lists must therefore have equal length.
        tabLayout.setTabData(mTabEntities);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Without this removal, each rebuild would add one more page listener, and all of them
        // would call setCurrentTab.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        // After a rebuild, the pager is reset to the first tab.
        viewPager.setCurrentItem(0);
    }

    /**
     * Chooses between buy buttons and a status banner. A null product hides the whole bar.
     */
    private void initBottomBar() {
        if (mProductDTO != null) {
            mall_product_detail_bottombar.setVisibility(View.VISIBLE);

            // Scheme 0 shows both the save and earn labels. Any other scheme shows only the save
            // label.
            if (mMallProductDetailDTO.getPrivilegeScheme() == 0) {
                mall_product_detail_buy_save_money.setVisibility(View.VISIBLE);
                mall_product_detail_share_make_money.setVisibility(View.VISIBLE);
            } else {
                mall_product_detail_buy_save_money.setVisibility(View.VISIBLE);
                mall_product_detail_share_make_money.setVisibility(View.GONE);
            }

            // isUse 0 means the product can be bought. Any other value hides the three action
            // buttons and shows the status layout.
            if (mProductDTO.getIsUse() == 0) {
                mall_product_detail_status_layout.setVisibility(View.GONE);
                // The check is reversed: canUseShopCart 0 shows join cart, and any other value
                // hides it.
                if (mProductDTO.getCanUseShopCart() == 0) {
                    mall_product_detail_joincart.setVisibility(View.VISIBLE);
                } else {
                    mall_product_detail_joincart.setVisibility(View.GONE);
                }
                // This runs after the shopping-cart check, so an activity of type "1" hides join
                // cart even when the product allows it.
                if (!ObjectUtils.isEmpty(mallActivityInfoDto)) {
                    if (mallActivityInfoDto.getActivityType().equals("1")) {
                        mall_product_detail_joincart.setVisibility(View.GONE);
                    }
                }

                mall_product_detail_buy.setVisibility(View.VISIBLE);
                mall_product_detail_share.setVisibility(View.VISIBLE);
            } else {
                mall_product_detail_status_layout.setVisibility(View.VISIBLE);
                mall_product_detail_joincart.setVisibility(View.GONE);
                mall_product_detail_buy.setVisibility(View.GONE);
                mall_product_detail_share.setVisibility(View.GONE);

                // isUse 1 or 2 shows the off-shelf text in the default color. Any other non-zero
                // value shows the coming-soon text in the primary color.
                if (mProductDTO.getIsUse() == 1 || mProductDTO.getIsUse() == 2) {
                    mall_product_detail_status.setText("已下架");
                } else {
                    mall_product_detail_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    mall_product_detail_status.setText("即将发售");
                }
            }
        } else {
            mall_product_detail_bottombar.setVisibility(View.GONE);
        }
    }

    private void initHead() {
        if (mProductDTO == null) {
            return;
        }

        List<String> bannerUrl = mProductDTO.getBannerUrl();
        if (bannerUrl != null && bannerUrl.size() > 0) {
            firstProductImage = bannerUrl.get(0);

            // The layout params are read now and changed in the Glide callback. The cast requires
            // the banner's parent to be a LinearLayout.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mall_product_detail_banner.getLayoutParams();
            Glide.with(this)
                    .asBitmap()
                    .load(firstProductImage)
                    .apply(new RequestOptions()
                            .placeholder(R.color.image_load_bg)
                            .dontAnimate())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            // The banner height is set to keep the first image's aspect ratio at
                            // full screen width. For example, an 800×600 image on a
                            // 1080-pixel-wide screen gives 600/800 × 1080 = 810.
                            int height = resource.getHeight();
                            int width = resource.getWidth();

                            Double h = QJDoubleUtils.div(Double.valueOf(height), Double.valueOf(width));
                            h = QJDoubleUtils.mul(h, ScreenUtils.getScreenWidth());
                            // intValue drops any fraction, so the height is truncated rather than
                            // rounded.
                            layoutParams.height = h.intValue();
                            mall_product_detail_banner.setLayoutParams(layoutParams);

                        }
                    });

            // The banner calls this loader for each URL in bannerUrl, and it loads that URL into
            // the banner's own image view.
            mall_product_detail_banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    StImageUtils.loadDefault(context, path.toString(), imageView);
                }
            });
            mall_product_detail_banner.setImages(bannerUrl);
            mall_product_detail_banner.isAutoPlay(true);
            mall_product_detail_banner.start();
        }
        mall_product_detail_name_tv.setText(mProductDTO.getName());
        mall_product_detail_desc_tv.setText(mProductDTO.getIntroduce());

        // All header prices come from selectSku, which is the first SKU at this point. Choosing a
        // spec later does not call initHead again.
        mall_product_detail_show_price_tv.setText("¥" + selectSku.getPrice());
        // The original price is shown struck through only when it differs from the current price.
        // setFlags replaces the paint's flags with strike-through plus anti-alias.
        if (selectSku.getSourcePrice() != selectSku.getPrice()) {
            mall_product_detail_source_price_tv.setVisibility(View.VISIBLE);
            mall_product_detail_source_price_tv.setText("¥" + selectSku.getSourcePrice());
            mall_product_detail_source_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            mall_product_detail_source_price_tv.setVisibility(View.GONE);
        }
        mall_product_detail_memberprice_tv.setText("¥" + selectSku.getPrivilegePrice());
        // The member price pair follows the same rule: the member source price is shown struck
        // through only when the two differ.
        if (selectSku.getPrivilegePrice() != selectSku.getPrivilegeSourcePrice()) {
            mall_product_detail_member_source_price_tv.setVisibility(View.VISIBLE);
            mall_product_detail_member_source_price_tv.setText("¥" + selectSku.getPrivilegeSourcePrice());
            mall_product_detail_member_source_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            mall_product_detail_member_source_price_tv.setVisibility(View.GONE);
        }

        // The commission is rounded to two decimals, and the same value fills both the save label
        // and the earn label.
        double yanxuanCommission = QJDoubleUtils.round(mProductDTO.getYanxuanCommission(), 2);

        mall_product_detail_buy_save_money.setText("会员立省" + yanxuanCommission + "元");
        mall_product_detail_share_make_money.setText("立赚" + yanxuanCommission + "元");
        mall_product_detail_freight_tv.setText("快递费：" + mProductDTO.getFreight());
        mall_product_detail_salesum_tv.setText("销量：" + mProductDTO.getSaleSum());

        if (StringUtils.isEmpty(mMallProductDetailDTO.getProductTestContentUrl())) {
            mall_product_detail_measurement_layout.setVisibility(View.GONE);
        } else {
            mall_product_detail_measurement_layout.setVisibility(View.VISIBLE);
        }

        // Existing rows are removed first so that running this again does not stack duplicate
        // rows.
        mall_product_detail_explain_layout.removeAllViews();

        List<ProductExplainDTO> productExplainDtos = mProductDTO.getProductExplainDto();
        if (productExplainDtos != null && productExplainDtos.size() > 0) {

            mall_product_detail_explain_layout.setVisibility(View.VISIBLE);
            for (ProductExplainDTO productExplainDto : productExplainDtos) {
                // Each explain entry inflates one row with its own text and icon. The rows are
                // appended in list order.
                View view = getLayoutInflater().inflate(R.layout.inflate_product_explain_view, null);
                TextView textView = view.findViewById(R.id.mall_product_detail_explain_tv);
                textView.setText(productExplainDto.getExplain());
                ImageView imageView = view.findViewById(R.id.mall_product_detail_explain_iv);
                StImageUtils.loadCommonImage(this, productExplainDto.getIcon(), 0, imageView);
                mall_product_detail_explain_layout.addView(view);
            }
        } else {
            mall_product_detail_explain_layout.setVisibility(View.GONE);
        }
    }

    /**
     * The flash-sale block is shown only when the selected SKU has a seckill detail id. It is
     * redrawn after a spec is chosen in the dialog.
     */
    private void initKillLayout() {
        if (selectSku == null || StringUtils.isEmpty(selectSku.getSeckillDetailId())) {
            mall_product_detail_kill_layout.setVisibility(View.GONE);
        } else {
            mall_product_detail_kill_layout.setVisibility(View.VISIBLE);

            double price = selectSku.getPrice();
            double sourcePrice = selectSku.getSourcePrice();
            String priceStr = price + "";
            // Whole-number prices are printed without a decimal part: 59.0 becomes "59", while
            // 59.5 stays "59.5".
            if (QJDoubleUtils.isIntegerForDouble(price)) {
                priceStr = "" + (int) price;
            }
            mall_product_detail_kill_price01_tv.setText(priceStr);
            String sourcePriceStr = "¥" + sourcePrice;
            if (QJDoubleUtils.isIntegerForDouble(sourcePrice)) {
                sourcePriceStr = "¥" + (int) sourcePrice;
            }

            mall_product_detail_kill_price02_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // The struck-through original price is hidden when it is 0 or equal to the sale price.
            if (sourcePrice == 0) {
                mall_product_detail_kill_price02_tv.setVisibility(View.GONE);
            } else {
                if (price == sourcePrice) {
                    mall_product_detail_kill_price02_tv.setVisibility(View.GONE);
                } else {
                    mall_product_detail_kill_price02_tv.setVisibility(View.VISIBLE);
                    mall_product_detail_kill_price02_tv.setText(sourcePriceStr);
                }
            }

            //销量区域显示
            int totalCount = selectSku.getTotalCount();
            int salesCount = selectSku.getSalesCount();

            // Equal totals mean everything is sold. That case shows only the sold-out button and
            // the third text, and sets the activity type label.
            if (totalCount == salesCount) { //当购买进度为100%
                mall_product_detail_kill_progress_none_btn.setVisibility(View.VISIBLE);
                mall_product_detail_kill_progress_bottom_btn.setVisibility(View.GONE);
                mall_product_detail_kill_progress_top_btn.setVisibility(View.GONE);

                mall_product_detail_kill_progress_text1.setVisibility(View.GONE);
                mall_product_detail_kill_progress_text2.setVisibility(View.GONE);
                mall_product_detail_kill_progress_text3.setVisibility(View.VISIBLE);

                mall_product_detail_kill_type_tv.setText(selectSku.getActivityType());
            } else {
                // The percentage is truncated, and the bar width in dp equals it. For example, 45
                // of 60 sold gives 75, so a 75dp bar and 15 items left.
                int killProgressResult = salesCount * 100 / totalCount;
                if (killProgressResult < 90) {
                    mall_product_detail_kill_progress_none_btn.setVisibility(View.GONE);
                    mall_product_detail_kill_progress_bottom_btn.setVisibility(View.VISIBLE);

                    mall_product_detail_kill_progress_top_btn.setWidth(SizeUtils.dp2px(killProgressResult));
                    mall_product_detail_kill_progress_top_btn.setVisibility(View.VISIBLE);

                    mall_product_detail_kill_progress_text1.setVisibility(View.GONE);
                    mall_product_detail_kill_progress_text2.setVisibility(View.VISIBLE);
                    mall_product_detail_kill_progress_text2.setText("仅剩" + (totalCount - salesCount) + "件");
                    mall_product_detail_kill_progress_text3.setVisibility(View.GONE);
                } else {
                    mall_product_detail_kill_progress_none_btn.setVisibility(View.GONE);
                    mall_product_detail_kill_progress_bottom_btn.setVisibility(View.VISIBLE);

                    mall_product_detail_kill_progress_top_btn.setWidth(SizeUtils.dp2px(90));
                    mall_product_detail_kill_progress_top_btn.setVisibility(View.VISIBLE);

                    mall_product_detail_kill_progress_text1.setVisibility(View.VISIBLE);
                    mall_product_detail_kill_progress_text2.setVisibility(View.GONE);
                    mall_product_detail_kill_progress_text3.setVisibility(View.GONE);
                }
            }

            // The end time is parsed as yyyy-MM-dd HH:mm:ss. Its milliseconds left from now start
            // the countdown.
            Date endTimeDate = TimeUtils.string2Date(selectSku.getEndTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            long now = System.currentTimeMillis();
            long result = endTimeDate.getTime() - now;
            if (result > 0) {
                /**
                 * 时间未到期
                 */
                mall_product_detail_kill_type_tv.setVisibility(View.VISIBLE);
                mall_product_detail_kill_countdown.setVisibility(View.VISIBLE);
                mall_product_detail_kill_countdown.start(result);
            } else {
                /**
                 * 超时
                 */
                mall_product_detail_kill_type_tv.setVisibility(View.GONE);
                mall_product_detail_kill_countdown.setVisibility(View.GONE);
            }

        }
    }

    /**
     * One inflated row is added per activity description, after the old rows are cleared. An empty
     * or null list hides the section.
     */
    private void initActivityDesc(List<ActivityDescDTO> activities) {
        mall_product_detail_activities_layout.removeAllViews();

        if (activities != null && activities.size() > 0) {
            mall_product_detail_activities_layout.setVisibility(View.VISIBLE);
            for (ActivityDescDTO activity : activities) {
                View view = getLayoutInflater().inflate(R.layout.inflate_product_activities_view, null);
                TextView textView = view.findViewById(R.id.mall_product_detail_activities_tv);
                textView.setText(activity.getDesc());
                mall_product_detail_activities_layout.addView(view);
            }
        } else {
            mall_product_detail_activities_layout.setVisibility(View.GONE);
        }

    }

    private void initAttribute() {
        if (selectSku != null) {
            List<SkuAttribute> attributes = selectSku.getAttributes();
            if (!ObjectUtils.isEmpty(attributes)) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < attributes.size(); i++) {
                    if (i != 0) {
                        sb.append("　");
                    }
                    sb.append("\"" + attributes.get(i).getValue() + "\"");
                    // The label is set on each pass, so after the last pass it holds the complete
                    // string.
                    mall_product_detail_attribute_name.setText("规格：" + sb.toString());
                }
            }
        }
    }

    /**
     * Reloads the cart and shows the total item count on the badge. For example, items with counts
     * 2 and 3 give 5. A null item list or an error leaves the badge unchanged.
     */
    private void initCartlist() {
        mRxManager.add(mallService.getCartlist(applicationEx.getAuthUserId())
                .subscribe(new ResponseSubscriber<MallCartListDTO>() {

                    @Override
                    public void responseOnNext(MallCartListDTO list) {
                        shoppingCartList = list.getItems();
                        if (shoppingCartList != null) {
                            int tempCount = 0;
                            for (MallCartDTO mallCartDTO : shoppingCartList) {
                                tempCount += mallCartDTO.getCount();
                            }
                            shoppingCartNum = tempCount;
                            mCartBadge.setBadgeNumber(shoppingCartNum);
                        }
                    }

                    @Override
                    public void responseOnError(int code, String message) {
                    }
                }));
    }

    /**
     * Reacts to Boolean posts with this tag on RxBus. Only true triggers a reload from the server.
     */
    @RxBusReact(clazz = Boolean.class, tag = "RXBUS_REFRESH_UPDATE_SHOPPING_CART")
    public void updateShoppingCartCount(boolean refresh, String text) {
        if (refresh) {
            initCartlist();
        }
    }

    /**
     * The badge sits at the top end of the cart icon. The icon's plain click listener opens the
     * cart screen without debouncing.
     */
    private void initCartBadge() {
        mCartBadge = new QBadgeView(MallProductDetailActivity.this)
                .bindTarget(mall_cart_iv)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(0, true)
                .setBadgePadding(5, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary));

        mall_cart_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MallProductDetailActivity.this, MallCartActivity.class);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here means video playback from GSYVideoManager stops whenever the screen leaves
        // the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so RxBus events are not delivered after destroy. All
        // videos are released as well.
        RxBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * 创建动画层
     *
     * @return
     */
    private ViewGroup buildAddToCartAnimLayout() {
        // Adds a full-window transparent layer to the decor view, so the flying image can be drawn
        // above every other view. startAddToCartAnimation removes it when the animation ends.
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(this);
        animLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        animLayout.setBackgroundResource(android.R.color.transparent);
        decorView.addView(animLayout);
        return animLayout;
    }

    // 将执行动画的view添加到动画层
    private View addViewToCartAnimLayout(View iv, int[] start_location) {
        // The start coordinates become left and top margins inside the layer. This places the
        // copied image over the source image before it moves.
        int x = start_location[0];
        int y = start_location[1];

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        iv.setLayoutParams(lp);
        return iv;
    }

    /**
     * Opens the SKU dialog. When the user confirms, the callback acts according to
     * skuDialogOpenFrom at that moment.
     */
    private void showSkuDialog() {
        // The dialog gets the detail and the membership flag only when it is created. Later
        // openings reuse those values.
        if (dialog == null) {
            dialog = new ProductSkuDialog(this);
            dialog.setData(mMallProductDetailDTO, userModel.isMember(), new ProductSkuDialog.Callback() {
                @Override
                public void onAdded(Sku sku, int quality) {
                    // The confirmed SKU replaces selectSku for every mode, so buy and the
                    // flash-sale block use it afterwards.
                    selectSku = sku;
                    int privilegeScheme = mMallProductDetailDTO.getPrivilegeScheme();
                    if (skuDialogOpenFrom == 0) { //选择规格
                        initKillLayout();
                        initAttribute();
                    } else if (skuDialogOpenFrom == 1) { //加入购物车
                        // Scheme 0 goes through the member-tip filter. Other schemes act directly,
                        // without the tip.
                        if (privilegeScheme == 0) {
                            addToCartFilter(quality, sku.getItemId());
                        } else {
                            addToCart(quality, sku.getItemId());
                        }
                    } else if (skuDialogOpenFrom == 2) { //立即购买
                        if (privilegeScheme == 0) {
                            buyFilter(quality);
                        } else {
                            buy(quality);
                        }
                    }
                }
            });
        }
        dialog.show();
    }

    /**
     * For users whose member code is MORTAL, shows the membership tip before sharing unless the
     * stored config says to skip it. Either button then goes on to share.
     */
    private void shareProductFilter() {
        if ("MORTAL".equals(userModel.getMemberCode())) {
            String product_buy_show_member = applicationEx.getUserConfig("config_product_buy_show_member");
            // An empty config counts as "1", so the tip also shows the first time.
            if (StringUtils.isEmpty(product_buy_show_member) || product_buy_show_member.equals("1")) {
                TipsDialog dialog = getMemberTipDialog(true);
                dialog.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // A ticked checkbox stores "0", which skips the tip on later calls. An
                        // unticked one stores "1".
                        if (dialog.getCheckBoxValue()) {
                            applicationEx.setUserConfig("config_product_buy_show_member", "0");
                        } else {
                            applicationEx.setUserConfig("config_product_buy_show_member", "1");
                        }
                        shareProduct();
                    }
                });
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        shareProduct();
                    }
                });
                dialog.show();
            } else {
                shareProduct();
            }
        } else {
            shareProduct();
        }
    }

    /**
     * Shares a mini-program card whose thumbnail is the first banner image. Without that image the
     * method returns at once.
     */
    private void shareProduct() {
        if (StringUtils.isEmpty(firstProductImage)) {
            return;
        }

        try {
            // Glide's submit().get() blocks until the bitmap is loaded, so it runs on a new
            // thread. Load failures are only printed.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bitmap resource = Glide.with(MallProductDetailActivity.this)
                                .asBitmap()
                                .load(firstProductImage)
                                .submit().get();

                        if (resource != null) {
                            UMMin umMin = new UMMin("http://m.shop.example");
                            umMin.setThumb(new UMImage(MallProductDetailActivity.this, resource));
                            umMin.setTitle(mProductDTO.getName());
                            // The path carries the product id, plus shareUserId when the user has
                            // an invitation code.
                            String path = "pages/index/pages/product-detail/main?productId=" + mProductDTO.getProductId();
                            String invitationCode = userModel.getInvitationCode();
                            if (!StringUtils.isEmpty(invitationCode)) {
                                path = "pages/index/pages/product-detail/main?productId=" + mProductDTO.getProductId() + "&shareUserId=" + invitationCode;
                            }
                            umMin.setPath(path);
                            umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                            new ShareAction(MallProductDetailActivity.this)
                                    .withMedia(umMin)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .share();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same tip flow as sharing, but the positive button also opens MainActivity with 2 after
     * adding to the cart.
     */
    private void addToCartFilter(final int quality, final String itemId) {
        if ("MORTAL".equals(userModel.getMemberCode())) {
            String product_buy_show_member = applicationEx.getUserConfig("config_product_buy_show_member");
            if (StringUtils.isEmpty(product_buy_show_member) || product_buy_show_member.equals("1")) {
                TipsDialog dialog = getMemberTipDialog(true);
                dialog.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (dialog.getCheckBoxValue()) {
                            applicationEx.setUserConfig("config_product_buy_show_member", "0");
                        } else {
                            applicationEx.setUserConfig("config_product_buy_show_member", "1");
                        }
                        addToCart(quality, itemId);
                    }
                });
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        addToCart(quality, itemId);
                        MainActivity.launchActivity(MallProductDetailActivity.this, 2);
                    }
                });
                dialog.show();
            } else {
                addToCart(quality, itemId);
            }
        } else {
            addToCart(quality, itemId);
        }
    }

    /**
     * The negative button goes to checkout. The positive button instead adds one unit of selectSku
     * to the cart and opens MainActivity with 2, without checking out.
     */
    private void buyFilter(final int quality) {
        if ("MORTAL".equals(userModel.getMemberCode())) {
            String product_buy_show_member = applicationEx.getUserConfig("config_product_buy_show_member");
            if (StringUtils.isEmpty(product_buy_show_member) || product_buy_show_member.equals("1")) {
                TipsDialog dialog = getMemberTipDialog(true);
                dialog.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (dialog.getCheckBoxValue()) {
                            applicationEx.setUserConfig("config_product_buy_show_member", "0");
                        } else {
                            applicationEx.setUserConfig("config_product_buy_show_member", "1");
                        }
                        buy(quality);
                    }
                });
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        addToCart(1, selectSku.getItemId());
                        MainActivity.launchActivity(MallProductDetailActivity.this, 2);
                    }
                });
                dialog.show();
            } else {
                buy(quality);
            }
        } else {
            buy(quality);
        }
    }

    /**
     * Builds one checkout entry per unit, each with count 1. For example, quality 3 gives three
     * identical maps. Members are charged the privilege price and others the normal price.
     */
    private void buy(int quality) {
        List<Map<String, Object>> buys = new ArrayList<>();
        for (int i = 0; i < quality; i++) {
            Map<String, Object> buy = new HashMap<>();
            buy.put("itemId", selectSku.getItemId());
            buy.put("count", 1);
            if (itemType > 0) {
                buy.put("itemType", itemType);
            }
            if (userModel.isMember()) {
                buy.put("price", selectSku.getPrivilegePrice());
            } else {
                buy.put("price", selectSku.getPrice());
            }
            buys.add(buy);
        }
        // The seckill id is put inside a JSON string. A null id becomes the text null inside the
        // quotes, because of string concatenation.
        QMallShoppingPayActivity.launchActivity(MallProductDetailActivity.this, buys, "{\"seckillDetailId\":\"" + selectSku.getSeckillDetailId() + "\"}", mallActivityInfoDto);
    }

    /**
     * Builds the membership tip with a confirm and a later button. Every caller shown here passes
     * true, so the don't-show-again checkbox appears.
     */
    private TipsDialog getMemberTipDialog(boolean isShowCheckBox) {
        return QJDialogUtils.getTipsDialog(
                MallProductDetailActivity.this,
                "加入特权会员即可享受优惠",
                "您还不是特权会员，不能享受特权价 立刻加入，可以自购省钱还可分享赚钱",
                "立即加入", "以后再说", isShowCheckBox);
    }

    /**
     * Sends quality plus one for each cart entry that has the same item id. For example, quality 2
     * with one matching entry sends 3.
     */
    private void addToCart(final int quality, final String itemId) {
        int tempQuality = quality;

        if (!ObjectUtils.isEmpty(shoppingCartList)) {
            for (MallCartDTO mallCartDTO : shoppingCartList) {
                if (mallCartDTO.getItemId().equals(itemId)) { //同一商品，进行叠加
                    tempQuality += 1;
                }
            }
        }

        mRxManager.add(mallService.addToCart(applicationEx.getAuthUserId(), itemId, itemType, tempQuality)
                .subscribe(new ResponseSubscriber<String>() {

                    @Override
                    public void responseOnNext(String str) {
                        // The badge count is raised locally by quality, not by the amount sent. It
                        // is shown only when the animation ends.
                        shoppingCartNum = shoppingCartNum + quality;

                        // 当前的商品图片
                        ImageView goods = new ImageView(MallProductDetailActivity.this);

                        // The drawing cache is copied with createBitmap before it is disabled,
                        // because disabling the cache drops the bitmap it held.
                        mall_product_detail_joincart_anim.setDrawingCacheEnabled(true);

                        Bitmap bitmap = mall_product_detail_joincart_anim.getDrawingCache();
                        goods.setImageBitmap(Bitmap.createBitmap(bitmap));

                        mall_product_detail_joincart_anim.setDrawingCacheEnabled(false);

                        // The start point is in screen coordinates, and the end point comes from
                        // the cart icon's window location.
                        int[] startGoods = new int[2];
                        // [0]标是x轴的值，startGoods[1]标是y轴的值
                        mall_product_detail_joincart_anim.getLocationOnScreen(startGoods);

                        startAddToCartAnimation(goods, startGoods);
                    }

                    @Override
                    public void responseOnError(int code, String message) {
                    }
                }));
    }

    /**
     * 开启添加到购物车动画
     */
    private void startAddToCartAnimation(final View addView, int[] startLocation) {
        // Each add builds its own layer, which is removed with the image when the animation ends.
        mAnimationMaskLayout = buildAddToCartAnimLayout();
        // The final copy is captured by the listener. The end callback therefore removes this
        // add's own layer, even if a later add has already reassigned the field.
        final ViewGroup maskLayout = mAnimationMaskLayout;
        mAnimationMaskLayout.addView(addView);

        final View view = addViewToCartAnimLayout(addView, startLocation);
        int[] endLocation = new int[2];
        // 存储动画结束位置的X，Y坐标
        mall_cart_iv.getLocationInWindow(endLocation);

        // 计算位移
        AddToCartAnimation animation = new AddToCartAnimation(startLocation, endLocation);//传入起始点坐标和终点坐标
        // The listener is attached after the start call. It still receives onAnimationStart,
        // because that fires on the first drawn frame.
        view.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                maskLayout.removeView(view);
                // Removing the layer is posted rather than done here, so the decor view is not
                // changed while it is drawing the frame that ended the animation.
                maskLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        ((ViewGroup) getWindow().getDecorView()).removeView(maskLayout);
                    }
                });

                // The badge changes only after the image reaches the cart icon.
                mCartBadge.setBadgeNumber(shoppingCartNum);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * When the product has a spell group id, a tip appears after the detail loads. Its positive
     * button opens the mini-program group page for that id.
     */
    private void initPinTuanTip() {
        if (!ObjectUtils.isEmpty(mProductDTO) && !ObjectUtils.isEmpty(mProductDTO.getSpellGroupId())) {
            TipsDialog dialog = QJDialogUtils.getTipsDialog(
                    this,
                    "优惠提醒",
                    "此商品正在参加拼团特惠活动，打开小程序，拼团购买价格更优惠哦！",
                    "去拼团", "不用了", false);
            dialog.setOnNegativeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setOnPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    String path = "pages/index/pages/mall/pages/pin-goods/main?id=" + mProductDTO.getSpellGroupId();
                    QJShareUtils.openYanXiaoChengXu(MallProductDetailActivity.this, path);
                }
            });
            dialog.show();
        }
    }

}
