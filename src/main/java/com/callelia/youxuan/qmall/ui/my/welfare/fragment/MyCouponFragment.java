/*
 * Shows a paged coupon list whose behaviour depends on the type argument. With -1 it is the
 * account's own list with a redeem-code header, and with -2 the same account request is sent with
 * flag 1. Any other value makes it a picker that returns the tapped coupon to the calling
 * activity. init reads the arguments, and loadData chooses the service call from type.
 * expandOperate, working on the shared data list, pins a preselected coupon at the top and
 * switches the header between its hint and no-data views. Redeeming a code in the header refreshes
 * the list through onRefresh.
 */
package com.callelia.youxuan.qmall.ui.my.welfare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.api.Result;
import com.callelia.youxuan.api.ValidationHttpResponseHandler;
import com.callelia.youxuan.common.base.BaseListFragment;
import com.callelia.youxuan.common.base.BaseRecyclerViewHolder;
import com.callelia.youxuan.qmall.ui.my.welfare.MyCouponListActivity;
import com.callelia.youxuan.qmall.ui.my.welfare.viewholder.MyCouponViewHolder;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;
import com.callelia.youxuan.widget.popup.CommonTipsPopupWindow;

import java.util.List;

/**
 * @ClassName: MyCouponFragment
 * @Description: 优惠券相关的列表页
 */

public class MyCouponFragment extends BaseListFragment<QMallCouponVO> {

    /**
     * Selects the mode. -1 means header list, -2 means account list with flag 1, and anything else
     * means picker. init reads it with a default of 0, so a fragment created without arguments is
     * a picker.
     */
    public int type;

    /**
     * Read from the arguments and sent only with picker requests, along with camptypeid and
     * itemid.
     */
    public int malltype;

    public String camptypeid;

    public static final String FRAGMENTTAG = "MyCouponFragment";

    private View headerView;

    private HeaderHolder mHeaderHolder;

    // 要选中的优惠券vo
    private QMallCouponVO choicedVO;
    // 选中优惠券的id
    private String customercouponsid;
    // 商品id
    private String itemid;

    public static MyCouponFragment newInstance() {
        return new MyCouponFragment();
    }

