/*
 * Shows one service center's details from a parcelable passed in the launch bundle, and links to
 * the map, the phone dialer, the opened-cities list and, for the owner only, the service fee
 * earnings screen. launchActivity packs the center and the owner flag under the keys init reads
 * back. init then fills every view through initView. With no extras or no center, the views keep
 * their layout defaults and the title set in setTitleBar stays.
 */
package com.callelia.youxuan.mine.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.store.dto.YouStoreLocationDTO;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * @describe 服务中心详情
 */
public class StoreDetailActivity extends BaseActivity {

    /**
     * Read from the launch bundle in init and used by every click listener in initView.
     */
    private YouStoreLocationDTO storeLocationDTO;

    //是否是服务中心店主
    private boolean isStoreOwner;

    Banner store_detail_banner;
    TextView store_detail_name_tv;
    TextView store_detail_other_tv;
    TextView store_detail_address_tv;
    TextView store_detail_user_tv;
    TextView store_detail_phone_tv;
    TextView store_detail_desc_tv;
    Button store_detail_earn_btn;

    /**
     * Keys must match those read in init; the center is put as a Parcelable, so
     * YouStoreLocationDTO has to implement Parcelable.
     */
    public static void launchActivity(Activity activity, boolean isStoreOwner, YouStoreLocationDTO youStoreLocationDTO) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("storeLocationDTO", youStoreLocationDTO);
        bundle.putBoolean("isStoreOwner", isStoreOwner);
        ActivityUtils.startActivity(bundle, activity, StoreDetailActivity.class);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("我的服务中心");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        //注册RxBus从this参数传入
        RxBus.getDefault().register(this);
        //依赖注入从this参数传入
        getActivityComponent().inject(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            storeLocationDTO = bundle.getParcelable("storeLocationDTO");
            // getBoolean returns false when the key is absent, so a bundle without isStoreOwner
            // hides the earn button.
            isStoreOwner = bundle.getBoolean("isStoreOwner");
            initView();
        }

    }

    private void initView() {

        if (storeLocationDTO == null) {
            return;
        }

        // Replaces the generic title from setTitleBar with this center's name.
        mTitleBar.setTitleMainText(storeLocationDTO.getYouStoreName());
        List<String> images = storeLocationDTO.getImages();
        //设置图片集合
        if (!ObjectUtils.isEmpty(images)) {
            // The banner is shown only when there is at least one image; a null or empty list
            // hides it.
            store_detail_banner.setVisibility(View.VISIBLE);
            store_detail_banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object o, ImageView imageView) {
                    // Each banner item reaches the loader as an Object, and its toString is used
                    // as the image path.
                    StImageUtils.loadDefault(context, o.toString(), imageView);
                }
            });
            store_detail_banner.setImages(images);
            //banner设置方法全部调用完毕时最后调用
            store_detail_banner.isAutoPlay(true);
            // start is called after the loader, images and autoplay are set, so it runs with the
            // full configuration.
            store_detail_banner.start();
        } else {
            store_detail_banner.setVisibility(View.GONE);
        }

        store_detail_name_tv.setText(storeLocationDTO.getYouStoreName());
        store_detail_address_tv.setText(storeLocationDTO.getAddress());
        store_detail_address_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看地图
                StoreMapActivity.launchActivity(StoreDetailActivity.this, storeLocationDTO);
            }
        });
        store_detail_user_tv.setText(storeLocationDTO.getUserName());
        store_detail_phone_tv.setText(storeLocationDTO.getPhone());
        store_detail_phone_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                intent.setData(Uri.parse("tel:" + storeLocationDTO.getPhone()));
                startActivity(intent);
            }
        });
        store_detail_desc_tv.setText(storeLocationDTO.getIntroduction());
        // Opens the opened-cities list with no extras, since that screen loads its list from the
        // server.
        store_detail_other_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择已开通城市
                ActivityUtils.startActivity(StoreCityActivity.class);
            }
        });

        // The earn button opens the earnings screen for this center's id and is hidden for anyone
        // else.
        if (isStoreOwner) {
            store_detail_earn_btn.setVisibility(View.VISIBLE);
            store_detail_earn_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //服务费收益记录
                    StoreEarnActivity.launchActivity(StoreDetailActivity.this, storeLocationDTO.getId());
                }
            });
        } else {
            store_detail_earn_btn.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_detail;
    }
}
