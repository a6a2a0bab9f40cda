/*
 * Holds one recommended product entry (id, name, introduction text, three prices, a square
 * picture, a link URL and an int link type) and makes it Parcelable. writeToParcel writes the
 * strings id, name and introduce, then the three doubles, then the picture and link strings, and
 * the int last. The Parcel constructor mirrors that sequence, which does not follow field
 * declaration order.
 */
package com.callelia.youxuan.mall.cart.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class MallRecommendDTO implements Parcelable{

    private String id;
    private String name;
    private String introduce;
    private double showPrice;
    private double presentPrice;
    private String squarePic;
    private String linkUrl;
    private int linkType;
    /**
     * Declared last but parcelled third among the doubles, after presentPrice and before
     * squarePic.
     */
    private double privilegePrice;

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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public double getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(double showPrice) {
        this.showPrice = showPrice;
    }

    public double getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(double presentPrice) {
        this.presentPrice = presentPrice;
    }

    public String getSquarePic() {
        return squarePic;
    }

    public void setSquarePic(String squarePic) {
        this.squarePic = squarePic;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public double getPrivilegePrice() {
        return privilegePrice;
    }

    public void setPrivilegePrice(double privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

    /**
     * Leaves strings null and prices and linkType 0 until the setters fill them.
     */
    public MallRecommendDTO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.introduce);
        dest.writeDouble(this.showPrice);
        dest.writeDouble(this.presentPrice);
        // Written here, between presentPrice and squarePic; the read at the same position in the
        // constructor must move with it, or the picture and link strings would be read from the
        // bytes of a double.
        dest.writeDouble(this.privilegePrice);
        dest.writeString(this.squarePic);
        dest.writeString(this.linkUrl);
        dest.writeInt(this.linkType);
    }

    /**
     * Reads in write order: three strings, three doubles, two strings, then the int.
     */
    protected MallRecommendDTO(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.introduce = in.readString();
        this.showPrice = in.readDouble();
        this.presentPrice = in.readDouble();
        this.privilegePrice = in.readDouble();
        this.squarePic = in.readString();
        this.linkUrl = in.readString();
        this.linkType = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild entries from a Parcel and to make
     * typed arrays of them.
     */
    public static final Parcelable.Creator<MallRecommendDTO> CREATOR = new Parcelable.Creator<MallRecommendDTO>() {
        @Override
        public MallRecommendDTO createFromParcel(Parcel source) {
            return new MallRecommendDTO(source);
        }

        @Override
        public MallRecommendDTO[] newArray(int size) {
            return new MallRecommendDTO[size];
        }
    };
}
