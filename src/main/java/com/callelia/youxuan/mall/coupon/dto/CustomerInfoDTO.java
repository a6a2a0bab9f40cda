/*
 * Holds four text fields of a user found by id (code id, name, picture and sex) and moves them
 * through a Parcel as four strings in a fixed order.
 */
package com.callelia.youxuan.mall.coupon.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user found by id, to give a coupon to.
 */
public class CustomerInfoDTO implements Parcelable {

    private String customerCodeId;
    private String customerName;
    private String customerPic;
    /**
     * Kept as raw text; no values are defined or checked here.
     */
    private String customerSex;

    public CustomerInfoDTO() {
    }

    public String getCustomerCodeId() {
        return customerCodeId;
    }

    public void setCustomerCodeId(String customerCodeId) {
        this.customerCodeId = customerCodeId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPic() {
        return customerPic;
    }

    public void setCustomerPic(String customerPic) {
        this.customerPic = customerPic;
    }

    public String getCustomerSex() {
        return customerSex;
    }

    public void setCustomerSex(String customerSex) {
        this.customerSex = customerSex;
    }

    @Override
    public int describeContents() {
        // Returns 0: no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.customerCodeId);
        dest.writeString(this.customerName);
        dest.writeString(this.customerPic);
        dest.writeString(this.customerSex);
    }

    /**
     * Reads the strings in write order. Since all four are strings, a mismatch would not fail but
     * would put values in the wrong fields, e.g. the name into customerCodeId.
     */
    protected CustomerInfoDTO(Parcel in) {
        this.customerCodeId = in.readString();
        this.customerName = in.readString();
        this.customerPic = in.readString();
        this.customerSex = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild objects and arrays; newArray returns
     * an array of nulls for the caller to fill.
     */
    public static final Creator<CustomerInfoDTO> CREATOR = new Creator<CustomerInfoDTO>() {
        @Override
        public CustomerInfoDTO createFromParcel(Parcel source) {
            return new CustomerInfoDTO(source);
        }

        @Override
        public CustomerInfoDTO[] newArray(int size) {
            return new CustomerInfoDTO[size];
        }
    };
}
