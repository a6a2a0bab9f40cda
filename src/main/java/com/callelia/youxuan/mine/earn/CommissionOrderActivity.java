/*
 * Shows the details of one commission order passed in as a Parcelable extra. launchActivity stores
 * the object under a fixed key. setTitleBar reads it back and calls initView only when it is
 * present and not empty. initView fills labelled text views and inflates one clickable row per
 * product, each opening the product page. The screen registers with RxBus in init and unregisters
 * in onDestroy.
 */
package com.callelia.youxuan.mine.earn;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.mine.earn.dto.DailyEarningOrderDetailDTO;
import com.callelia.youxuan.mine.earn.dto.DailyEarningOrderItemDTO;

import java.util.List;

public class CommissionOrderActivity extends BaseActivity {

    TextView commission_order_user_tv;
    LinearLayout commission_order_product_list_layout;
    TextView commission_order_realpay_tv;
    TextView commission_order_privilege_tv;
    TextView commission_order_earn_tv;
    TextView commission_order_paytype_tv;
    TextView commission_order_num_tv;
    TextView commission_order_buy_date_tv;
    TextView commission_order_finish_date_tv;

    private DailyEarningOrderDetailDTO mDailyEarningOrderDetailDTO;

    /**
     * The key must match the one read in setTitleBar; otherwise the extra comes back null and the
     * detail views stay unfilled.
     */
    public static void launchActivity(Activity activity, DailyEarningOrderDetailDTO mDailyEarningOrderDetailDTO) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("dailyEarningOrderDetailDTO",mDailyEarningOrderDetailDTO);
        ActivityUtils.startActivity(bundle,activity,CommissionOrderActivity.class);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();

        mTitleBar.setTitleMainText("返利订单详情");

        // The order fields are loaded here rather than in init. initView dereferences the bound
        // view fields, so they must already be set when this runs.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mDailyEarningOrderDetailDTO = bundle.getParcelable("dailyEarningOrderDetailDTO");
            // isEmpty is true for null, so a missing extra skips initView and leaves the layout's
            // default content.
            if (!ObjectUtils.isEmpty(mDailyEarningOrderDetailDTO)){
                initView();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commission_order;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        // Registration here is paired with the unregister call in onDestroy.
        RxBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    private void initView() {
        commission_order_user_tv.setText("下单用户："+mDailyEarningOrderDetailDTO.getUserName());
        // The three money values are shown with a yuan sign and no formatting of their own, so the
        // text is whatever the getter's value prints as.
        commission_order_realpay_tv.setText("¥"+mDailyEarningOrderDetailDTO.getAmount());
        commission_order_privilege_tv.setText("¥"+mDailyEarningOrderDetailDTO.getDifference());
        commission_order_earn_tv.setText("¥"+mDailyEarningOrderDetailDTO.getCommission());
        commission_order_paytype_tv.setText("支付方式："+mDailyEarningOrderDetailDTO.getPayType());
        commission_order_num_tv.setText("订单编号："+mDailyEarningOrderDetailDTO.getOrderNo());
        commission_order_buy_date_tv.setText("下单时间："+mDailyEarningOrderDetailDTO.getOrderDate());
        commission_order_finish_date_tv.setText("成交时间："+mDailyEarningOrderDetailDTO.getDealDate());

        final List<DailyEarningOrderItemDTO> orderItemDTOList = mDailyEarningOrderDetailDTO.getOrderItemDTOList();
        // A null or empty product list hides the container instead of leaving a blank area.
        if (!ObjectUtils.isEmpty(orderItemDTOList)){
            commission_order_product_list_layout.setVisibility(View.VISIBLE);
            // Clears any earlier rows so that calling initView again does not duplicate products.
            commission_order_product_list_layout.removeAllViews();
            for(final DailyEarningOrderItemDTO orderItemDTO : orderItemDTOList){
                // Inflated without a parent, so the row's root layout attributes are not applied;
                // addView below gives it the container's default layout parameters.
                View itemView = getLayoutInflater().inflate(R.layout.inflate_commission_order_product, null);
                LinearLayout commission_product_layout = (LinearLayout) itemView.findViewById(R.id.commission_product_layout);
                ImageView commission_product_iv = (ImageView) itemView.findViewById(R.id.commission_product_iv);
                TextView commission_product_name_tv = (TextView) itemView.findViewById(R.id.commission_product_name_tv);
                TextView commission_product_amount_tv = (TextView) itemView.findViewById(R.id.commission_product_amount_tv);
                TextView commission_product_weight_tv = (TextView) itemView.findViewById(R.id.commission_product_weight_tv);
                TextView commission_product_num_tv = (TextView) itemView.findViewById(R.id.commission_product_num_tv);

                StImageUtils.loadCommonImage(this,orderItemDTO.getIconUrl(),0,commission_product_iv);
                commission_product_name_tv.setText(orderItemDTO.getProductName());
                commission_product_amount_tv.setText("¥"+orderItemDTO.getAmount());
                commission_product_weight_tv.setText(orderItemDTO.getSpc());
                // The quantity is prefixed with "X", so a count of 2 shows as "X2".
                commission_product_num_tv.setText("X"+orderItemDTO.getCount());
                // The click handler captures this row's item, which the final loop variable
                // allows. Each row therefore opens its own product by id, with an empty second
                // argument.
                commission_product_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MallProductDetailActivity.launchActivity(orderItemDTO.getProductId(),"");
                    }
                });
                commission_order_product_list_layout.addView(itemView);
            }
        }else{
            commission_order_product_list_layout.setVisibility(View.GONE);
        }
    }

}
