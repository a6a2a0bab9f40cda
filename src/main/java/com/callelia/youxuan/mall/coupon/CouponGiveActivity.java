/*
 * Lets the user look up another customer by code id and give them the coupon named by couponId.
 * Each edit of the search box updates keywords, and the IME search action or the search button
 * refreshes the ListPageHelper, which calls loadData. loadData either shows the empty hint or
 * fetches one CustomerInfoDTO and shows it as a single row. That row's give button calls
 * shareCouponToUser, which on success posts two RxBus events and closes the screen.
 */
package com.callelia.youxuan.mall.coupon;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.mall.coupon.dto.CustomerInfoDTO;
import com.callelia.youxuan.mall.coupon.models.CouponUserSearchModel_;
import com.callelia.youxuan.mall.remote.MallService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.Bind;
import rx.Subscription;

public class CouponGiveActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {
    @Inject
    MallService mallService;
    @Bind(R.id.coupon_give_user_search_btn)
    TextView coupon_give_user_search_btn;
    @Bind(R.id.coupon_give_user_search_et)
    EditText coupon_give_user_search_et;
    @Bind(R.id.coupon_give_clear_search_btn)
    ImageButton coupon_give_clear_search_btn;
    @Bind(R.id.epoxy_recycler)
    RecyclerView mRecyclerView;

    private String couponId;
    /**
     * Trimmed text of the search box, updated on each edit. It stays null until the user first
     * types.
     */
    private String keywords;

    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();
    private ListPageHelper mListPageHelper;

    public static void launchActivity(Activity activity,String couponId){

        Bundle bundle = new Bundle();

        // The key "couponId" must match the key read back in init.
        bundle.putString("couponId",couponId);

        ActivityUtils.startActivity(bundle,activity,CouponGiveActivity.class);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();

        mTitleBar.setTitleMainText("转赠优惠券");
        mTitleBar.setDividerVisible(false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        // With no extras couponId stays null and is passed to shareCouponToUser unchanged.
        if (bundle != null){
            couponId = bundle.getString("couponId");
        }

        initListener();
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }



    private void initRecyclerView(){
        mListPageHelper = new ListPageHelper(mRecyclerView,adapter,this);
        //设置空白提示
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_()
                .text("转增优惠券，共享优惠~")
                .image(R.mipmap.qbuy_common_img_blank3));

        // A search returns at most one user, so there is no further page to load.
        mListPageHelper.setIsLoadMoreEnabled(false);
        // This first refresh runs while keywords is still null, so loadData shows only the empty
        // hint until the user searches.
        mListPageHelper.onRefresh();

    }

    private void initListener(){
        coupon_give_user_search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入框输入内容变化时改变搜索文本和对按钮进行操作
                keywords = s.toString().trim();

                if(StringUtils.isEmpty(keywords)){
                    coupon_give_clear_search_btn.setVisibility(View.GONE);
                }
                else {
                    coupon_give_clear_search_btn.setVisibility(View.VISIBLE);
                }
            }
        });

        coupon_give_clear_search_btn.setOnClickListener(view -> {
            // Setting empty text fires afterTextChanged, which clears keywords and hides this
            // button. The rows already shown stay until the next refresh.
            coupon_give_user_search_et.setText("");
        });

        coupon_give_user_search_et.setOnEditorActionListener((view, actionId, event) -> {
            // Only the search action is consumed. Any other action returns false and falls through
            // to default handling.
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                mListPageHelper.onRefresh();

                return true;
            }
            return false;
        });

        coupon_give_user_search_btn.setOnClickListener(view -> {
            mListPageHelper.onRefresh();
        });
    }

    @Override
    public void loadData(boolean isRefresh) {
        // ensureList(null) shows the empty model set in initRecyclerView instead of calling the
        // server.
        if(StringUtils.isEmpty(keywords)){
            mListPageHelper.ensureList(null);
        } else {
            Subscription subscription = mallService.getUserByCodeId(keywords)
                    .subscribe(new ResponseSubscriber<CustomerInfoDTO>() {
                        @Override
                        protected void responseOnError(int errorCode, String message) {
                            // On error only the helper's refresh state is reset. The list is not
                            // replaced.
                            mListPageHelper.setSwipeRefreshLoadedState();

                        }

                        @Override
                        protected void responseOnNext(CustomerInfoDTO customerInfoDTO) {
                            if(customerInfoDTO != null){
                                List<EpoxyModel<?>> models = buildModels(customerInfoDTO);
                                mListPageHelper.ensureList(models);
                            } else {
                                // A null body shows a toast naming the searched text. For example,
                                // a search for abc reports that no user with id abc was found.
                                ToastUtils.showShort("查不到id为" + keywords + "的用户");
                                mListPageHelper.ensureList(null);
                            }
                        }
                    });

            mRxManager.add(subscription);
        }
    }

    /**
     * Always returns a list with exactly one row for the found customer.
     */
    private List<EpoxyModel<?>> buildModels(CustomerInfoDTO customerInfoDTO){
        List<EpoxyModel<?>> models = new ArrayList<>();

        CouponUserSearchModel_ giveCouponModel = new CouponUserSearchModel_();
        giveCouponModel.context(this);
        giveCouponModel.customerInfoDTO(customerInfoDTO);
        // The click captures this customerInfoDTO, so the coupon goes to the user shown in that
        // row.
        giveCouponModel.onGiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //转赠优惠券
                shareCouponToUser(customerInfoDTO);
            }
        });

        models.add(giveCouponModel);

        return models;
    }

    private void shareCouponToUser(CustomerInfoDTO customerInfoDTO){
        // Sends the coupon id, the current user's server id and the recipient's customer code id.
        // An error is ignored and the screen stays open.
        Subscription subscription = mallService.shareCouponToUser(couponId,applicationEx.getCurrentUser().getServerId(),customerInfoDTO.getCustomerCodeId())
                .subscribe(new ResponseSubscriber<String>() {
                    @Override
                    protected void responseOnError(int errorCode, String message) {

                    }

                    @Override
                    protected void responseOnNext(String s) {
                        //刷新我的优惠券页面
                        ToastUtils.showLong("转赠成功");
                        // The payloads true and 4 are posted unchanged under these two tags. What
                        // they mean is up to the receivers registered for each tag.
                        RxBus.getDefault().post(true, "TAG_EVENT_ONCOUPONGIVESUCCESS");
                        RxBus.getDefault().post(4, "TAG_EVENT_ONMAINTABRESELECTED");
                        // The screen closes only after a successful response.
                        finish();
                    }
                });

        // Kept in mRxManager together with the search subscriptions.
        mRxManager.add(subscription);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_give;
    }
}
