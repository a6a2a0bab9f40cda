/*
 * Hosts one coupon-list fragment and picks its title from an integer "type" extra. The static
 * launchers pack the type into a Bundle, and for selection flows also an optional coupon object
 * and mall, campaign and item values. init reads that Bundle back, sets the title, and hands the
 * same Bundle to the fragment as its arguments, so any key a launcher writes reaches the fragment
 * unchanged. The two Activity-based launchers start it for a result under REQUEST_CODE_GETCOUPON,
 * so the caller must handle that code in onActivityResult.
 */
package com.callelia.youxuan.qmall.ui.my.welfare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.qmall.ui.my.welfare.fragment.MyCouponFragment;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;
import com.callelia.youxuan.utils.QJUIUtils;

/**
 * Description:优惠券
 */
public class MyCouponListActivity extends BaseActivity {


    /**
     * 优惠券
     */
    public static final int TYPE_YHQ = 0;
    public static final int TYPE_DKQ = 1;

    /**
     * 活动券
     */
    public static final int TYPE_HDQ = 3;

    /**
     * Negative values are list-mode types, kept apart from the non-negative selection types; both
     * negative values share the "我的优惠券" title.
     */
    public static final int TYPE_AVAILABLE = -1;

    public static final int TYPE_UNAVAILABLE = -2;

    /**
     * Request code used by both Activity-based launchers; the caller matches it in
     * onActivityResult to receive the chosen coupon.
     */
    public static final int REQUEST_CODE_GETCOUPON = 11;

    /**
     * Passed as the "malltype" extra by the six-argument launcher; this class only forwards it to
     * the fragment through the Bundle and never reads it.
     */
    public static final int MAll_TYPE_YS = 0;
    public static final int MAll_TYPE_QYX = 1;
    public static final int MAll_TYPE_M7 = 2;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("优惠券");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        MyCouponFragment fragment = MyCouponFragment.newInstance();

        Bundle bundle = getIntent().getExtras();

        // A missing "type" falls back to TYPE_YHQ, so a launch without that key shows the
        // selection title "选择优惠券".
        int type = bundle.getInt("type", TYPE_YHQ);

        String name = "优惠券";

        // A type with no case, for example 2, keeps the default "优惠券" title.
        switch (type) {
            case TYPE_AVAILABLE:
            case TYPE_UNAVAILABLE:
                name = "我的优惠券";
                break;
            case TYPE_YHQ:
                name = "选择优惠券";
                break;
            case TYPE_DKQ:
                name = "选择轻券";
                break;
            case TYPE_HDQ:
                name = "选择活动券";
                break;
        }

        mTitleBar.setTitleMainText(name);
        // The whole extras Bundle becomes the fragment's arguments, including "vo", "malltype",
        // "camptypeid" and "itemid" when a launcher put them.
        fragment.setArguments(bundle);

        replaceFragment(fragment, 0, false);
    }

    /**
     * 打开优惠券列表
     */
    public static void launchActivity(Context context, int type) {
        // Carries only the type and expects no result, so it suits browsing rather than picking a
        // coupon.
        Bundle mbundle = new Bundle();
        mbundle.putInt("type", type);
        QJUIUtils.jumpUI(context, MyCouponListActivity.class, mbundle);
    }

    /**
     * 选择优惠券，结果通过 REQUEST_CODE_GETCOUPON 返回
     *
     * @param activity
     * @param type
     */
    public static void launchActivity(Activity activity, int type, QMallCouponVO qMallCouponVO) {

        Bundle mbundle = new Bundle();
        mbundle.putInt("type", type);
        Intent intent = new Intent(activity, MyCouponListActivity.class);
        // "vo" is written only when non-null, so the fragment sees no "vo" key at all when nothing
        // was preselected.
        if (qMallCouponVO != null) {
            mbundle.putSerializable("vo", qMallCouponVO);
        }
        intent.putExtras(mbundle);
        activity.startActivityForResult(intent, REQUEST_CODE_GETCOUPON);
    }

    /**
     * @param activity
     * @param type
     * @param camptypeid
     * @param malltype
     * @param qMallCouponVO
     * @param itemid
     */
    public static void launchActivity(Activity activity, int type, String camptypeid, int malltype, QMallCouponVO qMallCouponVO, String itemid) {
        Bundle mbundle = new Bundle();
        mbundle.putInt("type", type);
        mbundle.putInt("malltype", malltype);
        mbundle.putString("camptypeid", camptypeid);
        mbundle.putString("itemid", itemid);
        Intent intent = new Intent(activity, MyCouponListActivity.class);
        if (qMallCouponVO != null) {
            mbundle.putSerializable("vo", qMallCouponVO);
        }
        intent.putExtras(mbundle);
        activity.startActivityForResult(intent, REQUEST_CODE_GETCOUPON);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qm_activity_my_coupon_list;
    }

}
