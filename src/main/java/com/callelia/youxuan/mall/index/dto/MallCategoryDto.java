/*
 * Describes one second-level category tile: a name and cover picture for display, plus linkType
 * and linkUrl, which together say where a tap leads. MallDesignTabInfoDto holds a list of these
 * and parcels them with writeTypedList. This class's writeToParcel and Parcel constructor
 * therefore run once per category and must keep the same five-field order.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A second-level category. linkType decides what a click opens (0 product detail with
 * linkUrl as the product id, 8 member area, 10 the category's product list, 11 gift bags...).
 */
public class MallCategoryDto implements Parcelable {

    private String id;
    private String name;
    private String coverImg;
    /**
     * Unset reads as 0, which by the class comment means product detail, so a missing value cannot
     * be told apart from an explicit 0.
     */
    private int linkType;
    /**
     * Its meaning depends on linkType; for linkType 0 it holds a product id, not a url.
     */
    private String linkUrl;

    public MallCategoryDto() {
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

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.coverImg);
        dest.writeInt(this.linkType);
        dest.writeString(this.linkUrl);
    }

    protected MallCategoryDto(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.coverImg = in.readString();
        this.linkType = in.readInt();
        this.linkUrl = in.readString();
    }

    public static final Creator<MallCategoryDto> CREATOR = new Creator<MallCategoryDto>() {
        @Override
        public MallCategoryDto createFromParcel(Parcel source) {
            return new MallCategoryDto(source);
        }

        @Override
        public MallCategoryDto[] newArray(int size) {
            return new MallCategoryDto[size];
        }
    };
}
