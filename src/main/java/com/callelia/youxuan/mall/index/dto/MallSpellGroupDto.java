/*
 * Holds one group-buy product, with both its original and member price and the group size, and
 * moves it between screens as a Parcelable. writeToParcel writes three strings, two doubles and an
 * int. The Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group-buy product of view type 19.
 */
public class MallSpellGroupDto implements Parcelable {

    private String id;
    private String name;
    private String pic;
    /**
     * The two prices are independent doubles. Any saving shown to the user, for example 99.0 -
     * 79.0 = 20.0, is worked out by callers.
     */
    private double originalPrice;
    /**
     * Member price
     */
    private double privilegePrice;
    /**
     * Number of people a group needs
     */
    private int count;

    public MallSpellGroupDto() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getPrivilegePrice() {
        return privilegePrice;
    }

    public void setPrivilegePrice(double privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

    /**
     * An unset count stays 0, so callers showing how many people a group needs get 0 rather than
     * an error.
     */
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
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeDouble(this.originalPrice);
        dest.writeDouble(this.privilegePrice);
        dest.writeInt(this.count);
    }

    /**
     * Reading the two doubles in swapped order would silently exchange the original and member
     * prices, since a Parcel stores only values, not names.
     */
    protected MallSpellGroupDto(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.pic = in.readString();
        this.originalPrice = in.readDouble();
        this.privilegePrice = in.readDouble();
        this.count = in.readInt();
    }

    public static final Creator<MallSpellGroupDto> CREATOR = new Creator<MallSpellGroupDto>() {
        @Override
        public MallSpellGroupDto createFromParcel(Parcel source) {
            return new MallSpellGroupDto(source);
        }

        @Override
        public MallSpellGroupDto[] newArray(int size) {
            return new MallSpellGroupDto[size];
        }
    };
}
