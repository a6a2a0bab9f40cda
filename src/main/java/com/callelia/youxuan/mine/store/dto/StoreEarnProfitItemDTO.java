/*
 * Parcelable record of one consumption that produced earnings: the amount spent, its date, the
 * consumer's name, a description, the profit earned and a status string. The status field is a
 * plain string; the two constants give the NORMAL and REFUND values, and nothing here checks that
 * status holds one of them. writeToParcel and the Parcel constructor move the six fields in one
 * fixed order, and CREATOR rebuilds instances and arrays.
 */
package com.callelia.youxuan.mine.store.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreEarnProfitItemDTO implements Parcelable {

    public static final String STATUS_NORMAL = "NORMAL";//正常

    public static final String STATUS_REFUND = "REFUND";//退款

    //消费的金额

    private double consumerCost;

    //消费的日期

    private String consumerDate;

    //消费的人的名字

    private String consumerName;

    //描述

    private String desc;

    //收益

    private double profit;

    //正常或者退款

    private String status;

    public double getConsumerCost() {
        return consumerCost;
    }

    public void setConsumerCost(double consumerCost) {
        this.consumerCost = consumerCost;
    }

    /**
     * consumerDate is kept as a string, so no date parsing or time-zone conversion happens in this
     * class.
     */
    public String getConsumerDate() {
        return consumerDate;
    }

    public void setConsumerDate(String consumerDate) {
        this.consumerDate = consumerDate;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The six fields go out as double, string, string, string, double, string; the constructor
     * must read them in exactly this order, since a parcel carries no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.consumerCost);
        dest.writeString(this.consumerDate);
        dest.writeString(this.consumerName);
        dest.writeString(this.desc);
        dest.writeDouble(this.profit);
        dest.writeString(this.status);
    }

    public StoreEarnProfitItemDTO() {
    }

    /**
     * Reads mirror writeToParcel one for one; adding a field means adding it at the same position
     * in both methods.
     */
    protected StoreEarnProfitItemDTO(Parcel in) {
        this.consumerCost = in.readDouble();
        this.consumerDate = in.readString();
        this.consumerName = in.readString();
        this.desc = in.readString();
        this.profit = in.readDouble();
        this.status = in.readString();
    }

    /**
     * This CREATOR is what StoreEarnMainBannerDTO's createTypedArrayList uses to rebuild each
     * item.
     */
    public static final Parcelable.Creator<StoreEarnProfitItemDTO> CREATOR = new Parcelable.Creator<StoreEarnProfitItemDTO>() {
        @Override
        public StoreEarnProfitItemDTO createFromParcel(Parcel source) {
            return new StoreEarnProfitItemDTO(source);
        }

        @Override
        public StoreEarnProfitItemDTO[] newArray(int size) {
            return new StoreEarnProfitItemDTO[size];
        }
    };
}
