package com.callelia.youxuan.mall.coupon.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A coupon offered on the order preview. Kept Serializable too because
 * MallPayOrderInfoDTO parcels its coupon maps with writeSerializable.
 */
public class MallCouponDTO implements Parcelable, Serializable {

    public MallCouponDTO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected MallCouponDTO(Parcel in) {
    }

    public static final Creator<MallCouponDTO> CREATOR = new Creator<MallCouponDTO>() {
        @Override
        public MallCouponDTO createFromParcel(Parcel source) {
            return new MallCouponDTO(source);
        }

        @Override
        public MallCouponDTO[] newArray(int size) {
            return new MallCouponDTO[size];
        }
    };
}