    /**
     * 新建带头部的"我的优惠券"列表（type固定为-1）
     */
    public static MyCouponFragment newInstance(int type) {
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", -1);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The arguments are read before isShowEmptyLayout is asked and before super.init() runs,
     * because that check and both header methods return different results depending on type.
     */
    @Override
    public void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            malltype = bundle.getInt("malltype", 0);
            if (bundle.getString("camptypeid") != null) {
                camptypeid = bundle.getString("camptypeid");
            }

            if (bundle.getString("itemid") != null) {
                itemid = bundle.getString("itemid");
            }
            // The preselected coupon's id is sent with picker requests, and expandOperate uses the
            // coupon itself to keep it at the top of the list.
            if (bundle.containsKey("vo")) {
                choicedVO = (QMallCouponVO) bundle.getSerializable("vo");
                if (choicedVO != null) {
                    customercouponsid = choicedVO.getId();
                }
            }
        }
        // Only lists without a header configure the shared empty layout. The type -1 list shows
        // its own no-data view inside the header instead.
        if (isShowEmptyLayout()) {
            emptyLayout.setNoDataImageResId(R.mipmap.me_img_blank2);
            emptyLayout.setNoDataContent("\u6ca1\u6709\u66f4\u591a\u4f18\u60e0\u5238\u4e86");
        }
        super.init();
    }

    @Override
    public boolean isShowEmptyLayout() {
        return getHeaderView() == null;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // 选择优惠券
        if (chooseEnable()) {
            applicationEx
                .getServiceHelper()
                .getQMallService()
                .getCouponsListByType(getNaturalHttpResponseHandler(),
                                      type,
                                      camptypeid,
                                      pageIndex,
                                      customercouponsid,
                                      malltype,
                                      itemid);
        } else { // 我的优惠券
            // Account mode sends a flag derived from type: type -2 sends 1, and type -1 sends 0.
            int currtype = type == -2 ? 1 : 0;
            applicationEx.getServiceHelper()
                              .getQMallService()
                              .couponsList(getValidationHttpResponseHandler(), pageIndex, currtype);
        }
    }

    @Override
    public List<QMallCouponVO> parseData(String responseString) {
        return QMallCouponVO.parseArray(responseString);
    }

    @Override
    public BaseRecyclerViewHolder createHolder(View contentView) {
        return new MyCouponViewHolder(contentView, this);
    }

    /**
     * A header exists only for type -1. The holder is created once and cached, so the instance
     * that expandOperate updates is the one on screen.
     */
    @Override
    public BaseRecyclerViewHolder createHeader(View headerView) {
        if (type != -1) {
            return null;
        }
        if (mHeaderHolder == null) {
            mHeaderHolder = new HeaderHolder(headerView);
        }
        return mHeaderHolder;
    }

    @Override
    public View getHeaderView() {
        if (type != -1) {
            return null;
        }
        // Inflated once with no parent and cached, so repeated calls return the same view object.
        if (headerView == null) {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.qm_adapter_coupons_header, null);

        }
        return headerView;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.qm_adapter_coupons;
    }

    @Override
    public void expandOperate() {
        // If a coupon was preselected and the loaded list does not contain it (checked with
        // equals), it is inserted at index 0 so it stays visible as the first entry.
        if (!StringUtils.isEmpty(customercouponsid)) {
            if (!data.contains(getChoicedVO())) {
                data.add(0, getChoicedVO());
            }
        }
        // mHeaderHolder is only ever set in the -1 mode. An empty list makes the header fill the
        // parent and show the past-coupon link; otherwise the hint shows and the header wraps its
        // content.
        if (mAdapter != null && mHeaderHolder != null) {
            mHeaderHolder.showNoDataView(ObjectUtils.isEmpty(data) ? true : false);
        }
    }

    /**
     * Header row of the -1 list, with a code field, a redeem button, a description link and two
     * links that open the -2 list.
     */
    public class HeaderHolder extends BaseRecyclerViewHolder implements View.OnClickListener {

        @Bind(R.id.code_edit)
        EditText codeEdit;
        @Bind(R.id.exchange_btn)
        Button exchangeBtn;
        @Bind(R.id.desc_text)
        TextView descHintText;
        @Bind(R.id.coupons_hint_layout)
        RelativeLayout myCouponsHintLayout;
        @Bind(R.id.past_coupon_bottom)
        TextView couponBottom;
        @Bind(R.id.past_coupon_right)
        TextView couponRight;

        public HeaderHolder(View itemView) {
            super(itemView);
            exchangeBtn.setOnClickListener(this);
            couponBottom.setOnClickListener(this);
            couponRight.setOnClickListener(this);
            descHintText.setOnClickListener(this);
            // The redeem button is enabled only while the field holds text. exchange still checks
            // for an empty code on its own.
            codeEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    if (StringUtils.isEmpty(s.toString())) {
                        exchangeBtn.setEnabled(false);
                    } else {
                        exchangeBtn.setEnabled(true);
                    }
                }
            });
            codeEdit.clearFocus();
        }

        /**
         * true hides the hint, shows the bottom link and stretches the header to full height;
         * false does the reverse with wrapped height. The changed params are set back on itemView
         * so the new height is applied.
         */
        void showNoDataView(boolean bool) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (bool) {
                myCouponsHintLayout.setVisibility(View.GONE);
                couponBottom.setVisibility(View.VISIBLE);
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                myCouponsHintLayout.setVisibility(View.VISIBLE);
                couponBottom.setVisibility(View.GONE);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            itemView.setLayoutParams(params);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.exchange_btn:
                exchange();
                break;
            case R.id.desc_text:
                CommonTipsPopupWindow.launchActivity(getContext(), CommonTipsPopupWindow.TYPE_COUPON);
                break;
            // Both links open the list activity with -2, which loadData turns into request flag 1.
            case R.id.past_coupon_bottom:
            case R.id.past_coupon_right:
                MyCouponListActivity.launchActivity(MyCouponFragment.this.getActivity(), -2);
                break;
            }
        }

        /**
         * Reads the typed code and returns early with a toast when it is empty. On success it
         * toasts and reloads from the first page via onRefresh so the new coupon shows; on failure
         * it toasts the description the server returned.
         */
        private void exchange() {
            String code = codeEdit.getText().toString();
            if (StringUtils.isEmpty(code)) {
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u9080\u8bf7\u7801");
                return;
            }
            applicationEx.getServiceHelper().getQMallService().exchangeCoupons(code, new ValidationHttpResponseHandler() {
                @Override
                public void onComplete(Result result) {
                    super.onComplete(result);
                    ToastUtils.showShort("\u5151\u6362\u6210\u529f");
                    MyCouponFragment.this.onRefresh();
                }

                @Override
                public void onFailure(int errorCode, String descript, String stackTrace) {
                    super.onFailure(errorCode, descript, stackTrace);
                    ToastUtils.showShort(descript);
                }
            });
        }
    }

    public QMallCouponVO getChoicedVO() {
        return choicedVO;
    }

    public void setChoicedVO(QMallCouponVO choicedVO) {
        this.choicedVO = choicedVO;
    }

    // 判断是否是选择优惠券
    private boolean chooseEnable() {
        // True for every type except -1 and -2, including the default 0.
        return type != -2 && type != -1;
    }

    /**
     *
     * @Description:选中优惠券
     * @param vo
     */
    public void chooseItem(QMallCouponVO vo) {
        // In picker mode the coupon is handed back under the couponsVO extra with RESULT_OK, and
        // the hosting activity is closed.
        if (chooseEnable()) { // 选中的是优惠券
            Intent intent = new Intent();
            intent.putExtra("couponsVO", vo);
            getActivity().setResult(getActivity().RESULT_OK, intent);
            getActivity().finish();
        } else {// 我的优惠券
            // Account mode needs a redirect URI. Taken together, the next two checks return for
            // every overdue coupon (isOverdue "Y") and for every lottery-info URI. Only current,
            // non-lottery coupons reach the last check, which closes the activity when the URI
            // contains qingYouXuan.
            if (vo == null || StringUtils.isEmpty(vo.getRedirectUri())) {
                return;
            }
            if (vo.getRedirectUri().startsWith("fitness://lotteryinfo") && !vo.getIsOverdue().equals("Y")) {
                return;
            }
            if (vo.getIsOverdue().equals("Y")) {
                return;
            }
            if (vo.getRedirectUri().contains("qingYouXuan")) {
                getActivity().finish();
            }
        }
    }
}
