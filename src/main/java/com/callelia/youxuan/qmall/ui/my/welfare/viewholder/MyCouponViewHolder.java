/*
 * Draws one coupon row in a list owned by MyCouponFragment. initData first resets the visibility
 * state left over from an earlier item and picks a background image. It then formats the price
 * according to useType and builds the expiry and usage text. Last, it shows only one of three
 * trailing states, which are a status label, a redirect button or a selection tick. The fragment's
 * type field and getChoicedVO decide which state is used, and a tap on the row goes back through
 * chooseItem, so the fragment holds the selection.
 */
package com.callelia.youxuan.qmall.ui.my.welfare.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.common.base.BaseRecyclerViewHolder;
import com.callelia.youxuan.qmall.ui.my.welfare.fragment.MyCouponFragment;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;
import com.callelia.youxuan.utils.QJDateUtils;

public class MyCouponViewHolder extends BaseRecyclerViewHolder<QMallCouponVO> {
    /**
     * These view fields are package-private so the binder in this package can assign them, and
     * they are null until it does.
     */
    TextView priceText;
    TextView priceLeftText;
    TextView priceBottomText;
    TextView priceRightText;
    TextView conditionText;
    TextView timeText;
    ImageView choiceImg;
    TextView object_text;
    ImageButton redirectUriBtn;
    TextView statusText;
    ImageView bgImg;
    RelativeLayout contentLayout;
    /**
     * The fragment provides the list mode in its type field and the current choice, and it
     * receives row taps.
     */
    private MyCouponFragment mMyCouponFragment;

    public MyCouponViewHolder(View itemView, MyCouponFragment myCouponFragment) {
        super(itemView);
        this.mMyCouponFragment = myCouponFragment;
    }


    @Override
    public void initData() {

        // The lambda reads the holder's item when the tap happens, so it always passes the coupon
        // the row shows at that moment.
        convertView.setOnClickListener(v -> mMyCouponFragment.chooseItem(item));

        // Rows are reused, so these reset first, and each branch below turns on only what it
        // needs; INVISIBLE keeps the left label's space while GONE frees it.
        priceLeftText.setVisibility(View.INVISIBLE);
        priceBottomText.setVisibility(View.GONE);
        priceRightText.setVisibility(View.GONE);

        priceBottomText.setText(null);

        bgImg.setBackground(null);

        // A non-empty pic URL always wins, and otherwise a local image is used, with the overdue
        // variant chosen only when isOverdue is exactly "Y".
        if (!StringUtils.isEmpty(item.getPic())) {
            StImageUtils.loadDefault(convertView.getContext(), item.getPic(), bgImg);
        } else {
            if ("Y".equals(item.getIsOverdue())) {
                bgImg.setImageResource(R.mipmap.me_coupon_def_xinren_pre);
            } else {
                bgImg.setImageResource(R.mipmap.me_coupon_def_xinren);
            }
        }


        int useType = item.getUseType();

        // For example, a QQ coupon with value 10 and condition 100 shows "10.0" over "满100.0元",
        // because both are doubles joined to strings.
        if (useType == QMallCouponVO.COUPONS_TYPE_QQ) {
            priceBottomText.setVisibility(View.VISIBLE);
            priceLeftText.setVisibility(View.VISIBLE);
            priceText.setText(item.getValue() + "");
            priceBottomText.setText("满" + item.getCondition() + "元");
        } else if (item.getUseType() == QMallCouponVO.COUPONS_TYPE_HB) {
            priceText.setText(item.getValue() + "");
            priceLeftText.setVisibility(View.VISIBLE);
        } else if (item.getUseType() == QMallCouponVO.COUPONS_TYPE_HD) {
            // The HD value is divided by ten and cut to an int, so a value of 85 shows as 8.
            priceText.setText(((int) (item.getValue() / 10)) + "");
            priceLeftText.setVisibility(View.INVISIBLE);
            priceRightText.setVisibility(View.VISIBLE);
        } else {
            priceText.setText(item.getValue() + "");
            priceLeftText.setVisibility(View.VISIBLE);
        }
        conditionText.setText(item.getCouponsName() + "");

        String endDate = QJDateUtils.convertStr2Str(item.getEffectiveEndDate(), "yyyy-MM-dd");
        timeText.setText("有效期至 " + endDate);
        // Only a QQ coupon with a non-empty useMall gets the scope text, and the remark is added
        // after a space even when that text is empty.
        String object = "";
        if (item.getUseType() == QMallCouponVO.COUPONS_TYPE_QQ) {
            if (!StringUtils.isEmpty(item.getUseMall())) {
                object = item.getUseMall() + " 满" + item.getCondition() + "元可用";
            }
        }
        if (!StringUtils.isEmpty(item.getRemark())) {
            object += " " + item.getRemark();
        }
        object_text.setText(object);

        // getStatusInfo returns "未使用" only for a coupon that is neither used nor overdue, so used
        // and expired rows show their status and stop here.
        if (!"未使用".equals(item.getStatusInfo())) {
            choiceImg.setVisibility(View.GONE);
            redirectUriBtn.setVisibility(View.INVISIBLE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(item.getStatusInfo());
            return;
        }
        // In fragment type -1 or -2 no tick is shown, and the redirect button appears only when
        // redirectUri is non-empty.
        if (-1 == mMyCouponFragment.type || -2 == mMyCouponFragment.type) {
            choiceImg.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(item.getRedirectUri())) {
                redirectUriBtn.setVisibility(View.VISIBLE);
            } else {
                redirectUriBtn.setVisibility(View.GONE);
            }
            return;
        }
        choiceImg.setVisibility(View.VISIBLE);
        redirectUriBtn.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        // The choice is matched by comparing id strings, so a different object with the same id
        // still shows the green tick.
        QMallCouponVO choiceVO = mMyCouponFragment.getChoicedVO();
        if (choiceVO != null) {
            if (choiceVO.getId().equals(item.getId())) {
                choiceImg.setImageResource(R.mipmap.icon_yes_green);
            } else {
                choiceImg.setImageResource(R.mipmap.icon_yes_gray);
            }

        }


    }
}
