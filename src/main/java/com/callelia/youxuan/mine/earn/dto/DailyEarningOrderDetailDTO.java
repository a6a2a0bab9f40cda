/*
 * Holds the detail of one order behind an earning entry, including its line items, and makes it
 * Parcelable so it can travel inside DailyEarningDetailDTO and GrowthOrderDTO. Money values are
 * doubles, dates and the order number are strings, and the items are written as a typed list of
 * DailyEarningOrderItemDTO. The write and read methods must list fields in the same sequence
 * because the parcel carries no field names.
 */
package com.callelia.youxuan.mine.earn.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DailyEarningOrderDetailDTO implements Parcelable {

    /**
     * amount, commission and difference are doubles, so they default to 0.0 and carry binary
     * floating-point rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double amount;
    private double commission;
    private String dealDate;
    private String orderDate;
    private double difference;
    private String orderNo;
    private String payType;
    private String userName;
    /**
     * This list may be null, and writeTypedList with createTypedArrayList keeps a null list as
     * null rather than turning it into an empty one.
     */
    private List<DailyEarningOrderItemDTO> orderItemDTOList;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public String getDealDate() {
        return dealDate;
    }

    public void setDealDate(String dealDate) {
        this.dealDate = dealDate;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public double getDifference() {
        return difference;
    }

    public void setDifference(double difference) {
        this.difference = difference;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<DailyEarningOrderItemDTO> getOrderItemDTOList() {
        return orderItemDTOList;
    }

    public void setOrderItemDTOList(List<DailyEarningOrderItemDTO> orderItemDTOList) {
        this.orderItemDTOList = orderItemDTOList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.amount);
        dest.writeDouble(this.commission);
        dest.writeString(this.dealDate);
        dest.writeString(this.orderDate);
        dest.writeDouble(this.difference);
        dest.writeString(this.orderNo);
        dest.writeString(this.payType);
        dest.writeString(this.userName);
        // Each element is written through its own writeToParcel, so the item class has to keep its
        // own read and write order in step.
        dest.writeTypedList(this.orderItemDTOList);
    }

    public DailyEarningOrderDetailDTO() {
    }

    protected DailyEarningOrderDetailDTO(Parcel in) {
        this.amount = in.readDouble();
        this.commission = in.readDouble();
        this.dealDate = in.readString();
        this.orderDate = in.readString();
        this.difference = in.readDouble();
        this.orderNo = in.readString();
        this.payType = in.readString();
        this.userName = in.readString();
        // createTypedArrayList uses the item CREATOR to rebuild each element and returns a new
        // ArrayList.
        this.orderItemDTOList = in.createTypedArrayList(DailyEarningOrderItemDTO.CREATOR);
    }

    public static final Parcelable.Creator<DailyEarningOrderDetailDTO> CREATOR = new Parcelable.Creator<DailyEarningOrderDetailDTO>() {
        @Override
        public DailyEarningOrderDetailDTO createFromParcel(Parcel source) {
            return new DailyEarningOrderDetailDTO(source);
        }

        @Override
        public DailyEarningOrderDetailDTO[] newArray(int size) {
            return new DailyEarningOrderDetailDTO[size];
        }
    };
}
