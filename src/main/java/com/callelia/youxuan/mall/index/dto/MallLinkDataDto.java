/*
 * Describes where a banner tap goes: an int link type plus a MallProductDto with the target
 * product's details. It is nested inside MallBannerDto's parcel and in turn nests the product.
 * writeToParcel and the Parcel constructor must therefore keep linkInfo first and linkType second.
 */
package com.callelia.youxuan.mall.index.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * banner点击跳转,包含跳转类型与MallProductDto
 */

public class MallLinkDataDto implements Parcelable{

    private MallProductDto linkInfo;
    private int linkType;

    public MallProductDto getLinkInfo() {
        return linkInfo;
    }

    public void setLinkInfo(MallProductDto linkInfo) {
        this.linkInfo = linkInfo;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed down so the nested product is written with the same write flags as
        // its parent.
        dest.writeParcelable(this.linkInfo, flags);
        dest.writeInt(this.linkType);
    }

    public MallLinkDataDto() {
    }

    protected MallLinkDataDto(Parcel in) {
        // MallProductDto's class loader resolves the class name stored by writeParcelable, and a
        // null linkInfo comes back as null.
        this.linkInfo = in.readParcelable(MallProductDto.class.getClassLoader());
        this.linkType = in.readInt();
    }

    public static final Parcelable.Creator<MallLinkDataDto> CREATOR = new Parcelable.Creator<MallLinkDataDto>() {
        @Override
        public MallLinkDataDto createFromParcel(Parcel source) {
            return new MallLinkDataDto(source);
        }

        @Override
        public MallLinkDataDto[] newArray(int size) {
            return new MallLinkDataDto[size];
        }
    };
}
