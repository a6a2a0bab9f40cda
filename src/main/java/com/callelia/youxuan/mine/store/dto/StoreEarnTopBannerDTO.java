/*
 * Parcelable header data for the earnings page: the service center's name and its accumulated
 * earning, held by StoreEarnProfitPageDTO as its topBanner. The name and total are written and
 * read in the same order, and CREATOR rebuilds instances from a parcel.
 */
package com.callelia.youxuan.mine.store.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreEarnTopBannerDTO implements Parcelable {

    //服务中心名字

    private String serviceCenterName;

    //累计收益

    private double totalEarning;

    public String getServiceCenterName() {
        return serviceCenterName;
    }

    public void setServiceCenterName(String serviceCenterName) {
        this.serviceCenterName = serviceCenterName;
    }

    /**
     * totalEarning is 0.0 when never set, which cannot be told apart from a real zero total.
     */
    public double getTotalEarning() {
        return totalEarning;
    }

    public void setTotalEarning(double totalEarning) {
        this.totalEarning = totalEarning;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * String first, then double; the constructor below reads in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceCenterName);
        dest.writeDouble(this.totalEarning);
    }

    public StoreEarnTopBannerDTO() {
    }

    protected StoreEarnTopBannerDTO(Parcel in) {
        this.serviceCenterName = in.readString();
        this.totalEarning = in.readDouble();
    }

    public static final Parcelable.Creator<StoreEarnTopBannerDTO> CREATOR = new Parcelable.Creator<StoreEarnTopBannerDTO>() {
        @Override
        public StoreEarnTopBannerDTO createFromParcel(Parcel source) {
            return new StoreEarnTopBannerDTO(source);
        }

        @Override
        public StoreEarnTopBannerDTO[] newArray(int size) {
            return new StoreEarnTopBannerDTO[size];
        }
    };
}
