package com.callelia.youxuan.mine.address.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address of the user. Parcelable so the edit screen can receive the address it edits.
 */
public class OrderAddressDTO implements Parcelable {

    /**
     * Left empty for a new address, so the save request goes out without an id and the server adds
     * one.
     */
    private String id;
    private String userId;
    private String name;
    private String phone;
    private String wechat;
    /**
     * Province, city and area joined by commas, e.g. "A,B,C". The list screen splits it to test the
     * delivery scope.
     */
    private String district;
    private String address;
    /**
     * 0 marks the default address; any other value is an ordinary one.
     */
    private int isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.wechat);
        dest.writeString(this.district);
        dest.writeString(this.address);
        dest.writeInt(this.isDefault);
    }

    public OrderAddressDTO() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected OrderAddressDTO(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.wechat = in.readString();
        this.district = in.readString();
        this.address = in.readString();
        this.isDefault = in.readInt();
    }

    public static final Parcelable.Creator<OrderAddressDTO> CREATOR = new Parcelable.Creator<OrderAddressDTO>() {
        @Override
        public OrderAddressDTO createFromParcel(Parcel source) {
            return new OrderAddressDTO(source);
        }

        @Override
        public OrderAddressDTO[] newArray(int size) {
            return new OrderAddressDTO[size];
        }
    };
}
