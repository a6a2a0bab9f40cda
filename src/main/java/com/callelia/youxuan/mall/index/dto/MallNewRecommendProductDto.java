/*
 * Holds one product tile in a new-arrivals group: display texts, image strings, a link target, a
 * view count, a sort value and three separate prices stored as doubles. There are no nested
 * objects, so parcelling is a flat run of fifteen string, int and double writes. The protected
 * Parcel constructor reads them back in the same order. The Parcel framework creates instances
 * through CREATOR when a MallNewRecommendDto list is rebuilt.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新品推荐-每个item的实体类
 */

public class MallNewRecommendProductDto implements Parcelable{

    private String arrow;
    private String id;
    private String introduce;
    private int labelType;    //标签类型
    private int linkType;
    private String linkUrl;
    private String name;
    private int openPopup;
    private int pViews;
    /**
     * The three prices are doubles, so a value such as 0.1 is held as a binary approximation.
     * writeDouble and readDouble copy the exact bits, so a parcel round trip does not change them.
     */
    private double presentPrice;
    private double privilegePrice;
    private double showPrice;
    private int sort;
    private String squarePic;
    private String whiteBg;

    public String getArrow() {
        return arrow;
    }

    public void setArrow(String arrow) {
        this.arrow = arrow;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOpenPopup() {
        return openPopup;
    }

    public void setOpenPopup(int openPopup) {
        this.openPopup = openPopup;
    }

    public int getpViews() {
        return pViews;
    }

    public void setpViews(int pViews) {
        this.pViews = pViews;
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

    public double getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(double showPrice) {
        this.showPrice = showPrice;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSquarePic() {
        return squarePic;
    }

    public void setSquarePic(String squarePic) {
        this.squarePic = squarePic;
    }

    public String getWhiteBg() {
        return whiteBg;
    }

    public void setWhiteBg(String whiteBg) {
        this.whiteBg = whiteBg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings, ints and doubles are interleaved in field-declaration order, and the reader
        // must call the matching read method at each position. A Parcel keeps no types, so reading
        // an int where a double was written misaligns every field after it.
        dest.writeString(this.arrow);
        dest.writeString(this.id);
        dest.writeString(this.introduce);
        dest.writeInt(this.labelType);
        dest.writeInt(this.linkType);
        dest.writeString(this.linkUrl);
        dest.writeString(this.name);
        dest.writeInt(this.openPopup);
        dest.writeInt(this.pViews);
        // presentPrice, privilegePrice and showPrice are written in that order. MallProductDto
        // writes its prices as showPrice, presentPrice, privilegePrice, so the two classes' parcel
        // layouts cannot be read with each other's constructor.
        dest.writeDouble(this.presentPrice);
        dest.writeDouble(this.privilegePrice);
        dest.writeDouble(this.showPrice);
        dest.writeInt(this.sort);
        dest.writeString(this.squarePic);
        dest.writeString(this.whiteBg);
    }

    public MallNewRecommendProductDto() {
    }

    /**
     * Mirrors writeToParcel step by step. Null strings come back null, and ints and doubles never
     * set before writing come back as 0 and 0.0, their Java defaults.
     */
    protected MallNewRecommendProductDto(Parcel in) {
        this.arrow = in.readString();
        this.id = in.readString();
        this.introduce = in.readString();
        this.labelType = in.readInt();
        this.linkType = in.readInt();
        this.linkUrl = in.readString();
        this.name = in.readString();
        this.openPopup = in.readInt();
        this.pViews = in.readInt();
        this.presentPrice = in.readDouble();
        this.privilegePrice = in.readDouble();
        this.showPrice = in.readDouble();
        this.sort = in.readInt();
        this.squarePic = in.readString();
        this.whiteBg = in.readString();
    }

    /**
     * Used by MallNewRecommendDto's createTypedArrayList call to build each list element.
     */
    public static final Parcelable.Creator<MallNewRecommendProductDto> CREATOR = new Parcelable.Creator<MallNewRecommendProductDto>() {
        @Override
        public MallNewRecommendProductDto createFromParcel(Parcel source) {
            return new MallNewRecommendProductDto(source);
        }

        @Override
        public MallNewRecommendProductDto[] newArray(int size) {
            return new MallNewRecommendProductDto[size];
        }
    };
}
