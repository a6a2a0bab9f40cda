/*
 * Carries one product line of an earning order (id, name, picture address, specification, amount
 * and count) and flattens it into a Parcel. writeToParcel writes the four strings, then the double
 * amount, then the int count. The protected constructor, called by CREATOR, reads them back in
 * that exact sequence, so the two must change together.
 */
package com.callelia.youxuan.mine.earn.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One product line of an earning order.
 */
public class DailyEarningOrderItemDTO implements Parcelable {

    private String productId;
    private String productName;
    private String iconUrl;
    /**
     * Specification text of the product, e.g. its weight.
     */
    private String spc;
    /**
     * Kept as a double and written with writeDouble, so it crosses a Parcel with the same value it
     * had before.
     */
    private double amount;
    /**
     * Primitive, so a new object reports 0 until setCount is called.
     */
    private int count;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getSpc() {
        return spc;
    }

    public void setSpc(String spc) {
        this.spc = spc;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.iconUrl);
        dest.writeString(this.spc);
        // The primitives follow the strings. Reading them in another order or with another type
        // gives wrong values for every field after it.
        dest.writeDouble(this.amount);
        dest.writeInt(this.count);
    }

    /**
     * Leaves the strings null and amount and count at 0 until the setters fill them.
     */
    public DailyEarningOrderItemDTO() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected DailyEarningOrderItemDTO(Parcel in) {
        this.productId = in.readString();
        this.productName = in.readString();
        this.iconUrl = in.readString();
        this.spc = in.readString();
        this.amount = in.readDouble();
        this.count = in.readInt();
    }

    /**
     * newArray serves typed arrays of this class. createFromParcel hands the Parcel to the
     * protected constructor, which must be positioned at this object's first string.
     */
    public static final Parcelable.Creator<DailyEarningOrderItemDTO> CREATOR = new Parcelable.Creator<DailyEarningOrderItemDTO>() {
        @Override
        public DailyEarningOrderItemDTO createFromParcel(Parcel source) {
            return new DailyEarningOrderItemDTO(source);
        }

        @Override
        public DailyEarningOrderItemDTO[] newArray(int size) {
            return new DailyEarningOrderItemDTO[size];
        }
    };
}
