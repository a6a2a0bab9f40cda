/*
 * Holds one product, as carried by MallLinkDataDto for a banner's link target: ids, titles, a
 * nested MallLabelDto label, a link type and URL, three prices and an image. It sits at the bottom
 * of the MallBannerDto, MallLinkDataDto, MallProductDto chain, so its parcel is written inside
 * theirs. readParcelable rebuilds it through this class's CREATOR.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品的实体类
 */

public class MallProductDto implements Parcelable{

    private String id;
    private String name;
    private String shortTitle;
    private String introduce;
    /**
     * Written with writeParcelable, so MallLabelDto must implement Parcelable; a null label is
     * written as a null marker and read back as null.
     */
    private MallLabelDto labelVo;
    private int linkType;
    private String linkUrl;
    private double showPrice;
    private double presentPrice;
    private double privilegePrice;
    private String squarePic;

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

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public MallLabelDto getLabelVo() {
        return labelVo;
    }

    public void setLabelVo(MallLabelDto labelVo) {
        this.labelVo = labelVo;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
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

    public double getPrivilegePrice() {
        return privilegePrice;
    }

    public void setPrivilegePrice(double privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

    public String getSquarePic() {
        return squarePic;
    }

    public void setSquarePic(String squarePic) {
        this.squarePic = squarePic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.shortTitle);
        dest.writeString(this.introduce);
        // The label sits between introduce and linkType, and the Parcel constructor reads it at
        // the same position.
        dest.writeParcelable(this.labelVo, flags);
        dest.writeInt(this.linkType);
        dest.writeString(this.linkUrl);
        // Prices are written as showPrice, presentPrice, privilegePrice, matching the reads below.
        // Swapping two of them raises no error at runtime because all three are doubles, but the
        // values would land in the wrong fields.
        dest.writeDouble(this.showPrice);
        dest.writeDouble(this.presentPrice);
        dest.writeDouble(this.privilegePrice);
        dest.writeString(this.squarePic);
    }

    public MallProductDto() {
    }

    protected MallProductDto(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.shortTitle = in.readString();
        this.introduce = in.readString();
        // MallLabelDto's class loader is needed to resolve the class name that writeParcelable
        // stored.
        this.labelVo = in.readParcelable(MallLabelDto.class.getClassLoader());
        this.linkType = in.readInt();
        this.linkUrl = in.readString();
        this.showPrice = in.readDouble();
        this.presentPrice = in.readDouble();
        this.privilegePrice = in.readDouble();
        this.squarePic = in.readString();
    }

    /**
     * Reached through readParcelable in MallLinkDataDto, which finds this field by name on the
     * class it resolves from the parcel.
     */
    public static final Parcelable.Creator<MallProductDto> CREATOR = new Parcelable.Creator<MallProductDto>() {
        @Override
        public MallProductDto createFromParcel(Parcel source) {
            return new MallProductDto(source);
        }

        @Override
        public MallProductDto[] newArray(int size) {
            return new MallProductDto[size];
        }
    };
}
