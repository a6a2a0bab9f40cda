/*
 * Parcelable summary of one month's earnings: a month label, the month's earning total and a list
 * of StoreEarnProfitItemDTO entries. It is the mainBanner half of StoreEarnProfitPageDTO. Writing
 * and reading use the same order of string, double and typed list, and CREATOR rebuilds instances
 * from a parcel.
 */
package com.callelia.youxuan.mine.store.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StoreEarnMainBannerDTO implements Parcelable {

    //当月

    private String month;

    //月收益

    private double monthEarning;

    //收益列表

    private List<StoreEarnProfitItemDTO> profitItems;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public double getMonthEarning() {
        return monthEarning;
    }

    /**
     * monthEarning is a double, so a sum such as 0.1 + 0.2 is kept as the nearest binary value,
     * not exact cents.
     */
    public void setMonthEarning(double monthEarning) {
        this.monthEarning = monthEarning;
    }

    public List<StoreEarnProfitItemDTO> getProfitItems() {
        return profitItems;
    }

    public void setProfitItems(List<StoreEarnProfitItemDTO> profitItems) {
        this.profitItems = profitItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reading the double before the string in the constructor would misread the bytes, since a
     * parcel carries no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.month);
        dest.writeDouble(this.monthEarning);
        dest.writeTypedList(this.profitItems);
    }

    public StoreEarnMainBannerDTO() {
    }

    protected StoreEarnMainBannerDTO(Parcel in) {
        this.month = in.readString();
        this.monthEarning = in.readDouble();
        // Items are rebuilt with StoreEarnProfitItemDTO.CREATOR; a null list comes back as null.
        this.profitItems = in.createTypedArrayList(StoreEarnProfitItemDTO.CREATOR);
    }

    public static final Parcelable.Creator<StoreEarnMainBannerDTO> CREATOR = new Parcelable.Creator<StoreEarnMainBannerDTO>() {
        @Override
        public StoreEarnMainBannerDTO createFromParcel(Parcel source) {
            return new StoreEarnMainBannerDTO(source);
        }

        @Override
        public StoreEarnMainBannerDTO[] newArray(int size) {
            return new StoreEarnMainBannerDTO[size];
        }
    };
}
